/*
 * Shows one forum post as a detail page: a header with author, time, tag, cover, like and view
 * counts and a web view that loads the post's embedded link, placed above a comment list with a
 * comment input bar. The post comes either from JSON passed in the arguments or from a topic
 * request with id 1, whose callbacks switch among loading, failed, invalid and success scenes
 * through refreshScene. Comment loading, sending and paging go through a CommentPresent, which
 * calls back into this fragment through the ICommentView methods. The web view is taken from a
 * page created by the shared Controller and rebound to this fragment's context. Its ActivityProxy
 * tracks background jobs in pendingFutures; their foreground flag follows onResume and onPause,
 * and they are cancelled in onDestroy before the page is recycled. A back press first closes the
 * input, then cancels a pending reply, then lets the web page intercept it, then walks the web
 * history.
 */
package com.taltevo.android.forum.activity;

import app.router.ActionRouter;
import android.animation.Animator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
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
import android.widget.Toast;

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
import com.taltevo.android.browser.ActivityProxy;
import com.taltevo.android.browser.Controller;
import com.taltevo.android.browser.MyWebView;
import com.taltevo.android.browser.RequestProxy;
import com.taltevo.android.browser.WebPage;
import com.taltevo.android.browser.features.MenuFeature;
import com.taltevo.android.comment.CommentPresent;
import com.taltevo.android.comment.CommentRecycleViewHolder;
import com.taltevo.android.comment.ICommentPresent;
import com.taltevo.android.comment.ICommentView;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.events.webview.EHWebViewBackPressedEvent;
import com.taltevo.android.forum.Post;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.utils.ForumUtils;
import com.taltevo.android.forum.widget.GroupTitleView;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.rest.forum.GetTopicRequest;
import com.taltevo.android.sdk.widget.ZLInputView;
import com.taltevo.android.sdk.widget.dialog.BottomGridDialog;
import com.taltevo.android.sdk.widget.dialog.model.Column;
import com.taltevo.android.sdk.widget.dialog.model.Item;
import com.taltevo.android.sdk.widget.dialog.model.ShareEvent;
import com.taltevo.android.sdk.widget.expression.SmileyUtils;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.sdk.widget.imageview.RoundedImageView;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.services.ShareNotifyService;
import com.taltevo.android.support.audio.PlayVoice;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.tools.ShareHelper;
import com.taltevo.android.user.profile.MyProfileEditorActivity;
import com.taltevo.android.user.profile.UserInfoActivity;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.forum.ForumGetTopicRestResponse;
import com.taltevo.customsp.rest.forum.GetTopicCommand;
import com.taltevo.customsp.rest.forum.InteractFlag;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.customsp.rest.forum.PostLikeFlag;
import com.taltevo.customsp.rest.link.LinkDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.comment.ContentType;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.share.PostShareData;
import com.taltevo.rest.share.ShareCommand;
import com.taltevo.rest.share.ShareType;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 *  帖子详情加载Web
 */
public class PostWebFragment extends BaseFragment implements View.OnClickListener, RestCallback, ICommentView, OnRefreshListener {

    /**
     * Menu position constants; MORE is the index registered in onNavigationBarReady and matched in
     * onMenuClick.
     */
    private interface Icon {
        int MORE = 0;
    }

    /**
     * Argument keys written by newInstance and read back in onViewCreated; they must stay
     * identical on both sides.
     */
    private static final String KEY_FORUM_ID = "forumId";
    private static final String KEY_TOPIC_ID = "topicId";

    private static final String KEY_OPTION = "OPTION";
    private static final String KEY_ENTRANCE_PRIVILEGE = "ENTRANCE_PRIVILEGE";
    private static final String KEY_JSON = "json";
    /**
     * Filled lazily by proxyJob the first time the web view submits a job.
     */
    private ThreadPool threadPool;
    /**
     * Built in onViewCreated as an anonymous subclass whose delete and like success callbacks
     * update this page.
     */
    public PostHandler postHandler;

    /**
     * Page states that refreshScene maps onto the progress bar, failure layout, warning layout and
     * comment area; the page starts in LOADING.
     */
    public enum UiScene {
        LOADING,
        LOADING_FAILED,
        INVALID,
        LOADING_SUCCESS
    }
    private UiScene scene = UiScene.LOADING;
    private long forumId;
    public long topicId;
    private String option;
    private String entrancePrivilege;
    /**
     * Stays false until onPostLoaded reads the post's interact flag; it gates the sticky title,
     * input visibility and comment loading.
     */
    private boolean commentEnabled;
    public Post post;
    private ProgressBar progressBar;
    private LinearLayout layoutMsg;
    private ImageView imageView;
    private TextView tvRetry;
    /**
     * Cleared only by error 10006 in onRestError; after that, taps on the failure layout are
     * ignored.
     */
    private boolean canRetry = true;
    private View layoutWarning;
    private SmartRefreshLayout swipeRefreshLayout;
    private RelativeLayout layoutComments;

    private TextView subjectView;
    private RelativeLayout abstractLayout;
    private TextView abstractView;

    private CircleImageView avatarView;
    private RoundedImageView coverImageView;
    private RelativeLayout displayNameLayout;
    private TextView displayNameView;
    private TextView companyView;
    private ImageView recommendIcon;
    private TextView createTimeView;
    private TextView deleteView;
    private TextView likeView;
    private LottieAnimationView likeAnimationView;
    private TextView browseView;
    private TextView tagView;
    private View postHeaderView;

    private LinearLayout layoutWebview;

    private FrameLayout contentLayout;
    private GroupTitleView suspendCommentTitle;
    private GroupTitleView commentCountTitle;
    private CommentRecycleViewHolder commentViewHolder;
    private FrameLayout contentContainer;
    private FrameLayout inputContainer;

    private ICommentPresent commentPresent;

    public View topView;
    private ZLInputView inputView;
    // 播放器
    private PlayVoice playVoice;

    /**
     * Weak keys let finished futures be collected without explicit removal; the values are unused
     * and stored as null.
     */
    private final WeakHashMap<Future, Void> pendingFutures = new WeakHashMap<Future, Void>();
    /**
     * True between onResume and onPause; proxyJob reads it to choose the flag for new jobs.
     */
    private boolean resumed;
    /**
     * One-shot listener: onActivityResult clears it before calling it, so it receives at most one
     * result that is not the 999 web request.
     */
    private RequestHandler.OnRequestForResultListener requestResultListener;

    /**
     * json may be null or empty, in which case onViewCreated fetches the post over the network
     * instead of parsing it.
     */
    public static PostWebFragment newInstance(long forumId, long topicId, String option, String entrancePrivilege, String json) {
        PostWebFragment fragment = new PostWebFragment();
        Bundle arguments = new Bundle();
        arguments.putLong(KEY_FORUM_ID, forumId);
        arguments.putLong(KEY_TOPIC_ID, topicId);
        arguments.putString(KEY_OPTION, option);
        arguments.putString(KEY_ENTRANCE_PRIVILEGE, entrancePrivilege);
        arguments.putString(KEY_JSON, json);

        fragment.setArguments(arguments);
        return fragment;
    }

    // [lottie animation]
    private Animator.AnimatorListener mLikeAnimListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
            likeAnimationView.setVisibility(View.VISIBLE);
            likeView.setCompoundDrawables(likeDrawableBounds, null, null, null); // 动画开始, 隐藏左边图标
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            likeAnimationView.setVisibility(View.INVISIBLE);
            likeView.setCompoundDrawables(likeDrawable, null, null, null); // 动画结束, 显示左边图标
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };
    /**
     * Like icon with bounds set in onViewCreated; setCompoundDrawables uses existing bounds, so
     * without them the icon would not draw.
     */
    private Drawable likeDrawable;
    /**
     * Empty BitmapDrawable given the same bounds as likeDrawable, so swapping it in keeps the
     * text's position while the icon is hidden.
     */
    private Drawable likeDrawableBounds;
    private WebPage webPage;
    private MyWebView webView;

    /**
     * 后台请求调用请求用
     */
    private RequestProxy.RequestResult pendingRequestResult;
    /**
     * Bridge between the web view and this fragment; title, waiting dialog and menu requests are
     * ignored here.
     */
    private final ActivityProxy activityProxy = new ActivityProxy() {
        @Override
        public void setTitle(String title) {

        }

        @Override
        public void showTitleBar(boolean visible) {

        }

        @Override
        public void dismissWaitingDialog() {

        }

        @Override
        public void showWaitingDialog(String text) {

        }

        @Override
        public void finish() {
            // The activity is finished only when it still exists and is not already finishing.
            Activity activity = getActivity();
            if (null != activity && !activity.isFinishing()) {
                activity.finish();
            }
        }

        @Override
        public <T> Future<T> proxyJob(ThreadPool.Job<T> job, FutureListener<T> listener, boolean isCancel, int mode) {
            if (null == threadPool) {
                threadPool = TaltevoApp.getThreadPool();
            }

            // 页面在前台时给任务加上该标志位
            if (resumed) {
                // Only the bit 0x40000000 is set or cleared; the other mode bits pass through,
                // e.g. mode 0x1 becomes 0x40000001 while resumed and stays 0x1 otherwise.
                mode |= 0x40000000;
            } else {
                mode &= ~0x40000000;
            }

            Future<T> future = threadPool.submit(job, listener, isCancel, mode);
            // A job submitted while the activity finishes still runs and is returned, but it is
            // not tracked, so onResume, onPause and onDestroy never touch it.
            if (isActivityFinishing()) {
                ELog.w("PostWebFragment", "proxyJob, You'd better not use proxyJob when Activity.Finished");
            } else {
                pendingFutures.put(future, null);
            }
            return future;
        }

        @Override
        public void setDataForResult(int resultCode, Intent data) {
            Activity activity = getActivity();
            if (null != activity && !activity.isFinishing()) {
                activity.setResult(resultCode, data);
            }
        }

        @Override
        public void invalidateOptionsMenu(MenuFeature menuFeature) {

        }

        @Override
        public Activity getActivity() {
            return PostWebFragment.this.getActivity();
        }

        @Override
        public Context getContext() {
            return PostWebFragment.this.getContext();
        }

        @Override
        public void startActivity(Intent intent) {
            PostWebFragment.this.startActivity(intent);
        }


        @Override
        public void onBackPressed() {
            // canGoBack already steps back in web history when it returns true; the activity
            // finishes only when no history is left.
            boolean canGoBack = canGoBack();
            if (canGoBack) {
                return;
            }

            Activity activity = getActivity();
            if (null != activity && !activity.isFinishing()) {
                activity.finish();
            }
        }

        @Override
        public void startActivityForResult(RequestProxy.RequestResult result) {
            // The result is stored before the launch so that a failure to find a handling activity
            // can still complete it with code 0 and null data; the request code 999 is launched from
            // this fragment, and onActivityResult completes the stored result.
            pendingRequestResult = result;
            try {
                Activity activity = getActivity();
                // Nothing is launched when result is null or the activity is gone or finishing.
                if(null != result && null != activity && !activity.isFinishing()) {
                    PostWebFragment.this.startActivityForResult(result.getIntent(), 999);
                }
            } catch (ActivityNotFoundException e) {
                Toast.makeText(ModuleApplication.getContext(), R.string.not_application_and_not_deal_with, Toast.LENGTH_SHORT).show();
                pendingRequestResult.setResultData(0, null);
                pendingRequestResult = null;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.activity_post_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing ids default to 0, and missing strings to null.
        forumId = getArguments().getLong(KEY_FORUM_ID, 0);
        topicId = getArguments().getLong(KEY_TOPIC_ID, 0);
        option = getArguments().getString(KEY_OPTION);
        entrancePrivilege = getArguments().getString(KEY_ENTRANCE_PRIVILEGE);
        String jsonForView = getArguments().getString(KEY_JSON);
        // A non-empty JSON argument supplies the post directly, which makes the end of this method
        // skip the topic request.
        if (!Utils.isNullString(jsonForView)) {
            post = GsonHelper.fromJson(jsonForView, Post.class);
        }

        // The page's web view may come from an earlier use, so it is detached from any old parent
        // before being added here, and its MutableContextWrapper is pointed at this fragment's
        // context; onDestroy points it back at the application context.
        webPage = Controller.get().createPage();
        webView = webPage.getWebView();
        if (webView != null) {
            if (webView.getParent() != null && webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            if (webView.getContext() instanceof MutableContextWrapper) {
                ((MutableContextWrapper) webView.getContext()).setBaseContext(getContext());
            }
        } else {
            // A fresh web view is wrapped in a MutableContextWrapper so its base context can later
            // be swapped the same way.
            webView = new MyWebView(new MutableContextWrapper(getContext()));
            webPage.init(webView);
        }

        // The proxy is set before any page is loaded, so web jobs, navigation and activity results
        // are routed through this fragment from the first page on.
        webView.setActivityProxy(activityProxy);

        progressBar = (ProgressBar) getActivity().findViewById(R.id.progress_loading);
        layoutMsg = (LinearLayout) getActivity().findViewById(R.id.layout_msg);
        imageView = (ImageView) getActivity().findViewById(R.id.image_view);
        tvRetry = (TextView) getActivity().findViewById(R.id.tv_retry);
        layoutWarning = getActivity().findViewById(R.id.layout_warning);
        swipeRefreshLayout = (SmartRefreshLayout) getViewById(R.id.swipe_refresh_layout);
        // Load-more on the refresh layout is turned off because comment paging is driven by the
        // list's own load-more listener.
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.setEnabled(false);
        layoutComments = (RelativeLayout) getActivity().findViewById(R.id.layout_comments);

        // The header is inflated without a parent and later added as the list header, so the post
        // body and its web view scroll together with the comments.
        postHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.post_detail_for_web, null, false);
        subjectView = (TextView) postHeaderView.findViewById(R.id.tv_subject);
        abstractLayout = (RelativeLayout) postHeaderView.findViewById(R.id.llt_post_contentAbstract);
        abstractView = (TextView) postHeaderView.findViewById(R.id.tv_post_contentAbstract);
        avatarView = (CircleImageView) postHeaderView.findViewById(R.id.img_post_avatar);
        displayNameLayout = (RelativeLayout) postHeaderView.findViewById(R.id.layout_post_display_name);
        coverImageView = postHeaderView.findViewById(R.id.img_post_attach_bg);
        avatarView.setConfig(new NetworkImageView.Config(1));
        displayNameView = (TextView) postHeaderView.findViewById(R.id.tv_post_display_name);
        companyView = (TextView) postHeaderView.findViewById(R.id.tv_post_company);
        recommendIcon = (ImageView) postHeaderView.findViewById(R.id.iv_detail_recommend);
        createTimeView = (TextView) postHeaderView.findViewById(R.id.tv_post_creat_time);
        deleteView = (TextView) postHeaderView.findViewById(R.id.tv_post_delete);
        likeView = (TextView) postHeaderView.findViewById(R.id.tv_post_like);
        likeAnimationView = postHeaderView.findViewById(R.id.lottie_post_web_like);
        browseView  = (TextView) postHeaderView.findViewById(R.id.tv_post_browse);
        tagView = postHeaderView.findViewById(R.id.tv_tag);
        postHeaderView.findViewById(R.id.view_post_avatar_divider).setVisibility(View.VISIBLE);

        layoutWebview = postHeaderView.findViewById(R.id.layout_webview);
        // WRAP_CONTENT height lets the web view grow with its content inside the scrolling header
        // instead of scrolling on its own.
        LinearLayout.LayoutParams layoutContentParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutWebview.addView(webView, layoutContentParams);

        // Padding is spac on the left, xxsSpac on top and bottom, and none on the right.
        int xxsSpac = getResources().getDimensionPixelSize(R.dimen.sdk_spacing_medium);
        int spac = getResources().getDimensionPixelSize(R.dimen.sdk_spacing_xl);
        displayNameLayout.setBackgroundResource(R.color.sdk_color_001);
        displayNameLayout.setPadding(spac,xxsSpac,0,xxsSpac);

        displayNameLayout.setOnClickListener(this);
        layoutMsg.setOnClickListener(this);
        deleteView.setOnClickListener(this);
        likeView.setOnClickListener(this);
        likeAnimationView.addAnimatorListener(mLikeAnimListener);
        swipeRefreshLayout.setOnRefreshListener(this);
        contentLayout = (FrameLayout) getViewById(R.id.content_layout);
        suspendCommentTitle = (GroupTitleView) getViewById(R.id.suspend_comment_title);
        commentCountTitle = (GroupTitleView) postHeaderView.findViewById(R.id.comment_count_view);
        commentCountTitle.showTopLine(true);
        // Both comment titles stay hidden until onPostLoaded finds comments enabled.
        suspendCommentTitle.setVisibility(View.GONE);
        commentCountTitle.setVisibility(View.GONE);
        // The presenter receives this fragment as its ICommentView and calls back into the methods
        // near the end of the class.
        commentPresent = new CommentPresent((BaseFragmentActivity) getActivity(), this);
        // commentEnabled is still false here; onPostLoaded later applies the post's real value
        // through setCommentEnable.
        commentViewHolder = new CommentRecycleViewHolder(getActivity(), contentLayout, commentEnabled, true);
        commentViewHolder.setData(commentPresent.getList());
        commentViewHolder.setOnItemLongClickListener(commentPresent.getItemLongClickListener());
        commentViewHolder.setOnItemClickListener(commentPresent.getItemClickListener());
        // Each load-more request asks the presenter for the next page; onRefresh clears the
        // presenter's page anchor before the topic is reloaded.
        commentViewHolder.setOnLoadMoreListener(() -> commentPresent.loadCommentList());// 加载更多
        commentViewHolder.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last visibility applied to the sticky title, so setVisibility runs only on a change;
            // null means nothing has been applied yet.
            private Integer shadowVisible = null;
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The sticky title never appears for posts with comments disabled.
                if (!commentEnabled) {
                    return;
                }

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (null == layoutManager) {
                    return ;
                }

                // 计算 suspendCommentTitle 是否显示
                int position = 0;
                if (layoutManager instanceof LinearLayoutManager) {
                    position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                }

                int visible = 0;
                int shadowHeight = recyclerView.computeVerticalScrollOffset();
                // The sticky title shows once the header has scrolled out of the first slot, or
                // while the header is first but the scroll offset has reached the in-header
                // title's top, e.g. top 800 px with offset 820 shows it and offset 500 hides it.
                if (position >= 1 || (position == 0 && shadowHeight >= commentCountTitle.getTop())) {
                    visible = View.VISIBLE;
                } else {
                    visible = View.GONE;
                }

                if (null == shadowVisible
                        || shadowVisible != visible) {
                    shadowVisible = visible;
                    suspendCommentTitle.setVisibility(shadowVisible);
                }
            }
        });
        // Added as a header, so the post body occupies list position 0; the scroll listener above
        // relies on that.
        commentViewHolder.addHeaderView(postHeaderView);
        contentContainer = (FrameLayout) getViewById(R.id.layout_container);
        inputContainer = (FrameLayout) getViewById(R.id.layout_input);
        topView = getViewById(R.id.top_view);
        // This overlay is only shown while the input is expanded (see keyboardLayoutListener);
        // touching it collapses the input and consumes the touch.
        topView.setOnTouchListener((v, event) -> {
            showInput(false);
            return true;
        });
        setTitle(R.string.article);

        playVoice = TaltevoApp.getPlayVoice();

        // A successful delete closes the page; a like or unlike refreshes the capped count and
        // switches selection and colour.
        postHandler = new PostHandler(getActivity()) {
            @Override protected void onPostDeleteSucceed(Post mPost) {
                getActivity().finish();
            }
            @Override protected void onPostLikeSucceed(Post mPost, boolean isLike) {
                String formatLikeCount = formatLikeCount(mPost.getPostDTO().getLikeCount());
                likeView.setText(formatLikeCount);
                if (isLike) {
                    likeView.setSelected(true);
                    likeView.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_016));
                } else {
                    likeView.setSelected(false);
                    likeView.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_black_light_opaque_more));
                }
            }
        };
        inputView = new ZLInputView(getActivity()) {
            @Override
            public void sendRecord(String filePath, int fileLength) {
                // Voice comments are uploaded as AUDIO.
                commentPresent.upload(ContentType.AUDIO.getCode(), new Image(filePath), 0);
            }

            @Override
            public void sendText() {
                // Sends the typed text together with any images picked in the input view.
                commentPresent.sendText(getTextContent(), getImages());
            }
        };
        inputView.init(this,commentViewHolder.getRecyclerView(),playVoice,false,false,true);
        // This listener is removed again in onDestroy.
        inputView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);

        inputView.setEditHintText(getString(R.string.write_comment_hint));

        inputContainer.addView(inputView);
        likeDrawableBounds = new BitmapDrawable();
        // Bounds come from the drawable's minimum size, because setCompoundDrawables does not size
        // the drawable itself.
        likeDrawable = getResources().getDrawable(R.drawable.selector_like_post);
        likeDrawable.setBounds(0, 0, likeDrawable.getMinimumWidth(),
                likeDrawable.getMinimumHeight());
        likeDrawableBounds.setBounds(0, 0, likeDrawable.getMinimumWidth(),
                likeDrawable.getMinimumHeight());

        // With a parsed post the page renders at once; otherwise it waits for the topic request in
        // onRestComplete.
        if (post != null) {
            onPostLoaded();
        } else {
            // get post
            loadTopic();
        }
    }

    @Override
    public void onNavigationBarReady(ZlNavigationBar navigationBar) {
        navigationBar.addIconMenuView(Icon.MORE, R.drawable.uikit_navigator_more_btn_normal);
    }

    @Override
    public boolean onMenuClick(int position) {
        switch (position) {
            case Icon.MORE:
                boolean showReportButton = true;
                // The dialog is built only when the post is loaded and the AUTH check passes;
                // otherwise the click is still consumed below.
                if (post != null && AccessController.verify(getActivity(), Access.AUTH)) {

                    // Items are identified by id, 2 for report and 1 for favorite, and the
                    // ActionRouter built below receives the dialog's actions together with the
                    // ShareHelper.
                    Item report = new Item(2, R.drawable.selector_logo_report, getString(R.string.post_to_report));

                    ShareHelper shareHelper = new ShareHelper();
                    ArrayList<Column> columns = new ArrayList<>();
                    Column shareColumn = new Column();
                    // The first column holds share targets and the second holds favorite and,
                    // unless hidden, report.
                    List<Item> shareItems = shareHelper.shareItems(false);
                    shareColumn.setItems(shareItems);
                    columns.add(shareColumn);
                    Column actionColumn = new Column();
                    ArrayList<Item> items = new ArrayList<>();
                    // post is known to be loaded here, because the menu is only built once it is
                    // not null.
                    Byte favoriteFlag = post.getPostDTO().getFavoriteFlag();
                    Item favorite;
                    // Only a flag equal to 1 offers cancel-favorite; null or any other value
                    // offers favorite.
                    if(favoriteFlag != null && favoriteFlag == 1) {
                        favorite = new Item(1, R.drawable.uikit_action_view_collected_btn_selector, getString(R.string.menu_cancel_favorite));
                    } else {
                        favorite = new Item(1, R.drawable.uikit_action_view_collect_btn_selector, getString(R.string.menu_favorite));
                    }
                    items.add(favorite);
                    // The report item is dropped when the cached user id equals the post creator's
                    // id.
                    if (post != null && post.getPostDTO().getCreatorUid() != null && UserInfoCache.getUid() == post.getPostDTO().getCreatorUid()) {
                        showReportButton = false;
                    }
                    if (showReportButton) {
                        items.add(report);
                    }
                    actionColumn.setItems(items);
                    columns.add(actionColumn);
                    BottomGridDialog bottomGridDialog = new BottomGridDialog(getActivity(), columns, new ActionRouter(this, shareHelper));
                    bottomGridDialog.show();

                }
                // MORE is always reported as handled, even when no dialog was shown.
                return true;
        }
        return super.onMenuClick(position);
    }

    @Override
    public boolean onHomeBackClick() {
        // The navigation bar's back arrow follows the same path as the hardware back button.
        return onBackPressed();
    }

    private void onPostLoaded() {
        // commentEnabled must be set before updateInputVisibility and refreshScene, since both
        // read it.
        scene = UiScene.LOADING_SUCCESS;
        commentEnabled = InteractFlag.fromCode(post.getPostDTO().getInteractFlag()) == InteractFlag.SUPPORT;
        updateInputVisibility(LogonHelper.isLoggedIn());
        refreshScene();

        // The owner token is given to the presenter before the first comment page is requested.
        commentPresent.setOwnToken(post.getPostDTO().getOwnerToken());
        if (commentEnabled) {
            commentPresent.loadCommentList();
            commentCountTitle.setVisibility(View.VISIBLE);

        } else {
            commentCountTitle.setVisibility(View.GONE);
            suspendCommentTitle.setVisibility(View.GONE);
        }
        commentViewHolder.setCommentEnable(commentEnabled);
    }

    private void updateInputVisibility(boolean isLoggedIn) {
        if(null == inputView) {
            return;
        }

        // The input bar shows only when the user is logged in and the post allows comments.
        boolean supportCommentFeature = isLoggedIn && commentEnabled;

        inputView.setVisibility(supportCommentFeature ? View.VISIBLE : View.GONE);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) contentContainer.getLayoutParams();
        // The 56 dp bottom margin keeps the list clear of the input bar, e.g. 168 px at density 3;
        // it is 0 when the bar is hidden.
        lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, supportCommentFeature ? DensityUtils.dp2px(getActivity(), 56) : 0);
        contentContainer.setLayoutParams(lp);
    }

    /**
     * Request id 1 is how onRestError, onRestStateChanged and onRestComplete recognise this topic
     * request.
     */
    private void loadTopic() {

        GetTopicCommand cmd = new GetTopicCommand();
        cmd.setForumId(forumId);
        cmd.setTopicId(topicId);
        cmd.setCommunityId(CommunityHelper.getCommunityId());
        //加一个option参数
        cmd.setOption(option);
        cmd.setEntrancePrivilege(entrancePrivilege);

        GetTopicRequest request = new GetTopicRequest(getActivity(), cmd);
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Each case sets the visibility of all four of layoutMsg, layoutWarning, layoutComments and
     * progressBar, so switching scenes leaves no stale layout visible.
     */
    private void refreshScene() {
        switch (scene) {
            case LOADING:
                layoutMsg.setVisibility(View.GONE);
                layoutWarning.setVisibility(View.GONE);
                layoutComments.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                break;
            case LOADING_FAILED:
                layoutWarning.setVisibility(View.GONE);
                layoutComments.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                layoutMsg.setVisibility(View.VISIBLE);
                break;
            case LOADING_SUCCESS:
                layoutMsg.setVisibility(View.GONE);
                layoutWarning.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                layoutComments.setVisibility(View.VISIBLE);
                // On success the header is filled from the post's DTO; this runs again after every
                // reload.
                if (post != null){
                    PostDTO postDTO = post.getPostDTO();
                    if (postDTO != null){
                        String tag = postDTO.getTag();
                        if(Utils.isNullString(tag)){
                            tagView.setVisibility(View.GONE);
                        }else{
                            tagView.setVisibility(View.VISIBLE);
                            tagView.setText(tag);
                        }
                        displayNameView.setText(postDTO.getCreatorNickName());
                        // The organisation name goes into companyView; names longer than 16
                        // characters add "..." in front of a space before the time, e.g. a
                        // 20-character name gives "... " plus the time, and a short name gives " "
                        // plus the time.
                        String concatString = "";
                        if (postDTO.getShowCreatorOrgFlag() != null && postDTO.getShowCreatorOrgFlag().equals(TrueOrFalseFlag.TRUE.getCode()) && !Utils.isNullString(post.getPostDTO().getCurrentOrgName())) {
                            companyView.setText(post.getPostDTO().getCurrentOrgName());
                            concatString = post.getPostDTO().getCurrentOrgName().length() > 16 ? "..." : "";
                            concatString += " ";
                        } else {
                            companyView.setText("");
                        }
                        concatString += postDTO.getCreateTime() != null ? DateUtils.formatTimeForComment(postDTO.getCreateTime().getTime(), ModuleApplication.getContext()) : "";
                        createTimeView.setText(concatString);

                        if (postDTO.getStickFlag() != null && postDTO.getStickFlag().equals(TrueOrFalseFlag.TRUE.getCode())) {
                            recommendIcon.setVisibility(View.VISIBLE);
                        } else {
                            recommendIcon.setVisibility(View.GONE);
                        }
                        RequestManager.applyPortrait(avatarView, R.drawable.user_avatar_icon ,postDTO.getCreatorAvatarUrl());

                        int maxHeight;
                        // The cover spans the screen width and its height is capped at 9/21 of it,
                        // e.g. 1080 px wide gives a cap of 9720 / 21 = 462 px after integer
                        // division.
                        int imageWidth = DensityUtils.displayWidth(ModuleApplication.getContext());
                        ViewGroup.LayoutParams layoutParams = coverImageView.getLayoutParams();
                        // 处理图片宽度高度
                        layoutParams.width = imageWidth;
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        coverImageView.setLayoutParams(layoutParams);
                        maxHeight = imageWidth * 9 / 21;
                        coverImageView.setMaxWidth(imageWidth);
                        coverImageView.setMaxHeight(maxHeight);
                        ForumUtils.loadGlideInto(getActivity(), postDTO.getCoverUrl(), coverImageView, R.drawable.forum_article_cover_default_img);
                        // The delete action is shown only when the cached user id matches the
                        // creator id.
                        if (UserInfoCache.getUid() == postDTO.getCreatorUid()) {
                            deleteView.setVisibility(View.VISIBLE);
                        } else {
                            deleteView.setVisibility(View.GONE);
                        }
                        // An empty subject leaves whatever text the view already had.
                        if(!Utils.isNullString(postDTO.getSubject())){
                            subjectView.setText(postDTO.getSubject());
                        }

                        if (!Utils.isNullString(postDTO.getContentAbstract())){
                            abstractLayout.setVisibility(View.VISIBLE);
                            abstractView.setText(postDTO.getContentAbstract());
                        }else {
                            abstractLayout.setVisibility(View.GONE);
                        }

                        // A zero count shows the like label instead of "0".
                        if (postDTO.getLikeCount() == 0) {
                            likeView.setText(R.string.post_like);
                        } else {
                            likeView.setText(formatLikeCount(postDTO.getLikeCount()));
                        }
                        // A null like flag counts as not liked.
                        if (postDTO.getLikeFlag() == null || postDTO.getLikeFlag() == PostLikeFlag.NONE.getCode()) {
                            likeView.setSelected(false);
                            likeView.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_gray_dark));
                        } else {
                            likeView.setSelected(true);
                            likeView.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_016));
                        }
                        // The view count uses the same 1000+ cap as the like count.
                        browseView.setText(getString(R.string.post_preview_format, formatLikeCount(postDTO.getViewCount())));

                        try {
                            // The embedded JSON is read as a LinkDTO, and its content is passed to
                            // the web view under a "url" key; a parse or load exception is only
                            // printed, leaving the web view as it was.
                            LinkDTO linkDTO = GsonHelper.fromJson(postDTO.getEmbeddedJson(), LinkDTO.class);
                            if(linkDTO != null){
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("url",linkDTO.getContent());
                                webView.loadPage(0, jsonObject.toString());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    avatarView.setOnClickListener(this);
                    deleteView.setOnClickListener(this);
                }
                // Input visibility is re-evaluated with the current login state on every
                // successful render.
                updateInputVisibility(LogonHelper.isLoggedIn());
                break;
            case INVALID:
                layoutMsg.setVisibility(View.GONE);
                layoutComments.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                layoutWarning.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 处理帖子、动态点赞数目显示，帖子显示点赞数目1000+
     */
    private String formatLikeCount(Long likecount) {
        // null shows "0", values above 1000 show "1000+", and 1000 itself still shows "1000".
        String likecountShowing;
        if (likecount == null){
            likecountShowing = "0";
        } else if (likecount > 1000) {
            likecountShowing = "1000+";
        } else {
            likecountShowing = String.valueOf(likecount);
        }
        return likecountShowing;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A 999 result goes to the stored web request, which is cleared first so a later result
        // cannot complete it twice.
        if (requestCode == 999 && pendingRequestResult != null) {
            RequestProxy.RequestResult result = pendingRequestResult;
            pendingRequestResult = null;
            result.setResultData(resultCode, intent);
            return;
        }
        // Other results go to the one-shot listener if one is set; otherwise the comment presenter
        // and the base class both see them.
        if (requestResultListener != null) {
            RequestHandler.OnRequestForResultListener listener = requestResultListener;
            requestResultListener = null;
            listener.onActivityResult(requestCode, resultCode, intent);
        } else {
            commentPresent.onActivityResult(requestCode, resultCode, intent);
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public boolean onBackPressed() {

        // Returning true means the back press was consumed here; the checks run from the innermost
        // UI state outward.
        if (isShowInput()) {
            showInput(false);
            return true;
        }
        // A pending reply target is cancelled with a toast, and the input returns to its default
        // hint.
        if (commentPresent.getParentCommentId() != null) {
            ToastManager.show(getActivity(), R.string.reply_canceled);
            commentPresent.clearParentComment();
            inputView.inputRevert();
            inputView.clearTextContent(getString(R.string.write_comment_hint));
            return true;
        }
        // When the web page asks to intercept back, an EventBus event is posted instead of
        // navigating.
        if (onBackPressedInterceptSupport()) {
            return true;
        }
        if (canGoBack()) {
            return true;
        }
        // false lets the host activity perform its default back handling.
        return false;
    }

    public boolean onBackPressedInterceptSupport() {
        if (null != webView
                && webView.isValid()) {
            // Interception applies only to a valid web view that reports intercept support.
            if (webView.isOnBackPressedInterceptSupport()) {
                EventBus.getDefault().post(new EHWebViewBackPressedEvent());
                return true;
            }
        }

        return false;
    }

    public boolean canGoBack() {
        if(null != webView
                && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Tapping the author opens the profile editor for the current user's own post and the
        // author's profile otherwise; every branch here requires the AUTH check to pass.
        if (v.getId() == R.id.layout_post_display_name) {
            if (AccessController.verify(getActivity(), Access.AUTH)) {
                if (UserInfoCache.getUid() == post.getPostDTO().getCreatorUid()) {
                    MyProfileEditorActivity.actionActivity(getActivity());
                } else {
                    UserInfoActivity.actionActivity(getActivity(), post.getPostDTO().getCreatorUid());
                }
            }
        } else if (v.getId() == R.id.tv_post_delete) {
            if (AccessController.verify(getActivity(), Access.AUTH)) {
                postHandler.delete(post);
            }
        } else if (v.getId() == R.id.tv_post_like) {
            if (AccessController.verify(getActivity(), Access.AUTH)) {
                // Selection and colour change immediately, before the request completes; the count
                // text is updated later in onPostLikeSucceed.
                if (post.getPostDTO().getLikeFlag() == null || post.getPostDTO().getLikeFlag() == PostLikeFlag.NONE.getCode()) {
                    postHandler.like(post);
                    likeView.setSelected(true);
                    likeView.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_016));
                } else {
                    postHandler.cancelLike(post);
                    likeView.setSelected(false);
                    likeView.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_black_light_opaque_more));
                }
            }
        } else if (R.id.layout_msg == v.getId()) {
            // After error 10006 retry is disabled; otherwise a tap shows the loading scene again
            // and repeats the topic request.
            if (!canRetry) {
                return;
            }
            if (AccessController.verify(getActivity(), Access.AUTH)) {
                scene = UiScene.LOADING;
                refreshScene();
                loadTopic();
            }
        }

    }

    @Override
    public void onResume() {
        resumed = true;
        webPage.onResume();
        // Futures still running when the page returns to the foreground get the same flag that
        // proxyJob gives new jobs while resumed.
        for (Future future : pendingFutures.keySet()) {
            if(!future.isCancelled() && !future.isDone()) {
                future.addFlag(0x40000000);
            }
        }

        super.onResume();
    }

    @Override
    public void onPause() {
        resumed = false;
        // Mirrors onResume: running futures lose the foreground flag, the web page pauses and
        // voice playback stops.
        for (Future future : pendingFutures.keySet()) {
            if(!future.isCancelled() && !future.isDone()) {
                future.removeFlag(0x40000000);
            }
        }
        webPage.onPause();
        if (playVoice != null) {
            playVoice.stopPlay();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Unfinished web jobs are cancelled before the page is handed back to the Controller.
        for (Future future : pendingFutures.keySet()) {
            if(!future.isCancelled() && !future.isDone()) {
                future.cancel();
            }
        }
        // The wrapper is reset to the application context so the recycled web view no longer
        // points at this activity.
        if (webView != null && webView.getContext() instanceof MutableContextWrapper) {
            ((MutableContextWrapper) webView.getContext()).setBaseContext(webView.getContext().getApplicationContext());
        }
        Controller.get().recycle(webPage);
        webPage = null;
        webView = null;
        if (null != playVoice) {
            // The shared player is quit and the reference dropped.
            playVoice.quit();
            playVoice = null;
        }
        inputView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        super.onDestroy();
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        // Only the topic request is handled here; it returns true for id 1 and false for any other
        // request.
        switch (request.getId()) {
            case 1:
                // 10004 switches to the invalid-post screen. 10006 shows the failure screen with
                // the server message and stops retries. Any other error shows the retryable
                // failure screen.
                if (errorCode == 10004) {
                    scene = UiScene.INVALID;
                } else if (errorCode == 10006) {
                    scene = UiScene.LOADING_FAILED;
                    canRetry = false;
                    tvRetry.setText(message);
                    imageView.setBackgroundResource(R.drawable.uikit_blankpage_error_interface_icon);
                } else {
                    scene = UiScene.LOADING_FAILED;
                }
                refreshScene();
                return true;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Any state change stops the refresh indicator; a QUIT of the topic request shows the
        // retryable failure scene.
        setRefreshing(false);
        switch (state) {
            case QUIT:
                if (request.getId() == 1) {
                    scene = UiScene.LOADING_FAILED;
                    refreshScene();
                }
                break;
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (request.getId() == 1) {
            // The response is cast to the topic response type, wrapped in a Post and rendered
            // through onPostLoaded.
            ForumGetTopicRestResponse forumGetTopicRestResponse = (ForumGetTopicRestResponse) response;
            post = Post.wrap(forumGetTopicRestResponse.getResponse());
            onPostLoaded();
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareEvent(ShareEvent event) {
        if (isActivityFinishing()) {
            return;
        }
        // Only a share event with status 0 for a loaded post is reported to ShareNotifyService, as
        // a POST share carrying the post id.
        if (event.getStatus() == 0) {
            if (post != null) {
                ShareCommand shareCommand = new ShareCommand();
                shareCommand.setShareType(ShareType.POST.getCode());
                PostShareData postShareData = new PostShareData();
                postShareData.setPostId(post.getPostDTO().getId());
                shareCommand.setShareData(GsonHelper.toJson(postShareData));
                ShareNotifyService.startService(getActivity(), GsonHelper.toJson(shareCommand));
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull refresh resets comment paging and reloads the topic; onPostLoaded then requests
        // the first comment page again when comments are enabled.
        setHasMore(true);
        commentPresent.clearPageAnchor();
        loadTopic();
    }

    @Override
    public void setHasMore(boolean hasMore) {
        commentViewHolder.setHasMore(hasMore);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            swipeRefreshLayout.autoRefresh();
        } else {
            swipeRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void setLoading(boolean loading) {
        commentViewHolder.setLoading(loading);
    }

    @Override
    public void notifyDataSetChanged() {
        commentViewHolder.notifyDataSetChanged();
    }

    @Override
    public void showEmptyView(boolean isVisible) {
        commentViewHolder.showEmptyView(isVisible);
    }


    @Override
    public void updateCommentCount(long count) {

        // Counts that arrive before the post is loaded are ignored.
        if (post == null || post.getPostDTO() == null)
            return;

        // A count of 0 or less shows the empty view and the plain title; otherwise both titles
        // show the number, which is also stored on the DTO.
        showEmptyView(count <= 0);//没有评论显示空评论
        post.getPostDTO().setChildCount(count);
        if(count <= 0) {
            commentCountTitle.setTitle(getString(R.string.comment));
            suspendCommentTitle.setTitle(getString(R.string.comment));
        } else {
            commentCountTitle.setTitle(getString(R.string.format_comment_num, count));
            suspendCommentTitle.setTitle(getString(R.string.format_comment_num, count));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if(null != inputView){
            if(inputView.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
                return;
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void dismissProgress() {
        hideProgress();
    }

    @Override
    public void showPreviewImg(List<Image> imageList) {
        if(null != inputView) {
            inputView.showPreviewImg(imageList);
            inputView.hideAll();
            inputView.inputRevert();
            // The scroll to the last item is delayed by 80 ms, giving the list time to lay out the
            // collapsed input first.
            inputView.postDelayed(() -> {
                if (null != inputView) {
                    commentViewHolder.scrollToPosition(commentViewHolder.getData().size() - 1);
                }
            }, 80);
        }
    }

    @Override
    public void showProgressMsg(String msg) {
        showProgress(msg);
    }

    @Override
    public void focusReplyComment(CharSequence message) {
        // The given message is placed in the input, any picked images are cleared, and the input
        // takes focus for the reply.
        inputView.clearTextContent(message.toString());
        inputView.clearPreviewImg();
        inputView.setFocus();
    }

    @Override
    public void inputReset() {
        // Resets text, reply target and panels, then hides the keyboard.
        inputView.clearTextContent(getString(R.string.write_comment_hint));
        commentPresent.clearParentComment();
        inputView.hideAll();
        showInput(false);
    }

    public void showInput(boolean isEmoji) {
        // true shows the soft keyboard; false closes the extra panels and hides the keyboard only
        // if it is showing.
        if (isEmoji) {
            SmileyUtils.showKeyBoard(getActivity(), inputView.mEtContent);
        } else {
            inputView.hideAll();
            if (SmileyUtils.isKeyBoardShow(getActivity())) {
                SmileyUtils.hideSoftInput(getActivity(), inputView.mEtContent);
            }
        }
    }

    public boolean isShowInput() {
        // The input counts as open when its extra panel, expression panel or soft keyboard is
        // visible.
        return inputView.mLlOthers.isShown() || inputView.mExpressionView.isShown() || SmileyUtils.isKeyBoardShow(getActivity());
    }

    /**
     * Input states tracked by keyboardLayoutListener so it reacts only on a change.
     */
    public enum State {
        DEFAULT,//其更多等布局隐藏，键盘未出现
        EXPAND,//有键盘或者其他布局显示
        CLOSE//都隐藏，除了刚刚进入的时候
    }

    /**
     * Each layout pass reposts the check 300 ms later and removes the pending one, so a burst of
     * passes during keyboard animation leads to a single check after the last pass.
     */
    ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        private Runnable layoutRunnable = new Runnable() {
            private State keyboardState = State.DEFAULT; // 键盘状态

            @Override
            public void run() {
                if(isActivityFinishing()){
                    return;
                }

                // Because the state starts at DEFAULT, the first check always applies one branch;
                // after that each branch runs only on a switch between EXPAND and CLOSE.
                if (SmileyUtils.isKeyBoardShow(getActivity()) || inputView.isExpandBottom()) {
                    if (this.keyboardState != State.EXPAND) {
                        this.keyboardState = State.EXPAND;
                        topView.setVisibility(View.VISIBLE);
                        inputView.getEditText().setMaxLines(4);
                        inputView.showPreviewImg();
                    }
                } else {
                    if (this.keyboardState != State.CLOSE) {
                        this.keyboardState = State.CLOSE;
                        topView.setVisibility(View.GONE);
                        inputView.hidePreviewImg();
                        inputView.getEditText().setMaxLines(1);
                        // On close, an empty input also drops its picked images and any reply
                        // target.
                        if (TextUtils.isEmpty(inputView.getTextContent())) {
                            inputView.clearTextContent(getString(R.string.write_comment_hint));
                            inputView.clearPreviewImg();
                            commentPresent.clearParentComment();
                        }
                    }
                }
            }
        };

        @Override
        public void onGlobalLayout() {
            topView.removeCallbacks(layoutRunnable);
            topView.postDelayed(layoutRunnable, 300);
        }
    };

    // [lottie animation]
    public static void refreshLikeButton(PostWebFragment fragment) {
        // Reapplies the like label or capped count and the selected state from the fragment's
        // current post, using the same colours as refreshScene.
        PostDTO postDTO = fragment.post.getPostDTO();
        // Update like text. show like or like count
        if (postDTO.getLikeCount() == 0) {
            fragment.likeView.setText(fragment.getString(R.string.post_like));
        } else {
            fragment.likeView.setText(fragment.formatLikeCount(postDTO.getLikeCount()));
        }
        // update like status
        if(postDTO.getLikeFlag() == PostLikeFlag.NONE.getCode()) {
            fragment.likeView.setSelected(false);
            fragment.likeView.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_gray_dark));
        } else {
            fragment.likeView.setSelected(true);
            fragment.likeView.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_016));
        }
    }

    @Override
    public String getCameraPicturePath() {
        // The camera picture path comes from the input view's attachment view.
        return inputView.mConversationAttachView.getCameraPicturePath();
    }

}
