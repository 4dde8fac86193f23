/*
 * Renders a poll embedded in a forum post and lets the user vote on it. bindView parses the poll
 * and its items from the post's embedded JSON, and refreshView then sets the header, the count and
 * the submit button. renderItems either shows selectable rows or result rows with percentage bars.
 * Taps go through voteClickListener, which edits selectedItemIds and submits a vote request (id
 * 2). On success the class fetches the results (id 1), replaces poll and pollItems, and calls
 * refreshView again. newView must run before any binding, because every render step writes to the
 * views it looks up.
 */
package com.taltevo.android.forum.display.embed;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.forum.PollSucEvent;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.activity.PostEmbeddedJsonHelper;
import com.taltevo.android.forum.display.PostView;
import com.taltevo.android.forum.widget.PollProgressView;
import com.taltevo.android.gallery.AlbumPreviewActivity;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.poll.PollConstants;
import com.taltevo.android.rest.poll.ShowPollResultRequest;
import com.taltevo.android.rest.poll.VoteRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.toolbox.AutoFitNetworkImageView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.poll.PollShowResultRestResponse;
import com.taltevo.rest.poll.PollDTO;
import com.taltevo.rest.poll.PollItemDTO;
import com.taltevo.rest.poll.PollShowResultResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.poll.PollShowResultCommand;
import com.taltevo.rest.poll.PollVoteCommand;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PollInDetail extends PostView implements RestCallback, PollConstants {

    /**
     * Stays -1 until bindView or a result response reads it from the poll; both the vote and the
     * result requests send this value.
     */
    public long pollId = -1;

    /**
     * Null until a poll is bound. With a null poll, isActive, isPause, isVoted and isAnonymous
     * return false, while isSingleChoice returns true.
     */
    public PollDTO poll;
    public ArrayList<PollItemDTO> pollItems = new ArrayList<>();

    /**
     * The user's current picks. They survive renderItems(false), which decides the check icons
     * from them, and vote() sends them as the item ids.
     */
    public ArrayList<Long> selectedItemIds = new ArrayList<>();

    public ViewGroup itemContainer;
    public TextView finishedView;
    public TextView countView;
    public TextView titleView;
    public SubmitMaterialButton submitButton;
    public View divider;

    public PollInDetail(Activity context, PostHandler handler, byte style) {
        super(context, handler, style);
    }

    /**
     * Any non-zero anonymous flag counts as anonymous; refreshView then adds the poll_anonymous
     * label to the submit button texts.
     */
    public final boolean isAnonymous() {

        return poll != null && poll.getAnonymousFlag() != null && poll.getAnonymousFlag() != 0;
    }

    /**
     * True only when the voter status is exactly 1. Together with isActive, this picks the
     * selectable row layout in renderItems.
     */
    public final boolean isVoted() {
        return poll != null && poll.getPollVoterStatus() != null && poll.getPollVoterStatus() == 1;
    }

    @Override
    public void bindView() {
        // Returns early, leaving all state untouched, if the post has no embedded poll JSON or
        // that JSON has no poll object.
        PollShowResultResponse pollShowResultResponse = PostEmbeddedJsonHelper.fromEmbeddedJson(post, PollShowResultResponse.class);

        if (pollShowResultResponse == null || pollShowResultResponse.getPoll() == null) {
            return;
        }

        List<PollItemDTO> items = pollShowResultResponse.getItems();

        // A null item list keeps the previous pollItems, whereas the result-response path clears
        // them.
        if (items != null) {
            pollItems.clear();
            pollItems.addAll(items);
        }
        poll = pollShowResultResponse.getPoll();
        pollId = poll.getPollId();
        final long postId = post.getPostDTO().getId();

        // Safe to call here only because poll was just set; refreshView dereferences poll and the
        // views from newView.
        refreshView();
    }

    /**
     * A null poll or a null flag counts as single choice, so the radio-style icons are the
     * default.
     */
    public final boolean isSingleChoice() {
        return poll == null || poll.getMultiChoiceFlag() == null || poll.getMultiChoiceFlag() == 0;
    }

    /**
     * One listener serves the submit button, each selectable row, each check button and each cover
     * image; it dispatches on the clicked view's id.
     */
    public MildClickListener voteClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.topic_editer_vote_item_check || v.getId() == R.id.poll_item_root) {
                // renderItems puts the PollItemDTO on both the row and its check button, so the
                // cast holds for either id.
                PollItemDTO tag = (PollItemDTO) v.getTag();
                // 单项
                if (isSingleChoice()) {
                    // Single choice: tapping the picked item clears the selection, and tapping
                    // another replaces it. For example, with [5] selected, tapping item 7 gives
                    // [7], and tapping 7 again gives [].
                    if (selectedItemIds.contains(tag.getItemId())) {
                        selectedItemIds.remove(tag.getItemId());
                    } else {
                        selectedItemIds.clear();
                        selectedItemIds.add(tag.getItemId());
                    }
                } else {
                    // Multiple choice toggles the one item. For example, [5] plus a tap on 7 gives
                    // [5, 7].
                    if (selectedItemIds.contains(tag.getItemId())) {
                        selectedItemIds.remove(tag.getItemId());
                    } else {
                        selectedItemIds.add(tag.getItemId());
                    }
                }
                // Rebinds the existing rows without re-inflating them, so only the icons change.
                // The button is enabled only while at least one item is picked.
                renderItems(false);
                updateVoteButton(selectedItemIds.size() > 0);
            } else if (v.getId() == R.id.topic_editer_vote_item_image) {
                // The image's tag is the cover URL that renderItems set when it loaded the image.
                String url = (String) v.getTag();
                AlbumPreviewActivity.activeActivity(PollInDetail.this.activity, url);
            } else if (v.getId() == R.id.stub_object_data_vote_details_submit) {
                // If the access check fails, no request is sent and the button keeps its state.
                if (AccessController.verify(activity, Access.AUTH)) {
                    submitButton.updateState(2);
                    vote();
                }
            }

        }
    };

    /**
     * Pairs a button state with a text colour: updateState(1) goes with the sdk_color_134 text,
     * and updateState(0) with sdk_color_106.
     */
    public final void updateVoteButton(Boolean enable) {
        if (enable) {
            submitButton.updateState(1);
            submitButton.setTextColor(ContextCompat.getColor(activity, R.color.sdk_color_134));
        } else {
            submitButton.updateState(0);
            submitButton.setTextColor(ContextCompat.getColor(activity, R.color.sdk_color_106));
        }
    }

    /**
     * Sends the poll id and the selected item ids. The result arrives through the RestCallback
     * methods below.
     */
    private void vote() {
        PollVoteCommand pollVoteCommand = new PollVoteCommand();
        pollVoteCommand.setPollId(pollId);
        pollVoteCommand.setItemIds(selectedItemIds);
        VoteRequest voteRequest = new VoteRequest(activity, pollVoteCommand);
        // Id 2 marks the vote request so that the callbacks can tell it from the result fetch,
        // which uses id 1.
        voteRequest.setId(2);
        voteRequest.setRestCallback(this);
        handler.call(voteRequest.call());
    }

    /**
     * Requires poll to be non-null and newView to have run. Later updateVoteButton calls override
     * the one made in this first block, so the final button state comes from the isActive/isVoted
     * branches.
     */
    public final void refreshView() {
        // When isPause() is false, a dialog shows the poll's pause description, or a default
        // string if that is empty. This happens on every refresh, including the one after a result
        // fetch.
        if (!isPause()) {
            String des = poll.getPauseDescription();
            if (Utils.isNullString(des)) {
                des = activity.getString(R.string.vote_state_editer_layout_text_0);
            }
            AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(des).setPositiveButton(R.string.known, null).create();
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            updateVoteButton(false);
        } else {
            updateVoteButton(true);
        }
        // The title shows the single- or multiple-choice label, with an empty string as the second
        // format argument.
        titleView.setText(activity.getString(R.string.forum_poll_item_list_title, isSingleChoice() ? activity.getString(R.string.single_choice) : activity.getString(R.string.multiple_choice), ""));


        // A null poll count is shown as "0" instead of "null".
        String pollCount = poll.getPollCount() == null ? "0" : String.valueOf(poll.getPollCount());
        countView.setText(activity.getString(R.string.num_people_vote_format, pollCount));

        // Four cases. Active and voted: a votable button, enabled only while something is
        // selected. Active and not voted: a disabled button with the you_have_to_vote text.
        // Inactive and voted: the finished label and no button. Inactive and not voted: the
        // finished label with the disabled button shown again.
        if (isActive()) {
            finishedView.setVisibility(View.GONE);
            if (isVoted()) {
                divider.setVisibility(View.VISIBLE);
                submitButton.setVisibility(View.VISIBLE);
                String anyText = activity.getString(R.string.poll_vote_format, isAnonymous() ? activity.getString(R.string.poll_anonymous) : "");
                submitButton.setIdleText(anyText);
                submitButton.setDiasbleText(anyText);
                // Keeps the enabled state consistent with the selection that survives a refresh.
                if (selectedItemIds.size() > 0) {
                    updateVoteButton(true);
                } else {
                    updateVoteButton(false);
                }
            } else {
                divider.setVisibility(View.VISIBLE);
                submitButton.setVisibility(View.VISIBLE);
                updateVoteButton(false);
                submitButton.setDiasbleText(activity.getString(R.string.you_have_to_vote_format, isAnonymous() ? activity.getString(R.string.poll_anonymous) : ""));
            }
        } else {
            // The button is hidden first; the not-voted branch below makes it visible again.
            finishedView.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.GONE);
            if (isVoted()) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
                submitButton.setVisibility(View.VISIBLE);
                updateVoteButton(false);
                submitButton.setDiasbleText(activity.getString(R.string.you_have_to_vote_format, isAnonymous() ? activity.getString(R.string.poll_anonymous) : ""));
            }
        }
        // A full rebuild, because a status change can switch rows between the support and the
        // finish layouts.
        renderItems(true);
    }

    /**
     * reloadLayout true clears the container so that rows are inflated in the current layout. With
     * false, existing rows are reused and only rebound. Rows are matched to pollItems by index.
     */
    public final void renderItems(boolean reloadLayout) {
        if (reloadLayout) {
            // Without this clear, rows inflated for the other mode would be rebound with the wrong
            // holder.
            itemContainer.removeAllViewsInLayout();
        }

        int pollItemsCount = pollItems.size();
        int viewHolderCount = itemContainer.getChildCount();
        // Selectable rows are used only when the poll is active and isVoted() holds; every other
        // state shows result rows.
        boolean isSupportMode = isActive() && isVoted();
        // Inflates only the missing rows. For example, 3 items and 0 children inflate 3 rows,
        // while a later call with 3 children inflates none.
        if (pollItemsCount >= viewHolderCount) {
            for (int i = viewHolderCount; pollItemsCount - i > 0; i++) {
                View view;
                if (isSupportMode) {
                    view = LayoutInflater.from(activity).inflate(R.layout.embed_poll_result_support_item, itemContainer, false);
                } else {
                    view = LayoutInflater.from(activity).inflate(R.layout.embed_poll_result_finish_item, itemContainer, false);
                }
                itemContainer.addView(view);
            }
        }

        if (isSupportMode) {
            int i = 0;
            for (PollItemDTO pollItemDTO : pollItems) {
                View itemView = itemContainer.getChildAt(i);

                // The row carries its item so that a row tap in voteClickListener can read the
                // item id.
                itemView.setTag(pollItemDTO);
                SupportPollViewHolder holder = new SupportPollViewHolder(itemView);
                holder.titleText.setText(pollItemDTO.getSubject());

                LinearLayout.LayoutParams itemLayoutParams = (LinearLayout.LayoutParams) holder.titleText.getLayoutParams();
                // Without a cover, the title is vertically centred and the image hidden. With one,
                // the title aligns left and the image tag holds the URL for the preview.
                if (Utils.isNullString(pollItemDTO.getCoverUrl())) {
                    itemLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                    holder.imageView.setVisibility(View.GONE);
                } else {
                    itemLayoutParams.gravity = Gravity.LEFT;
                    holder.imageView.setTag(pollItemDTO.getCoverUrl());
                    RequestManager.applyPortrait(holder.imageView, pollItemDTO.getCoverUrl());
                    holder.imageView.setVisibility(View.VISIBLE);
                }
                holder.titleText.setLayoutParams(itemLayoutParams);

                holder.checkButton.setTag(pollItemDTO);
                // Single-choice polls use the single icon set, and multiple-choice polls the
                // multiple set.
                int imageSelected = isSingleChoice() ? R.drawable.forum_vote_opiton_single_selected_icon : R.drawable.forum_vote_option_multiple_selected_ico;
                int imageUnSelected = isSingleChoice() ? R.drawable.forum_vote_opiton_single_icon : R.drawable.forum_vote_option_multiple_icon;
                int imagePause = isSingleChoice() ? R.drawable.forum_vote_opiton_single_pause_icon : R.drawable.forum_vote_option_multiple_pause_icon;

                // A selected item always shows the selected icon. Otherwise isPause() picks the
                // normal unselected icon, and a false result picks the pause variant.
                if (selectedItemIds.contains(pollItemDTO.getItemId())) {
                    holder.checkButton.setImageResource(imageSelected);
                } else if (isPause()) {
                    holder.checkButton.setImageResource(imageUnSelected);
                } else {
                    holder.checkButton.setImageResource(imagePause);
                }

                // Hides the divider under the last row only.
                holder.divider.setVisibility(i == pollItems.size() - 1 ? View.GONE : View.VISIBLE);
                i++;
            }

        } else {
            // count collects the total votes over all items, the denominator of every percentage.
            // isEven alternates the direction of tie-breaks across rows.
            int count = 0;
            boolean isEven = false;
            int i = 0;
            for (PollItemDTO pollItemDTO : pollItems) {
                // Sums the vote counts into count, treating a null vote count as 0 as the loop
                // below does.
                count = count + (pollItemDTO.getVoteCount() == null ? 0 : pollItemDTO.getVoteCount());
            }
            for (PollItemDTO pollItemDTO : pollItems) {
                View itemView = itemContainer.getChildAt(i);
                FinishPollViewHolder holder = new FinishPollViewHolder(itemView);

                holder.titleText.setText(pollItemDTO.getSubject());

                if (Utils.isNullString(pollItemDTO.getCoverUrl())) {
                    holder.imageView.setVisibility(View.GONE);
                } else {
                    holder.imageView.setTag(pollItemDTO.getCoverUrl());
                    RequestManager.applyPortrait(holder.imageView, pollItemDTO.getCoverUrl());
                    holder.imageView.setVisibility(View.VISIBLE);
                }

                int progressColor;
                // An item whose voter status is 2 shows the selected icon and uses sdk_color_153
                // for its bar; the rest use sdk_color_099.
                if (pollItemDTO.getPollVoterStatus() != null && pollItemDTO.getPollVoterStatus() == 2) {
                    holder.selectedIcon.setVisibility(View.VISIBLE);
                    progressColor = ContextCompat.getColor(activity, R.color.sdk_color_153);
                    holder.progressView.setBgColor(progressColor);
                } else {
                    holder.selectedIcon.setVisibility(View.GONE);
                    progressColor = ContextCompat.getColor(activity, R.color.sdk_color_099);
                }

                int voteCount = pollItemDTO.getVoteCount() == null ? 0 : pollItemDTO.getVoteCount();
                long rate = 0;
                // Rates stay 0 when there are no votes, which avoids dividing by zero.
                // A null poll count is treated as 0.
                if (poll.getPollCount() != null && poll.getPollCount() > 0 && voteCount > 0 && count > 0) {
                    double exactRate;
                    // voteCount * 1000 * 0.1 / count is the share in percent. For example, 1 vote
                    // out of 8 gives 100 / 8 = 12.5.
                    exactRate = (voteCount * 1000 * 0.1d) / count;
                    // An exact .5 is nudged by 0.1, up on the first tie and down on the next. For
                    // example, two rows at 12.5 become 12.6 → 13 and 12.4 → 12, so the rounded
                    // shares still add up to 25.
                    if (exactRate > 0 && exactRate % 1 == 0.5) {
                        if (isEven) {
                            exactRate = exactRate - 0.1d;
                        } else {
                            exactRate = exactRate + 0.1d;
                        }
                        isEven = !isEven;
                    }
                    // Math.round turns the nudged value into a whole percent for the text and the
                    // bar.
                    rate = Math.round(exactRate);
                }
                holder.countText.setText(activity.getString(R.string.forum_poll_vote_count, voteCount, rate));
                holder.progressView.setBgColor(progressColor);
                // The bar takes a fraction, so a rate of 13 becomes 0.13.
                holder.progressView.setProgress(rate * 0.01f);
                i++;
            }
        }
    }

    /**
     * 获取投票结果
     */
    private void getVoteDetails() {
        // Id 1 routes the response to the result branch of onRestComplete, which rebuilds the
        // whole display.
        PollShowResultCommand command = new PollShowResultCommand();
        command.setPollId(pollId);
        ShowPollResultRequest request = new ShowPollResultRequest(activity, command);
        request.setId(1);
        request.setRestCallback(this);
        handler.call(request.call());
    }


    @Override
    public View newView() {
        // Caches every view that refreshView and renderItems write to; the binding methods depend
        // on these lookups.
        View view = View.inflate(activity, R.layout.embed_poll_result, null);
        itemContainer = view.findViewById(R.id.stub_object_data_vote_details_vote_item_layout);
        finishedView = view.findViewById(R.id.tv_poll_finish);
        countView = view.findViewById(R.id.tv_poll_count);
        titleView = view.findViewById(R.id.stub_object_data_vote_details_title);
        submitButton = view.findViewById(R.id.stub_object_data_vote_details_submit);
        // Only the submit button is wired here; rows and images get the listener from their view
        // holders on each render.
        submitButton.setOnClickListener(voteClickListener);
        divider = view.findViewById(R.id.divider);
        return view;
    }


    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Only the vote request changes the button here. When it finishes or quits, the button
        // returns to state 1, out of the state 2 that was set on submit.
        if (request.getId() == 2) {
            switch (state) {
                case RUNNING:
                    break;
                case DONE:
                case QUIT:
                    submitButton.updateState(1);
                    break;
            }
        }
    }


    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // A successful vote fetches fresh results, posts a PollSucEvent on the default EventBus
        // and re-enables the button. A result response replaces the local poll data and refreshes
        // the view.
        switch (request.getId()) {
            case 2:
                getVoteDetails();
                EventBus.getDefault().post(new PollSucEvent());
                updateVoteButton(true);
                break;
            case 1:
                // The cast assumes the request with id 1 is the ShowPollResultRequest from
                // getVoteDetails.
                PollShowResultRestResponse pollShowResultRestResponse = (PollShowResultRestResponse) response;
                PollShowResultResponse pollShowResultResponse = pollShowResultRestResponse.getResponse();
                List<PollItemDTO> items = pollShowResultResponse.getItems();
                // Clears first, so a response without items leaves an empty list, unlike the
                // bindView path.
                pollItems.clear();
                if (items != null) {
                    pollItems.addAll(items);
                }
                poll = pollShowResultResponse.getPoll();
                pollId = poll.getPollId();
                refreshView();
                break;
        }
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {

        // Re-enables the button after a failed vote so that the user can retry with the same
        // selection.
        if (request.getId() == 2) {
            updateVoteButton(true);
        }
        return false;
    }


    /**
     * True when the process status is set and is not 3.
     */
    public boolean isActive() {
        return poll != null && poll.getProcessStatus() != null && poll.getProcessStatus() != 3;
    }

    /**
     * True when the process status is set and is not 4. The dialog, the icon choice and the row
     * listeners all branch on this.
     */
    public boolean isPause() {
        return poll != null && poll.getProcessStatus() != null && poll.getProcessStatus() != 4;
    }

    /**
     * Looks up the views of a selectable row. Its constructor also decides, from isPause(),
     * whether the row and its check button get voteClickListener.
     */
    public class SupportPollViewHolder {
        public ImageButton checkButton;
        public AutoFitNetworkImageView imageView;
        public TextView titleText;
        public View divider;

        public SupportPollViewHolder(View view) {
            titleText = (TextView) view.findViewById(R.id.topic_editer_vote_item_text);
            divider = view.findViewById(R.id.stub_object_data_vote_details_item_divider);
            imageView = (AutoFitNetworkImageView) view.findViewById(R.id.topic_editer_vote_item_image);
            imageView.setOnClickListener(voteClickListener);
            checkButton = (ImageButton) view.findViewById(R.id.topic_editer_vote_item_check);
            // When isPause() is false, the check button is disabled and both listeners are
            // removed, so taps cannot change the selection.
            if (!isPause()) {
                view.setEnabled(false);
                checkButton.setEnabled(false);
                checkButton.setOnClickListener(null);
                view.setOnClickListener(null);
            } else {
                checkButton.setEnabled(true);
                view.setEnabled(false);
                checkButton.setOnClickListener(voteClickListener);
                view.setOnClickListener(voteClickListener);
            }
        }
    }

    /**
     * Looks up the views of a result row: title, count text, progress bar, selected marker and
     * cover image. Only the image is clickable, and it opens the preview.
     */
    public class FinishPollViewHolder {

        public ImageView selectedIcon;
        public AutoFitNetworkImageView imageView;
        public TextView titleText;
        public TextView countText;
        public PollProgressView progressView;


        public FinishPollViewHolder(View view) {
            titleText = (TextView) view.findViewById(R.id.topic_editer_vote_item_text);
            countText = (TextView) view.findViewById(R.id.topic_editer_vote_item_number);
            progressView = (PollProgressView) view.findViewById(R.id.topic_editer_vote_item_progress);
            selectedIcon = (ImageView) view.findViewById(R.id.topic_editer_vote_item_selected_ic);
            imageView = (AutoFitNetworkImageView) view.findViewById(R.id.topic_editer_vote_item_image);
            imageView.setOnClickListener(voteClickListener);
        }
    }


}
