/*
 * Shows the comment list for one owner token and lets a logged-in user post text, image or audio
 * comments. onCreate builds a CommentPresent with this activity as its ICommentView, so the
 * presenter owns the list and drives loading, paging, refresh and count updates back through the
 * view callbacks at the end of the class. A CommentRecycleViewHolder renders the presenter's list
 * below an inflated header. A ZLInputView at the bottom forwards sends to the presenter, and a
 * debounced layout listener expands or collapses it as the keyboard or panels open and close.
 */
package com.taltevo.android.vendor.modual.servicealliance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.i18n.DispatchTouchListener;
import com.taltevo.android.comment.CommentPresent;
import com.taltevo.android.comment.CommentRecycleViewHolder;
import com.taltevo.android.comment.ICommentPresent;
import com.taltevo.android.comment.ICommentView;
import com.taltevo.android.forum.widget.GroupTitleView;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.modual.report.ReportConstant;
import com.taltevo.android.sdk.widget.ZLInputView;
import com.taltevo.android.sdk.widget.expression.SmileyUtils;
import com.taltevo.android.support.audio.PlayVoice;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.communityforum.fragment.CallbackForwarder;
import com.taltevo.rest.comment.ContentType;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * The routed string parameter uses the same "ownerToken" key that actionActivity writes and
 * onCreate reads.
 */
@Router(value = {"service-alliance/comment"}, stringParams = {"ownerToken"})
public class CommentActivity extends BaseFragmentActivity implements SwipeRefreshLayout.OnRefreshListener, ICommentView {

    public PlayVoice playVoice;
    public ZLInputView inputView;
    public ICommentPresent commentPresent;
    public CommentRecycleViewHolder recycleViewHolder;
    public SwipeRefreshLayout swipeRefreshLayout;
    public FrameLayout layoutContainer;
    public FrameLayout layoutInput;
    public FrameLayout contentLayout;
    public View headerView;
    public View topView;
    public GroupTitleView commentCountView;
    public GroupTitleView suspendCommentTitle;
    // Passed to the presenter through setOwnToken before the first load; null if the activity was
    // started without the extra.
    public String ownerToken;

    public static void actionActivity(Context context, String ownerToken) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("ownerToken", ownerToken);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);

        ImmersionBar.with(this).supportActionBar(true).keyboardEnable(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();

        ownerToken = getIntent().getStringExtra("ownerToken");
        playVoice = TaltevoApp.getPlayVoice();

        // Inflated with no parent so it can be attached as a list header at addHeaderView below;
        // commentCountView lives inside it, which is why it is looked up through headerView.
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_comment_header, null, false);

        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color_scheme);
        swipeRefreshLayout.setOnRefreshListener(this);
        contentLayout = findViewById(R.id.content_layout);
        suspendCommentTitle = findViewById(R.id.suspend_comment_title);
        commentCountView = headerView.findViewById(R.id.comment_count_view);
        commentCountView.showTopLine(true);


        // The activity is passed for both constructor arguments and receives the presenter's
        // callbacks such as notifyDataSetChanged, setRefreshing and updateCommentCount.
        commentPresent = new CommentPresent(this, this);
        commentPresent.setTargetType(ReportConstant.TARGET_TYPE_SERVICEALLIANCE_COMMENT);
        recycleViewHolder = new CommentRecycleViewHolder(this, contentLayout, false);
        // The holder shares the presenter's list, so changes the presenter makes show up once
        // notifyDataSetChanged is called.
        recycleViewHolder.setData(commentPresent.getList());
        recycleViewHolder.setOnLoadMoreListener(new CallbackForwarder(this));
        // Shows the floating title once the header's title has scrolled up to the bottom edge of
        // the status bar plus action bar.
        recycleViewHolder.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // 评论标题在屏幕上的位置
                int[] position = new int[2];
                GroupTitleView groupTitleView = commentCountView;
                groupTitleView.getTvTitle().getLocationOnScreen(position);
                int y = position[1];
                int actionBarHeight = DensityUtils.getActionBarHeight(CommentActivity.this);
                int statusHeight = DensityUtils.getStatusBarHeight(CommentActivity.this);
                // For example, with a 24 px status bar and a 56 px action bar, y = 80 shows the
                // floating title and y = 81 hides it.
                boolean visibleSection = (y > statusHeight + actionBarHeight) ? false : true;
                suspendCommentTitle.setVisibility(visibleSection ? View.VISIBLE : View.GONE);
            }
        });
        recycleViewHolder.addHeaderView(headerView);
        recycleViewHolder.setOnItemClickListener(commentPresent.getItemClickListener());
        recycleViewHolder.setOnItemLongClickListener(commentPresent.getItemLongClickListener());

        layoutContainer = findViewById(R.id.layout_container);
        layoutInput = findViewById(R.id.layout_input);
        topView = findViewById(R.id.top_view);
        topView.setOnTouchListener(new DispatchTouchListener(this));

        // Sends are routed to the presenter: recorded audio is uploaded as AUDIO content with its
        // path wrapped in an Image, and text goes out with any picked images.
        inputView = new ZLInputView(this) {

            @Override
            public void sendRecord(String record, int second) {
                commentPresent.upload(ContentType.AUDIO.getCode(), new Image(record), 0);
            }

            @Override
            public void sendText() {
                commentPresent.sendText(mEtContent.getText().toString(), inputView.getImages());
            }
        };
        inputView.init(this, recycleViewHolder.getRecyclerView(), playVoice, false, false, true);
        // Registered here and removed again in onDestroy.
        inputView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        inputView.setEditHintText(getString(R.string.write_comment_hint));
        layoutInput.addView(inputView);

        // Logged-out users get no input bar and a zero bottom margin on the list container;
        // logged-in users get 56 dp of margin so the bar does not cover the list.
        boolean isLoged = LogonHelper.isLoggedIn();
        if (inputView != null) {
            inputView.setVisibility(isLoged ? View.VISIBLE : View.GONE);
            //写评论
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutContainer.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.topMargin, isLoged ? DensityUtils.dp2px(this, 56) : 0);
            layoutContainer.setLayoutParams(layoutParams);
        }

        recycleViewHolder.setCommentEnable(true);
        // The owner token must be set before loadCommentList so the first request targets this
        // owner.
        commentPresent.setOwnToken(ownerToken);
        commentPresent.loadCommentList();
    }

    // Global layout fires repeatedly while the keyboard animates; each call cancels the pending
    // runnable and reposts it after 200 ms, so only the settled state is applied.
    public ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        public Runnable layoutRunnable = new Runnable() {
            public void run() {
                // While the keyboard or the expanded bottom area is open, topView is shown (its
                // listener dispatches touches), the field grows to 4 lines and image previews
                // appear.
                if (SmileyUtils.isKeyBoardShow(CommentActivity.this) || inputView.isExpandBottom()) {
                    topView.setVisibility(View.VISIBLE);
                    inputView.getEditText().setMaxLines(4);
                    inputView.showPreviewImg();
                } else {
                    topView.setVisibility(View.GONE);
                    inputView.hidePreviewImg();
                    inputView.getEditText().setMaxLines(1);
                    // When collapsed with no text, the hint, previews and reply target are reset,
                    // so a reply that was started but left empty is dropped.
                    if (TextUtils.isEmpty(inputView.getTextContent())) {
                        inputView.clearTextContent(getString(R.string.write_comment_hint));
                        inputView.clearPreviewImg();
                        commentPresent.clearParentComment();
                    }

                }
            }
        };

        @Override
        public void onGlobalLayout() {
            topView.removeCallbacks(layoutRunnable);
            topView.postDelayed(layoutRunnable, 200);
        }
    };

    // Stops any playing voice clip when the screen leaves the foreground.
    @Override
    public void onPause() {
        if (playVoice != null) {
            playVoice.stopPlay();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The player is quit and nulled here; the null checks in onPause and elsewhere guard
        // against that.
        if (playVoice != null) {
            playVoice.quit();
            playVoice = null;
        }

        inputView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        super.onDestroy();
    }

    // Back first closes the keyboard or panels, then cancels a pending reply, and only then leaves
    // the screen.
    @Override
    public void onBackPressed() {
        if (isShowInput()) {
            showInput(false);
        } else {
            // A non-null parent comment id means the input is in reply mode; cancelling restores
            // the default hint and input state.
            if (commentPresent.getParentCommentId() != null) {
                ToastManager.show(this, R.string.reply_canceled);
                commentPresent.clearParentComment();
                inputView.inputRevert();
                inputView.clearTextContent(getString(R.string.write_comment_hint));
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter handles the result before the base class does.
        commentPresent.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // The input view gets the first chance; a true return means it handled the request and the
        // base class is skipped.
        if (inputView != null && inputView.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            return;
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    //是否展示表情，键盘
    public boolean isShowInput() {
        // True when the expression panel, the extra options panel or the soft keyboard is showing.
        boolean isExpression = inputView.mExpressionView.isShown();
        boolean isOthers = inputView.mLlOthers.isShown();
        boolean isKeyboard = SmileyUtils.isKeyBoardShow(this);
        return isOthers || isExpression || isKeyboard;
    }

    /**
     * 打开关闭键盘
     * true:打开键盘
     * false:关闭键盘
     *
     * @param isShow
     */
    public void showInput(boolean isShow) {
        // Opening targets the text field; closing hides all panels and hides the soft keyboard
        // only if it is currently shown.
        if (isShow) {
            SmileyUtils.showKeyBoard(this, inputView.mEtContent);
        } else {
            inputView.hideAll();
            if (SmileyUtils.isKeyBoardShow(this)) {
                SmileyUtils.hideSoftInput(this, inputView.mEtContent);
            }
        }
    }

    // Replaces the field's hint with the given text, drops previews and focuses the field for a
    // reply.
    @Override
    public void focusReplyComment(CharSequence hint) {
        inputView.clearTextContent(hint.toString());
        inputView.clearPreviewImg();
        inputView.setFocus();
    }

    @Override
    public void notifyDataSetChanged() {
        recycleViewHolder.notifyDataSetChanged();
    }

    @Override
    public void setLoading(boolean loading) {
        recycleViewHolder.setLoading(loading);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void setHasMore(boolean hasMore) {
        recycleViewHolder.setHasMore(hasMore);
    }

    @Override
    public void showEmptyView(boolean isRequestFailure) {
        recycleViewHolder.showEmptyView(isRequestFailure);
    }

    // Clears text, reply target, panels and the keyboard together.
    @Override
    public void inputReset() {
        inputView.clearTextContent(getString(R.string.write_comment_hint));
        commentPresent.clearParentComment();
        inputView.hideAll();
        showInput(false);
    }

    @Override
    public void showPreviewImg(List<Image> imageList) {
        if (inputView != null) {
            inputView.showPreviewImg(imageList);
            inputView.hideAll();
            inputView.inputRevert();
            // Posted 80 ms later, after the panels have been hidden and the input reverted.
            inputView.postDelayed(new CommentRunnable(this, 0), 80);
        }
    }

    @Override
    public String getCameraPicturePath() {
        return inputView.mConversationAttachView.getCameraPicturePath();
    }

    @Override
    public void showProgressMsg(String msg) {
        showProgress(msg);
    }

    @Override
    public void dismissProgress() {
        hideProgress();
    }

    // Pull-to-refresh resets hasMore and the page anchor so the load starts again from the first
    // page.
    @Override
    public void onRefresh() {
        setHasMore(true);
        commentPresent.clearPageAnchor();
        commentPresent.loadCommentList();
    }

    @Override
    public void updateCommentCount(long count) {
        // A count of zero or less shows the empty view and the bare title; a count of 12 sets both
        // the header and the floating title to "评论(12)".
        showEmptyView(count <= 0);
        if (count <= 0) {
            commentCountView.setTitle("评论");
            suspendCommentTitle.setTitle("评论");
        } else {
            commentCountView.setTitle("评论" + "(" + count + ")");
            suspendCommentTitle.setTitle("评论" + "(" + count + ")");
        }
    }

}
