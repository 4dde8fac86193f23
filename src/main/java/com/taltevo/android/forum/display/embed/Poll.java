/*
 * Shows a poll attached to a post as a card with the vote count, subject, optional body, and a
 * line giving either the stop time or why voting is not running. Tapping the card opens the post's
 * detail screen. bindView reads the poll from the post's embedded JSON, and isActive and isPause
 * test its process status to pick the status line.
 */
package com.taltevo.android.forum.display.embed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.core.log.Utils;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.activity.PostDetailActivity;
import com.taltevo.android.forum.activity.PostEmbeddedJsonHelper;
import com.taltevo.android.forum.display.PostView;
import com.taltevo.android.modual.poll.PollConstants;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.rest.poll.PollDTO;
import com.taltevo.rest.poll.PollShowResultResponse;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Poll extends PostView implements PollConstants {

    public Poll(Activity activity, PostHandler handler, byte type) {
        super(activity, handler, type);
    }

    public TextView voteNumberText;
    public TextView subjectText;
    public TextView stopTimeText;
    public TextView contentText;
    public PollDTO poll;
    public View dividerView;

    /**
     * Attached to the whole card in newView; passes the forum id and post id to the detail screen.
     */
    public MildClickListener detailClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            PostDetailActivity.actionActivity(activity, post.getPostDTO().getForumId().longValue(), post.getPostDTO().getId().longValue());
        }
    };

    @Override
    public void bindView() {
        PostDTO postDTO = post.getPostDTO();
        // The embedded JSON is first read as a result response wrapping the poll and, only if that
        // yields no poll, as a bare poll DTO.
        PollShowResultResponse rsp = GsonHelper.fromJson(postDTO.getEmbeddedJson(), PollShowResultResponse.class);
        if(rsp != null)
            poll = rsp.getPoll();
        if(poll == null)
        poll = PostEmbeddedJsonHelper.fromEmbeddedJson(post, PollDTO.class);
        if (poll == null) {
            return;
        }

        // A missing count is shown as 0 votes.
        if (poll.getPollCount() != null) {
            voteNumberText.setText(activity.getString(R.string.stub_object_data_vote_number, poll.getPollCount().intValue()));
        } else {
            voteNumberText.setText(activity.getString(R.string.stub_object_data_vote_number, 0));
        }

        // An empty subject leaves whatever text the view already had.
        if (!Utils.isEmpty(postDTO.getSubject())) {
            subjectText.setText(postDTO.getSubject());
        }

        // The body text and the divider are shown or hidden together.
        if (!Utils.isEmpty(postDTO.getContent())) {
            contentText.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
            contentText.setText(postDTO.getContent());
        } else {
            contentText.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }

        // isPause is false only for process status 4 or none, so status 4 or null gives the
        // suspended line, 3 gives the closed line, and any other value, for example 1, falls
        // through to the stop time.
        if (!isPause()) {
            stopTimeText.setText(R.string.voting_has_been_suspended);
        } else if (!isActive()) {
            stopTimeText.setText(R.string.vote_closed);
        } else {
            // If the stop time cannot be parsed, the line keeps its earlier text.
            Date date = DateUtils.changeString2DateDetail(poll.getStopTime());
            if (date != null) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String dateStr = dateFormat.format(date);
                stopTimeText.setText(activity.getString(R.string.stub_object_data_stop_time, dateStr));
            }
        }

    }

    /**
     * True for any non-null process status except 3.
     */
    public boolean isActive() {
        return poll != null && poll.getProcessStatus() != null && poll.getProcessStatus().intValue() != 3;
    }

    /**
     * True for any non-null process status except 4, so a false result is what marks suspension.
     */
    public boolean isPause() {
        return poll != null && poll.getProcessStatus() != null && poll.getProcessStatus().intValue() != 4;
    }

    @Override
    public View newView() {
        View view = View.inflate(activity, R.layout.embed_poll, null);
        view.setOnClickListener(detailClickListener);
        voteNumberText = (TextView) view.findViewById(R.id.stub_object_data_vote_number);
        subjectText = (TextView) view.findViewById(R.id.tv_subject);
        TextView timeDeltaText = (TextView) view.findViewById(R.id.tv_time_delta);
        stopTimeText = (TextView) view.findViewById(R.id.stub_object_data_end);
        dividerView = view.findViewById(R.id.tv_divider);
        contentText = (TextView) view.findViewById(R.id.tv_content);
        return view;
    }
}
