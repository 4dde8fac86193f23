/*
 * Shows the comment list for one post and hosts the dialog for writing comments. newInstance
 * stores the post JSON and a forward flag as arguments, and onCreate parses them. onCreateView
 * then builds the CommentPresent presenter and the list holder, starts the first load and
 * registers on EventBus. The presenter calls back through the ICommentView methods to update
 * loading state, counts, the list, the progress display and the input. The input dialog is created
 * lazily in showInputDialog, so getCameraPicturePath and inputReset, which use it without a null
 * check, need that method to have run first.
 */
package com.taltevo.android.modual.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.comment.CommentPresent;
import com.taltevo.android.comment.CommentRecycleViewHolder;
import com.taltevo.android.comment.ICommentView;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.forum.activity.DialogDismissDispatcher;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.modual.activity.event.ActivityDetailInputEvent;
import com.taltevo.android.modual.activity.event.UpdateActivityDetailFloatingActionButtonEvent;
import com.taltevo.android.modual.activity.event.UpdateCommentCountEvent;
import com.taltevo.android.sdk.widget.dialog.EvaluateInputDialog;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.rest.comment.ContentType;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class EvaluateFragment extends BaseFragment implements ICommentView{

    //ui
    public CommentRecycleViewHolder commentViewHolder;
    public LinearLayout commentsLayout;
    public EvaluateInputDialog inputDialog;
    public InputMethodManager inputMethodManager;

    //data
    public CommentPresent commentPresent;
    public PostDTO postDto;
    public boolean forwardEnabled = false;



    /**
     * The argument keys must match the ones read back in onCreate.
     */
    public static EvaluateFragment newInstance(String json, boolean isEnableForward) {
        Bundle args = new Bundle();
        args.putString("json", json);
        args.putBoolean("isEnableForward", isEnableForward);
        EvaluateFragment fragment = new EvaluateFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String json = getArguments().getString("json");
        forwardEnabled = getArguments().getBoolean("isEnableForward", false);
        // onCreateView reads the owner token from this parsed post, so it depends on onCreate
        // having run first.
        postDto = GsonHelper.fromJson(json, PostDTO.class);
        postDto.getForumId();


        inputMethodManager = (InputMethodManager) ModuleApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_evaluate, container, false);
        commentsLayout = (LinearLayout) view.findViewById(R.id.layout_comments);
        // The presenter gets this fragment as its view, and the cast needs the host activity to be
        // a BaseFragmentActivity.
        commentPresent = new CommentPresent((BaseFragmentActivity)getActivity(), this);
        commentPresent.setOwnToken(postDto.getOwnerToken());

        commentViewHolder = new CommentRecycleViewHolder(getActivity(), commentsLayout);
        // The holder is given the presenter's own list, so notifyDataSetChanged redraws whatever
        // the presenter has put into it.
        commentViewHolder.setData(commentPresent.getList());
        commentViewHolder.setNestedScrollingEnabled(false);
        // Scrolling near the end repeats the same presenter call as the initial load below.
        commentViewHolder.setOnLoadMoreListener(() -> commentPresent.loadCommentList());
        commentViewHolder.setOnItemClickListener(commentPresent.getItemClickListener());
        commentViewHolder.setOnItemLongClickListener(commentPresent.getItemLongClickListener());

        commentPresent.loadCommentList();

        // The guard avoids registering twice, which EventBus rejects, when this method runs again
        // for a recreated view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // This pairs with the registration in onCreateView, so no events reach this fragment after
        // its view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void setLoading(boolean isLoading) {
        commentViewHolder.setLoading(isLoading);
    }

    @Override
    public void setHasMore(boolean hasMore) {
        commentViewHolder.setHasMore(hasMore);
    }

    @Override
    public void updateCommentCount(long count) {
        boolean empty;
        // A count of zero or less shows the empty view, and a count of 3 hides it. The count is
        // also broadcast so other listeners can show it.
        if(count > 0)
            empty = false;
        else
            empty = true;
        showEmptyView(empty);
        EventBus.getDefault().post(new UpdateCommentCountEvent(count));
    }

    @Override
    public void notifyDataSetChanged() {
        commentViewHolder.notifyDataSetChanged();
    }

    @Override
    public String getCameraPicturePath() {
        return inputDialog.getCameraPicturePath();
    }

    @Override
    public void showPreviewImg(List<Image> images) {
        if(inputDialog != null) {
            inputDialog.showPreviewImg(images);
            inputDialog.inputHideAll();
            inputDialog.inputRevert();
            // The keyboard is requested 80 ms later through the edit text's message queue, after
            // the dialog's panels are hidden and reverted.
            inputDialog.getEditText().postDelayed(() -> inputDialog.showKeyBoard(), 80);
        }
    }

    @Override
    public void showEmptyView(boolean show) {
        commentViewHolder.showEmptyView(show);
    }

    @Override
    public void inputReset() {
        // Clearing the parent comment makes the next send a top-level comment rather than a reply.
        inputDialog.dismiss();
        inputDialog.clearInput(getString(R.string.write_comment_hint));
        commentPresent.clearParentComment();
    }

    @Override
    public void showProgressMsg(String msg) {
        ((BaseFragmentActivity)getActivity()).showProgress(msg);
    }

    @Override
    public void dismissProgress() {
        ((BaseFragmentActivity)getActivity()).hideProgress();
    }

    @Override
    public void focusReplyComment(CharSequence parent) {
        // The dialog is opened first so that it exists before its input is filled with the parent
        // text and its preview images are cleared.
        showInputDialog();
        inputDialog.clearInput(parent.toString());
        inputDialog.clearPreviewImg();
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Refresh state has no visible effect in this fragment.
     */
    @Override
    public void setRefreshing(boolean refreshing) {

    }

    public final void showInputDialog() {
        // The detail screen's floating button is hidden while the input dialog is in use.
        EventBus.getDefault().post(new UpdateActivityDetailFloatingActionButtonEvent(false));

        // The dialog and its listeners are built once and then reused on later calls.
        if (inputDialog == null) {
            inputDialog = new EvaluateInputDialog(this, commentsLayout, forwardEnabled);
            inputDialog.setOnForumInputListener(new EvaluateInputDialog.OnEvaluateInputListener() {
                @Override
                public void sendRecord(String resourceUrl, int voiceTime, boolean isForward) {
                    commentPresent.setForwardChecked(isForward);
                    inputDialog.dismiss();
                    // The dialog is dismissed before the upload starts, and the recording's URL is
                    // wrapped in an Image and tagged with the audio content type.
                    commentPresent.upload(ContentType.AUDIO.getCode(), new Image(resourceUrl), 0);
                }

                @Override
                public void sendText(String contents, boolean isForward) {
                    commentPresent.setForwardChecked(isForward);
                    // The text is sent together with the images currently attached in the dialog.
                    commentPresent.sendText(contents, inputDialog.getImages());
                }

            });
            inputDialog.setOnDismissListener(new DialogDismissDispatcher(this));
        }

        inputDialog.show();
        inputDialog.showKeyBoard();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityDetailInputEvent(ActivityDetailInputEvent event) {
        if(event == null) {
            return;
        }

        // Events carry a fragment id, so only the fragment whose id matches resets its input and
        // opens the dialog.
        if (getId() == event.getId()) {
            if (inputDialog != null) {
                inputDialog.clearInput(getString(R.string.write_comment_hint));
            }
            commentPresent.clearParentComment();
            showInputDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter handles the result, such as a camera or gallery pick, before the
        // superclass sees it.
        commentPresent.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The dialog gets the permission result first, and when it reports the result as handled
        // the superclass is skipped.
        if (inputDialog != null && inputDialog.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void onLoadMore() {
        // The load runs only when the top of the last visible item is on screen. With a display
        // height of 1920, an item at y=1800 triggers a load, but one at y=2100 does not.
        if (commentViewHolder != null && commentViewHolder.getLastVisibleItemView() != null) {
            int[] location = new int[2];
            commentViewHolder.getLastVisibleItemView().getLocationOnScreen(location);
            if (location[1] <= DensityUtils.displayHeight(getActivity())) {
                commentViewHolder.onLoadMore();
            }
        }
    }

    /**
     * This returns false until the dialog has been created.
     */
    public boolean isShowInputDialog() {
        return inputDialog != null && inputDialog.isShowing();
    }
}
