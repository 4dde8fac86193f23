/*
 * Shows one forum post above its comment list in a single scrolling list; the post body, author
 * line, tag, like and view counts sit in a header view added on top of the comments. The post
 * comes either as JSON in the arguments or from a GetTopicRequest tagged with id 1, whose
 * callbacks set the UiScene that updateViewByScene turns into a loading, failed, invalid or
 * content layout. bindPostData must run once the post exists: it enables comments from the post's
 * interact flag and starts the CommentPresent, which pages comments and reports back through the
 * ICommentView methods here. A ZLInputView at the bottom sends text, images and voice through that
 * presenter, and a delayed global-layout task resizes it as the keyboard opens or closes. EventBus
 * events for polls, new posts and shares arrive between onViewCreated and onDestroyView.
 */
package com.taltevo.android.forum.activity;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.i18n.DispatchTouchListener;
import com.taltevo.android.comment.CommentPresent;
import com.taltevo.android.comment.CommentRecycleViewHolder;
import com.taltevo.android.comment.ICommentPresent;
import com.taltevo.android.comment.ICommentView;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.events.forum.NewPostEvent;
import com.taltevo.android.forum.PollSucEvent;
import com.taltevo.android.forum.Post;
import com.taltevo.android.forum.PostEmbedViewType;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.PostViewController;
import com.taltevo.android.forum.widget.GroupTitleView;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.rest.forum.GetTopicRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.ZLInputView;
import com.taltevo.android.sdk.widget.dialog.BottomGridDialog;
import com.taltevo.android.sdk.widget.dialog.model.Column;
import com.taltevo.android.sdk.widget.dialog.model.Item;
import com.taltevo.android.sdk.widget.dialog.model.ShareEvent;
import com.taltevo.android.sdk.widget.expression.SmileyUtils;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.services.ShareNotifyService;
import com.taltevo.android.support.audio.PlayVoice;
import com.taltevo.android.tools.ShareHelper;
import com.taltevo.android.user.profile.MyProfileEditorActivity;
import com.taltevo.android.user.profile.UserInfoActivity;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.forum.ForumGetTopicRestResponse;
import com.taltevo.customsp.rest.forum.GetTopicCommand;
import com.taltevo.customsp.rest.forum.InteractFlag;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.customsp.rest.forum.PostLikeFlag;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.comment.ContentType;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.poll.PollDTO;
import com.taltevo.rest.poll.PollShowResultResponse;
import com.taltevo.rest.share.PostShareData;
import com.taltevo.rest.share.ShareCommand;
import com.taltevo.rest.share.ShareType;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.router.ActionRouter;

/**
 * <p>帖子详情</p>
 */
public class PostDetailFragment extends BaseFragment implements RestCallback, ICommentView, OnRefreshListener {

    /**
     * Position passed to PostDetailFocusTask when showPreviewImg schedules refocusing the input
     * after images are picked.
     */
    public final static int defaultPosition = 0;
    /**
     * Read from the "forumId" argument, defaulting to 0, then sent with every topic request and
     * returned to PostHandler through getForumId.
     */
    public long forumId;
    /**
     * Read from the "topicId" argument, defaulting to 0; together with forumId it identifies the
     * post that requestTopic fetches.
     */
    public long topicId;
    public LottieAnimationView likeAnimation;
    public TextView browseText;
    public TextView tagText;
    /**
     * Taken from the OPTION argument and passed unchanged to GetTopicCommand.setOption; it may be
     * null.
     */
    public String option;
    /**
     * Taken from the ENTRANCE_PRIVILEGE argument and passed unchanged into each GetTopicCommand.
     */
    public String entrancePrivilege;

    /**
     * Keyboard phases remembered by the layout runnable, so the expand and collapse work runs only
     * when the phase changes and not on every layout pass; DEFAULT is only the starting value and
     * allows the first pass to take either branch.
     */
    public enum State {
        DEFAULT,
        EXPAND,
        CLOSE
    }

    /**
     * Redraws the like label from the fragment's post: zero likes shows the plain like string, any
     * other count goes through formatLikeCount, and the selected state and color follow whether
     * the like flag equals NONE. It calls byteValue on the flag without a null check, so both the
     * post and its like flag must be set before this is called.
     */
    public static void updateLikeState(PostDetailFragment fragment) {
        PostDTO postDTO = fragment.post.getPostDTO();
        if (postDTO.getLikeCount() == 0) {
            fragment.likeText.setText(fragment.getString(R.string.post_like));
        } else {
            fragment.likeText.setText(fragment.formatLikeCount(postDTO.getLikeCount()));
        }
        if (postDTO.getLikeFlag().byteValue() == PostLikeFlag.NONE.getCode()) {
            fragment.likeText.setSelected(false);
            fragment.likeText.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_gray_dark));

        } else {
            fragment.likeText.setSelected(true);
            fragment.likeText.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_016));
        }
    }

    /**
     * Page states read by updateViewByScene; each one makes exactly one of the progress bar,
     * failure layout, warning layout or comments layout visible and hides the other three.
     */
    public enum UiScene {
        LOADING,
        LOADING_FAILED,
        INVALID,
        LOADING_SUCCESS,
    }

    /**
     * Starts as LOADING; bindPostData, the retry click and the topic request callbacks move it to
     * the other states.
     */
    public UiScene scene = UiScene.LOADING;

    /**
     * Empty drawable given the like icon's bounds in onViewCreated, so the like text keeps the
     * same left space while the Lottie animation plays in place of the icon.
     */
    public Drawable blankDrawable;
    /**
     * Like icon restored on the like text when the like animation ends; its bounds come from the
     * drawable's minimum size.
     */
    public Drawable likeDrawable;

    public ProgressBar loadingProgress;
    public LinearLayout loadingFailedLayout;
    public ImageView errorImage;
    public TextView retryText;
    /**
     * 错误页的重试是否可点击
     */
    public boolean retryEnabled = true;
    /**
     * Shown only in the INVALID scene, which onRestError selects for error code 10004.
     */
    public View warningLayout;
    /**
     * Holds the post header and comment list; visible only in the LOADING_SUCCESS scene.
     */
    public RelativeLayout commentsLayout;
    /**
     * Pull-to-refresh is disabled in onViewCreated, but setRefreshing still drives its indicator
     * and onRefresh still reloads the topic when it fires.
     */
    public SmartRefreshLayout refreshLayout;

    // 详情和评论区域
    public FrameLayout contentLayout;
    // 顶部评论标题
    public GroupTitleView suspendTitleView;
    /**
     * Receives postViewController's content view on each successful bind and is hidden when the
     * controller has none.
     */
    public ViewGroup contentContainer;
    /**
     * Receives postViewController's embedded view, such as a poll; hidden when the controller
     * gives none.
     */
    public ViewGroup embedContainer;

    public CircleImageView avatarImage;
    public RelativeLayout displayNameLayout;
    public TextView displayNameText;
    public TextView companyText;
    public ImageView recommendIcon;
    public TextView createTimeText;
    public TextView deleteText;
    /**
     * Like toggle: its selected state and color reflect the post's like flag, and its text is the
     * word for like when the count is zero, otherwise the count.
     */
    public TextView likeText;
    //评论标题
    public GroupTitleView commentTitleView;

    // 底部
    public FrameLayout containerLayout;
    public FrameLayout inputLayout;
    public ZLInputView inputView;
    /**
     * Overlay that becomes visible while the keyboard or bottom panel is open; its touches go to a
     * DispatchTouchListener bound to this fragment.
     */
    public View topView;

    // 评论数据和 UI 的管理类
    public ICommentPresent commentPresent;
    // 评论列表
    public CommentRecycleViewHolder commentViewHolder;
    /**
     * Set from the JSON argument or from the topic response. The click listener, updateLikeState
     * and bindPostData read it without a null check, so they depend on a post having been bound.
     */
    public Post post;
    /**
     * Anonymous subclass made in onViewCreated that takes its forum id from this fragment and
     * reloads through this fragment's requestTopic; used for deleting, liking and un-liking.
     */
    public PostHandler postHandler;
    public View headerView;
    public PostViewController postViewController;
    public PlayVoice voicePlayer;
    /**
     * Set in bindPostData only when the interact flag is SUPPORT; until then it stays false, which
     * keeps both the comment list and the input bar hidden.
     */
    public boolean commentEnabled = false;

    /**
     * 单次的 onActivityResult 回调监听
     */
    public RequestHandler.OnRequestForResultListener requestResultListener;

    /**
     * Builds the fragment with its argument keys; onViewCreated reads back the same keys, so a
     * renamed key on one side silently yields a 0 id or a null string on the other. Passing
     * non-empty JSON skips the first network request.
     */
    public static PostDetailFragment newInstance(long forumId, long topicId, String option, String entrancePrivilege, String objToJson) {
        PostDetailFragment fragment = new PostDetailFragment();
        Bundle args = new Bundle();
        args.putLong("forumId", forumId);
        args.putLong("topicId", topicId);
        args.putString("OPTION", option);
        args.putString("ENTRANCE_PRIVILEGE", entrancePrivilege);
        args.putString("json", objToJson);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void dismissProgress() {
        // Routes the comment presenter's dismissal to the base fragment's hideProgress, pairing
        // with showProgressMsg below.
        super.hideProgress();
    }

    @Override
    public void onNavigationBarReady(ZlNavigationBar navigationBar) {
        // 更多菜单
        navigationBar.addIconMenuView(0, R.drawable.uikit_navigator_more_btn_normal);
    }

    @Override
    public void focusReplyComment(CharSequence charSequence) {
        // Puts the given text into the input and drops any previewed images before focusing, so a
        // reply starts with no leftovers from an earlier draft.
        inputView.clearTextContent(charSequence.toString());
        inputView.clearPreviewImg();
        inputView.setFocus();
    }

    @Override
    public String getCameraPicturePath() {
        // Delegates to the input's attachment view so the presenter can find the file a camera
        // capture wrote.
        return inputView.mConversationAttachView.getCameraPicturePath();
    }

    /**
     * Moves the page to LOADING_SUCCESS and renders the bound post. commentEnabled is computed
     * first because both updateInputVisibility and the comment branch below read it; for example,
     * an interact flag other than SUPPORT hides both comment titles and skips loading any
     * comments.
     */
    public final void bindPostData() {
        scene = UiScene.LOADING_SUCCESS;
        commentEnabled = (InteractFlag.fromCode(post.getPostDTO().getInteractFlag()) == InteractFlag.SUPPORT);
        updateInputVisibility(LogonHelper.isLoggedIn());
        updateViewByScene();

        // The owner token reaches the presenter before the first comment page is requested.
        commentPresent.setOwnToken(post.getPostDTO().getOwnerToken());
        if (commentEnabled) {
            commentPresent.loadCommentList();
            commentTitleView.setVisibility(View.VISIBLE);
        } else {
            commentTitleView.setVisibility(View.GONE);
            suspendTitleView.setVisibility(View.GONE);
        }
        // Keeps the list's own switch in line with the post; the holder was created in
        // onViewCreated while the flag was still false.
        commentViewHolder.setCommentEnable(commentEnabled);
    }

    /**
     * Shows the input bar only when comments are enabled and the user is logged in. The
     * container's bottom margin is 56 dp while the bar is shown and 0 otherwise, so the list ends
     * above the bar instead of under it. Returns early when called before onViewCreated has built
     * the input.
     */
    public final void updateInputVisibility(boolean login) {
        if (inputView == null) {
            return;
        }
        boolean show = (commentEnabled && login);
        inputView.setVisibility(show ? View.VISIBLE : View.GONE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) containerLayout.getLayoutParams();
        int left = params.leftMargin;
        int top = params.topMargin;
        int right = params.topMargin;
        int bottom = (show ? DensityUtils.dp2px(getActivity(), 56) : 0);
        params.setMargins(left, top, right, bottom);
        containerLayout.setLayoutParams(params);
    }

    @Override
    public void inputReset() {
        inputView.clearTextContent(getString(R.string.write_comment_hint));
        commentPresent.clearParentComment();
        inputView.hideAll();
        showInput(false);
    }

    /**
     * True when the extra panel, the expression panel or the soft keyboard is showing;
     * onBackPressed uses it to close input before anything else.
     */
    public boolean isShowInput() {
        if (inputView.mLlOthers.isShown() || inputView.mExpressionView.isShown() || SmileyUtils.isKeyBoardShow(getActivity())) {
            return true;
        }
        return false;
    }

    @Override
    public void notifyDataSetChanged() {
        // Forwards list changes from the presenter to the view holder.
        commentViewHolder.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestResultListener != null) {
            RequestHandler.OnRequestForResultListener listener = requestResultListener;
            // 结束单次监听
            requestResultListener = null;
            listener.onActivityResult(requestCode, resultCode, data);
            return;
        }
        commentPresent.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onBackPressed() {
        if (isShowInput()) {
            showInput(false);
            return true;
        } else if (commentPresent.getParentCommentId() != null) {
            ToastManager.show(getActivity(), R.string.reply_canceled);
            commentPresent.clearParentComment();
            inputView.inputRevert();
            inputView.clearTextContent(getString(R.string.write_comment_hint));
            return true;
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_post_detail, container, false);
    }

    @Override
    public void onDestroy() {
        if (voicePlayer != null) {
            voicePlayer.quit();
            voicePlayer = null;
        }
        inputView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PollSucEvent pollSucEvent) {
        if (commentEnabled && commentPresent != null) {
            // 投票成功后从第一页重新请求评论列表
            commentPresent.clearPageAnchor();
            commentPresent.loadCommentList();
        }
    }

    @Override
    public boolean onHomeBackClick() {
        return onBackPressed();
    }

    @Override
    public boolean onMenuClick(int id) {
        switch (id) {
        case 0:
            if (AccessController.verify(getActivity(), Access.AUTH)) {
                Item menuReport = new Item(2, R.drawable.selector_logo_report, getString(R.string.post_to_report));
                Item menuEdit = new Item(3, R.drawable.selector_logo_edit, getString(R.string.post_edit));
                ShareHelper shareHelper = new ShareHelper();
                ArrayList<Column> columns = new ArrayList<>();
                Column shareColumn = new Column();
                shareColumn.setItems(shareHelper.shareItems(false));
                columns.add(shareColumn);
                Column actionColumn = new Column();
                ArrayList<Item> actionItems = new ArrayList<>();
                Item menuCollect = null;
                // A null post or flag counts as not favorited, so the menu then offers to add the
                // favorite.
                Byte favoriteFlag = (post != null ? post.getPostDTO().getFavoriteFlag() : null);
                if (favoriteFlag != null && favoriteFlag.byteValue() == 1) {
                    menuCollect = new Item(1, R.drawable.uikit_action_view_collected_btn_selector, getString(R.string.menu_cancel_favorite));
                } else {
                    menuCollect = new Item(1, R.drawable.uikit_action_view_collect_btn_selector, getString(R.string.menu_favorite));
                }
                actionItems.add(menuCollect);
                // Report is offered when the post or its creator is unknown, or when the creator
                // is someone else.
                if (post == null || post.getPostDTO().getCreatorUid() == null
                        || UserInfoCache.getUid() != post.getPostDTO().getCreatorUid()) {
                    actionItems.add(menuReport);
                }

                // Edit is offered only to the creator, and for a poll post only while the poll in
                // the embedded JSON is not finished.
                if (post != null && UserInfoCache.getUid() == post.getPostDTO().getCreatorUid()) {
                    boolean pollIsFinished = false;
                    if (PostEmbedViewType.fromCode(post.getEmbedViewType()) == PostEmbedViewType.POLL) {
                        PollShowResultResponse response = PostEmbeddedJsonHelper.fromEmbeddedJson(post, PollShowResultResponse.class);
                        if (response != null && response.getPoll() != null) {
                            PollDTO poll = response.getPoll();
                            if (poll != null && poll.getProcessStatus() != null && poll.getProcessStatus() == 3) {
                                // 已经结束的投票不可编辑
                                pollIsFinished = true;
                            }
                        }
                    }
                    if (!pollIsFinished) {
                        actionItems.add(menuEdit);
                    }
                }

                actionColumn.setItems(actionItems);
                columns.add(actionColumn);

                // ActionRouter receives the ShareHelper so it can act on both the share items and
                // the action items.
                BottomGridDialog dialog = new BottomGridDialog(getContext(), columns, new ActionRouter(this, shareHelper));
                dialog.show();
            }
            return true;

        default:
            break;
        }
        return super.onMenuClick(id);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewPostEvent(NewPostEvent newPostEvent) {
        requestTopic();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops when the page leaves the foreground; the player itself is released only
        // in onDestroy.
        if (voicePlayer != null) {
            voicePlayer.stopPlay();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        setHasMore(true);
        commentPresent.clearPageAnchor();
        requestTopic();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The input view handles permission results for its own requests first; anything it does
        // not consume goes to the base class.
        if (inputView != null && inputView.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (request.getId() == 1) {
            ForumGetTopicRestResponse r = (ForumGetTopicRestResponse) response;
            post = Post.wrap(r.getResponse());
            bindPostData();
        }
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        if (request.getId() != 1) {
            return false;
        }
        switch (errorCode) {
        case 10004:{
            scene = UiScene.INVALID;
        }
        break;
        case 10006:{
            retryEnabled = false;
            retryText.setText(errorDescription);
            errorImage.setBackgroundResource(R.drawable.uikit_blankpage_error_interface_icon);
        }
        break;
        default:{
            scene = UiScene.LOADING_FAILED;
        }
        }
        updateViewByScene();
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        setRefreshing(false);
        switch (state) {
        case QUIT:{
            switch (request.getId()) {
            case 1:{
                scene = UiScene.LOADING_FAILED;
                updateViewByScene();
            }
            break;
            }
        }
        break;
        default:{
            break;
        }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareEvent(ShareEvent event) {
        if (isActivityFinishing() || event.getStatus() != 0) {
            return;
        }
        if (post != null) {
            ShareCommand shareCommand = new ShareCommand();
            shareCommand.setShareType(ShareType.POST.getCode());
            PostShareData shareData = new PostShareData();
            shareData.setPostId(post.getPostDTO().getId());
            shareCommand.setShareData(GsonHelper.toJson(shareData));
            ShareNotifyService.startService(getActivity(), GsonHelper.toJson(shareCommand));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        forumId = getArguments().getLong("forumId",0);
        topicId = getArguments().getLong("topicId",0);
        option = getArguments().getString("OPTION");
        entrancePrivilege = getArguments().getString("ENTRANCE_PRIVILEGE");
        String json = getArguments().getString("json");
        if (!Utils.isNullString(json)) {
            // When non-empty JSON was passed, the post is shown from that JSON without waiting for
            // a network response.
            post = GsonHelper.fromJson(json, Post.class);
        }

        // The loading, failure and warning views are looked up through the activity rather than
        // this fragment's own root view.
        loadingProgress = (ProgressBar) getActivity().findViewById(R.id.progress_loading);
        loadingFailedLayout = (LinearLayout) getActivity().findViewById(R.id.layout_msg);
        errorImage = (ImageView) getActivity().findViewById(R.id.image_view);
        retryText = (TextView) getActivity().findViewById(R.id.tv_retry);
        warningLayout = getActivity().findViewById(R.id.layout_warning);
        refreshLayout = (SmartRefreshLayout) getViewById(R.id.swipe_refresh_layout);
        // 详情页不需要下拉刷新和加载更多
        refreshLayout.setEnableLoadMore(false);
        // Turning the layout off as well as load-more leaves paging to the comment list's own
        // load-more listener.
        refreshLayout.setEnabled(false);

        commentsLayout = (RelativeLayout) getActivity().findViewById(R.id.layout_comments);
        {
            // comment header view
            headerView = LayoutInflater.from(getActivity()).inflate(R.layout.post_detail, null, false);
            contentContainer = (ViewGroup) headerView.findViewById(R.id.layout_content);
            embedContainer = (ViewGroup) headerView.findViewById(R.id.layout_embed);
            avatarImage = (CircleImageView) headerView.findViewById(R.id.img_post_avatar);
            displayNameLayout = (RelativeLayout) headerView.findViewById(R.id.layout_post_display_name);
            companyText = (TextView) headerView.findViewById(R.id.tv_post_company);
            recommendIcon = (ImageView) headerView.findViewById(R.id.iv_detail_recommend);
            displayNameText = (TextView) headerView.findViewById(R.id.tv_post_display_name);
            createTimeText = (TextView) headerView.findViewById(R.id.tv_post_creat_time);
            deleteText = (TextView) headerView.findViewById(R.id.tv_post_delete);
            likeText = (TextView) headerView.findViewById(R.id.tv_post_like);
            likeAnimation = (LottieAnimationView) headerView.findViewById(R.id.lottie_post_detail_like);
            browseText = (TextView) headerView.findViewById(R.id.tv_post_browse);
            tagText = (TextView) headerView.findViewById(R.id.tv_tag);
            displayNameLayout.setOnClickListener(clickListener);
            // The failure layout works as the retry button; the click listener checks retryEnabled
            // before reloading.
            loadingFailedLayout.setOnClickListener(clickListener);
            deleteText.setOnClickListener(clickListener);
            likeText.setOnClickListener(clickListener);
            likeAnimation.addAnimatorListener(likeAnimatorListener);
        }

        refreshLayout.setOnRefreshListener(this);

        contentLayout = (FrameLayout) getViewById(R.id.content_layout);
        suspendTitleView = (GroupTitleView) getViewById(R.id.suspend_comment_title);
        commentTitleView = (GroupTitleView) headerView.findViewById(R.id.comment_count_view);
        commentTitleView.showTopLine(true);
        suspendTitleView.setVisibility(View.GONE);
        commentTitleView.setVisibility(View.GONE);
        commentPresent = new CommentPresent((BaseFragmentActivity) getActivity(), this);
        // Created with commentEnabled still false; bindPostData updates the holder once the post's
        // interact flag is known.
        commentViewHolder = new CommentRecycleViewHolder(getActivity(), contentLayout, commentEnabled, true);
        commentViewHolder.setData(commentPresent.getList());
        // Scrolling to the end of the list asks the presenter for the next comment page.
        commentViewHolder.setOnLoadMoreListener(() -> commentPresent.loadCommentList());
        // 滑动时悬浮评论数标题根据根评论位置设置是否显示
        commentViewHolder.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Reused buffer for getLocationOnScreen, so no array is allocated on each scroll
            // event.
            private int[] location = new int[2];

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int headerCount = commentViewHolder.getHeadersCount();
                if (headerCount > 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // When the last visible position is still below the header count, no comment
                    // row is on screen yet and the floating title is hidden.
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                    if (lastVisibleItemPosition < headerCount) {
                        //不是根评论或不是从根评论开始
                        suspendTitleView.setVisibility(View.GONE);
                        return;
                    }
                    // Uses the first visible child's screen Y to push the floating title up. For
                    // example, a child at y=40 with a 100 px title gives min(0, 40-100) = -60,
                    // shifting the title 60 px up, while y=300 gives 0 and the title sits in
                    // place.
                    View commentCountView = commentViewHolder.getRecyclerView().getChildAt(0);
                    if (null != commentCountView) {
                        commentCountView.getLocationOnScreen(location);
                        int titleY = location[1];
                        int suspendHeight = suspendTitleView.getHeight();
                        suspendTitleView.setTranslationY(Math.min(0, titleY - suspendHeight));

                        suspendTitleView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Taps and long presses on comments go straight to the presenter's listeners.
        commentViewHolder.setOnItemClickListener(commentPresent.getItemClickListener());
        commentViewHolder.setOnItemLongClickListener(commentPresent.getItemLongClickListener());

        containerLayout = (FrameLayout) getViewById(R.id.layout_container);
        inputLayout = (FrameLayout) getViewById(R.id.layout_input);
        topView = getViewById(R.id.top_view);
        // Touches on the overlay shown above the open keyboard go to a DispatchTouchListener bound
        // to this fragment.
        topView.setOnTouchListener(new DispatchTouchListener(this));

        // 声音播放管理类
        voicePlayer = TaltevoApp.getPlayVoice();

        // Lets PostHandler read this fragment's forum id and reload the detail through this
        // fragment's requestTopic after it acts on the post.
        postHandler = new PostHandler(getActivity()) {
            @Override
            protected Long getForumId() {
                return forumId;
            }

            @Override
            protected void requestTopic() {
                PostDetailFragment.this.requestTopic();
            }
        };

        // Builds the post's content and embed views; updateViewByScene binds the post into it and
        // moves its views into the header containers.
        postViewController = new PostViewController(getActivity(), postHandler, true);

        // A recorded voice file is uploaded as AUDIO content, and the send button passes the typed
        // text and picked images to the presenter.
        inputView = new ZLInputView(getContext()) {
            @Override
            public void sendRecord(String filePath, int fileLength) {
                // Voice comments are uploaded as AUDIO.
                commentPresent.upload(ContentType.AUDIO.getCode(), new Image(filePath), 0);
            }

            @Override
            public void sendText() {
                commentPresent.sendText(getTextContent(), getImages());
            }
        };
        // The input is given the comment RecyclerView and the shared voice player.
        inputView.init(this, commentViewHolder.getRecyclerView(), voicePlayer, false, false, true);
        // This listener is removed again in onDestroy.
        inputView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        inputView.setEditHintText(getString(R.string.write_comment_hint));
        inputLayout.addView(inputView);

        // Added only after the header's views are wired, so the list's header count covers the
        // post header from the start.
        commentViewHolder.addHeaderView(headerView);

        blankDrawable = new BitmapDrawable();
        likeDrawable = getResources().getDrawable(R.drawable.selector_like_post);
        likeDrawable.setBounds(0, 0, likeDrawable.getMinimumWidth(), likeDrawable.getMinimumHeight());
        // The blank drawable takes the like icon's minimum size, so swapping one for the other
        // during the animation keeps the like text in place.
        blankDrawable.setBounds(0, 0, likeDrawable.getMinimumWidth(), likeDrawable.getMinimumHeight());
        if (post != null) {
            bindPostData();
        } else {
            // 没有传入帖子数据时请求帖子详情
            requestTopic();
        }
        // Guarded because the view can be created again while the fragment is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void setHasMore(boolean more) {
        // Tells the list whether another comment page can be loaded; onRefresh sets it back to
        // true before reloading.
        commentViewHolder.setHasMore(more);
    }

    @Override
    public void setLoading(boolean loading) {
        commentViewHolder.setLoading(loading);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // True starts the refresh indicator and false ends it.
        if (refreshing) {
            refreshLayout.autoRefresh();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showEmptyView(boolean shown) {
        // Shows or hides the list's empty placeholder, as driven by updateCommentCount.
        commentViewHolder.showEmptyView(shown);
    }

    /**
     * Showing opens the soft keyboard on the edit field. Hiding closes every panel and, only if
     * the keyboard is open, hides it as well.
     */
    public void showInput(boolean shows) {
        if (shows) {
            SmileyUtils.showKeyBoard(getActivity(), inputView.mEtContent);
        } else {
            inputView.hideAll();
            if (SmileyUtils.isKeyBoardShow(getActivity())) {
                SmileyUtils.hideSoftInput(getActivity(), inputView.mEtContent);
            }
        }
    }

    @Override
    public void showPreviewImg(List<Image> images) {
        if (inputView != null) {
            inputView.showPreviewImg(images);
            inputView.hideAll();
            inputView.inputRevert();
            inputView.postDelayed(new PostDetailFocusTask(this, defaultPosition), 80);
        }
    }

    @Override
    public void showProgressMsg(String s) {
        showProgress(s);
    }

    @Override
    public void updateCommentCount(long commentCount) {
        if (post == null || post.getPostDTO() == null) {
            return;
        }
        showEmptyView(commentCount <= 0);
        post.getPostDTO().setChildCount(commentCount);
        if (commentCount <= 0) {
            commentTitleView.setTitle(getString(R.string.post_comment));
            suspendTitleView.setTitle(getString(R.string.post_comment));
        } else {
            commentTitleView.setTitle(getString(R.string.format_comment_num, commentCount));
            suspendTitleView.setTitle(getString(R.string.format_comment_num, commentCount));
        }
    }

    /**
     * 键盘显示事件
     */
    public ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Each layout pass restarts a 300 ms timer, so the runnable runs once after the layout
            // settles instead of on every pass during keyboard animation.
            topView.removeCallbacks(layoutRunnable);
            topView.postDelayed(layoutRunnable, 300);
        }

        private Runnable layoutRunnable = new Runnable() {
            // Lives inside the listener, so the phase persists across layout passes for as long as
            // the fragment does.
            private State currentState = State.DEFAULT;

            @Override
            public void run() {
                if (isActivityFinishing()) {
                    return;
                }
                // The bottom panel being expanded counts as open even when the soft keyboard is
                // hidden.
                if (SmileyUtils.isKeyBoardShow(getActivity()) || inputView.isExpandBottom()) {
                    // 键盘弹出
                    if (currentState != State.EXPAND) {
                        currentState = State.EXPAND;

                        // 输入框放大
                        // topView显示
                        topView.setVisibility(View.VISIBLE);
                        // Open input grows to at most 4 lines and shows its image previews.
                        inputView.getEditText().setMaxLines(4);
                        inputView.showPreviewImg();
                    }
                } else {
                    // 键盘关闭
                    if (currentState != State.CLOSE) {
                        currentState = State.CLOSE;

                        // 输入框还原
                        // topView隐藏
                        topView.setVisibility(View.GONE);
                        inputView.hidePreviewImg();
                        // Closed input shrinks back to one line. An empty draft also resets the
                        // hint, removes pending images and cancels the reply target.
                        inputView.getEditText().setMaxLines(1);
                        if (TextUtils.isEmpty(inputView.getTextContent())) {
                            inputView.clearTextContent(getString(R.string.write_comment_hint));
                            inputView.clearPreviewImg();
                            commentPresent.clearParentComment();
                        }
                    }
                }
            }
        };
    };

    /**
     * Handles header clicks on the avatar, name, delete, like and retry views; each protected
     * action first checks Access.AUTH through AccessController.
     */
    public MildClickListener clickListener = new MildClickListener() {

        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.img_post_avatar || v.getId() == R.id.layout_post_display_name) {
                if (AccessController.verify(getContext(),Access.AUTH)) {
                    // The viewer's own avatar opens the profile editor, and any other creator
                    // opens that user's profile.
                    if (UserInfoCache.getUid() == post.getPostDTO().getCreatorUid()) {
                        MyProfileEditorActivity.actionActivity(getContext());
                    } else {
                        UserInfoActivity.actionActivity(getContext(), post.getPostDTO().getCreatorUid());
                    }
                }

            } else if (v.getId() == R.id.tv_post_delete) {
                if (AccessController.verify(getContext(),Access.AUTH)) {
                    // Deletion goes through PostHandler, which can call back into requestTopic.
                    postHandler.delete(post);
                }

            } else if (v.getId() == R.id.tv_post_like) {
                if (AccessController.verify(getContext(),Access.AUTH)) {
                    // A null like flag counts as not liked. Only the selected state and color
                    // change here at once; the count text is left as it is.
                    if (post.getPostDTO().getLikeFlag() == null || post.getPostDTO().getLikeFlag().byteValue() == PostLikeFlag.NONE.getCode()) {
                        postHandler.like(post);
                        likeText.setSelected(true);
                        likeText.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_016));
                    } else {
                        postHandler.cancelLike(post);
                        likeText.setSelected(false);
                        likeText.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_black_light_opaque_more));
                    }
                }

            } else if (v.getId() == R.id.layout_msg) {
                // 重试
                if (retryEnabled && AccessController.verify(getContext(),Access.AUTH)) {
                    // Retry is available only while retryEnabled is true, which error 10006 turns
                    // off; it shows the progress bar again and refetches.
                    scene = UiScene.LOADING;
                    updateViewByScene();
                    requestTopic();
                }
            }
        }
    };

    /**
     * Shows the Lottie view and clears the like text's icon while the animation plays, then hides
     * the view and restores the icon. Cancel and repeat do nothing.
     */
    public Animator.AnimatorListener likeAnimatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {
            likeAnimation.setVisibility(View.VISIBLE);
            likeText.setCompoundDrawables(blankDrawable, null, null, null);
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            likeAnimation.setVisibility(View.INVISIBLE);
            likeText.setCompoundDrawables(likeDrawable, null, null, null);
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    };

    /**
     * Builds the topic command from the stored ids, the current community, the option and the
     * entrance privilege. Id 1 is how onRestComplete, onRestError and onRestStateChanged recognize
     * this request.
     */
    public final void requestTopic() {
        GetTopicCommand cmd = new GetTopicCommand();
        cmd.setForumId(forumId);
        cmd.setTopicId(topicId);
        cmd.setCommunityId(CommunityHelper.getCommunityId());
        cmd.setOption(option);
        cmd.setEntrancePrivilege(entrancePrivilege);
        GetTopicRequest request = new GetTopicRequest(getActivity(), cmd);
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Null gives "0" and anything over 1000 gives "1000+". For example, 1000 stays "1000" while
     * 1001 becomes "1000+". The view count uses it too.
     */
    public final String formatLikeCount(Long likeCount) {
        if (likeCount == null) {
            return "0";
        }
        if (likeCount > 1000) {
            return "1000+";
        }
        return String.valueOf(likeCount);
    }

    public final void updateViewByScene() {
        // Shows the layout that matches scene. Only LOADING_SUCCESS with a bound post fills the
        // header; it reads from the DTO but does not change it.
        switch (scene) {
        case LOADING:{
            loadingFailedLayout.setVisibility(View.GONE);
            warningLayout.setVisibility(View.GONE);
            commentsLayout.setVisibility(View.GONE);
            loadingProgress.setVisibility(View.VISIBLE);
        }
        break;
        case INVALID:{
            loadingFailedLayout.setVisibility(View.GONE);
            commentsLayout.setVisibility(View.GONE);
            loadingProgress.setVisibility(View.GONE);
            warningLayout.setVisibility(View.VISIBLE);
        }
        break;
        case LOADING_FAILED:{
            commentsLayout.setVisibility(View.GONE);
            warningLayout.setVisibility(View.GONE);
            loadingProgress.setVisibility(View.GONE);
            loadingFailedLayout.setVisibility(View.VISIBLE);
        }
        break;
        case LOADING_SUCCESS:{
            loadingFailedLayout.setVisibility(View.GONE);
            warningLayout.setVisibility(View.GONE);
            loadingProgress.setVisibility(View.GONE);
            commentsLayout.setVisibility(View.VISIBLE);

            if (post != null) {
                // 帖子中是否包含嵌套内容，决定标题栏的显示
                PostEmbedViewType postEmbedViewType = PostEmbedViewType.fromCode(post.getEmbedViewType());
                if (postEmbedViewType == PostEmbedViewType.POLL) {
                    setTitle(R.string.forum_post_poll);
                } else if (post.getPostDTO().getEmbeddedAppId() != null && post.getPostDTO().getEmbeddedAppId().longValue() == 36L) {
                    setTitle(R.string.menu_new_property_repair);
                } else if (post.getPostDTO().getEmbeddedAppId() != null && post.getPostDTO().getEmbeddedAppId().longValue() == 37L) {
                    setTitle(R.string.menu_new_advice);
                } else {
                    setTitle(R.string.forum_post_general);
                }

                // 帖子内容
                postViewController.bindData(post);

                // 帖子信息
                PostDTO postDTO = post.getPostDTO();
                if (postDTO != null) {
                    String tag = postDTO.getTag();
                    if (Utils.isNullString(tag)) {
                        tagText.setVisibility(View.GONE);
                    } else {
                        tagText.setVisibility(View.VISIBLE);
                        tagText.setText(tag);
                    }

                    // 用户信息
                    displayNameText.setText(postDTO.getCreatorNickName());
                    // A shown org name adds a separator in front of the time. For example, a
                    // 20-character name gives "... " because it is longer than 16, a 10-character
                    // name gives " ", and a hidden name gives nothing.
                    String separator = "";
                    if (postDTO.getShowCreatorOrgFlag() != null && postDTO.getShowCreatorOrgFlag().equals(TrueOrFalseFlag.TRUE.getCode())) {
                        if (!Utils.isNullString(post.getPostDTO().getCurrentOrgName())) {
                            companyText.setText(post.getPostDTO().getCurrentOrgName());
                            if (post.getPostDTO().getCurrentOrgName().length() > 16) {
                                separator += "...";
                            }
                            separator += " ";
                        }
                    }
                    // The create time is read without a null check, so the DTO must carry one.
                    createTimeText.setText(new StringBuilder(separator).append(DateUtils.formatTimeForComment(postDTO.getCreateTime().getTime(), getActivity())).toString());

                    // A TRUE stick flag shows the recommend icon beside the name.
                    if (postDTO.getStickFlag() != null && postDTO.getStickFlag().equals(TrueOrFalseFlag.TRUE.getCode())) {
                        recommendIcon.setVisibility(View.VISIBLE);
                    } else {
                        recommendIcon.setVisibility(View.GONE);
                    }

                    int paddingH = getResources().getDimensionPixelSize(R.dimen.sdk_spacing_xl);
                    avatarImage.setPadding(paddingH, 0, 0, avatarImage.getBottom());
                    // Loads the creator's avatar, with the default user icon as placeholder.
                    RequestManager.applyPortrait(avatarImage, R.drawable.user_avatar_icon, postDTO.getCreatorAvatarUrl());

                    // The delete action is visible only to the post's creator.
                    if (UserInfoCache.getUid() == postDTO.getCreatorUid()) {
                        deleteText.setVisibility(View.VISIBLE);
                    } else {
                        deleteText.setVisibility(View.GONE);
                    }

                    // Same label rule as updateLikeState: the word for like when there are no
                    // likes, otherwise the count via formatLikeCount.
                    if (postDTO.getLikeCount() == 0) {
                        likeText.setText(R.string.post_like);
                    } else {
                        likeText.setText(formatLikeCount(postDTO.getLikeCount()));
                    }

                    // Unlike updateLikeState, a null flag here is treated as not liked.
                    if (postDTO.getLikeFlag() != null && postDTO.getLikeFlag().byteValue() != PostLikeFlag.NONE.getCode()) {
                        likeText.setSelected(true);
                        likeText.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_016));

                    } else {
                        likeText.setSelected(false);
                        likeText.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_gray_dark));
                    }

                    // The view count goes through formatLikeCount too, so more than 1000 views
                    // show "1000+".
                    browseText.setText(getString(R.string.post_preview_format, formatLikeCount(postDTO.getViewCount())));
                }

                if (postViewController.getContentView() != null) {
                    // Old children are removed before each add, so binding again replaces the
                    // content instead of stacking copies.
                    contentContainer.removeAllViews();
                    contentContainer.addView(postViewController.getContentView());
                    contentContainer.setVisibility(View.VISIBLE);
                } else {
                    contentContainer.setVisibility(View.GONE);
                }
                if (postViewController.getEmbedView() != null) {
                    embedContainer.removeAllViews();
                    embedContainer.addView(postViewController.getEmbedView());
                    embedContainer.setVisibility(View.VISIBLE);
                } else {
                    embedContainer.setVisibility(View.GONE);
                }

                // The avatar listener is attached only here, after a post is bound, since the
                // click handler reads the post's creator.
                avatarImage.setOnClickListener(clickListener);
                deleteText.setOnClickListener(clickListener);
            }
            // Runs for every LOADING_SUCCESS render, so the input bar and list margin follow the
            // current login state.
            updateInputVisibility(LogonHelper.isLoggedIn());
        }
        break;
        default:{
            break;
        }
        }
    }
}
