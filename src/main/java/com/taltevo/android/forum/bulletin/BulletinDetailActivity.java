/*
 * Shows one announcement as a header above its comment list, with likes, sharing and an input bar
 * for posting comments. onCreate reads the ids from the intent, builds the views, then initData
 * wires the request handler, content controller and input view, adds the header to the list,
 * registers for bulletin cache changes and starts the load. A successful load fills the header,
 * decides from the interaction flag whether comments are enabled, and only then loads comments and
 * shows the input bar. Like toggles go through the handler, whose completion callback replaces the
 * held bulletin and redraws the like count. A debounced global layout listener tracks the keyboard
 * and switches the input bar between its expanded and collapsed states.
 */
package com.taltevo.android.forum.bulletin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.BulletinCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.comment.CommentPresent;
import com.taltevo.android.comment.CommentRecycleViewHolder;
import com.taltevo.android.comment.ICommentPresent;
import com.taltevo.android.comment.ICommentView;
import com.taltevo.android.forum.bulletin.request.CancelLikeAnnouncementRequest;
import com.taltevo.android.forum.bulletin.request.GetAnnouncementRequest;
import com.taltevo.android.forum.bulletin.request.LikeAnnouncementRequest;
import com.taltevo.android.forum.widget.GroupTitleView;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.ZLInputView;
import com.taltevo.android.sdk.widget.dialog.BottomGridDialog;
import com.taltevo.android.sdk.widget.dialog.model.Column;
import com.taltevo.android.sdk.widget.expression.SmileyUtils;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.sdk.widget.skeleton.SkeletonLoadingView;
import com.taltevo.android.support.audio.PlayVoice;
import com.taltevo.android.tools.ShareHelper;
import com.taltevo.android.user.profile.MyProfileEditorActivity;
import com.taltevo.android.user.profile.UserInfoActivity;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.customsp.rest.announcement.AnnouncementDTO;
import com.taltevo.customsp.rest.announcement.AttachmentDTO;
import com.taltevo.customsp.rest.announcement.GetAnnouncementCommand;
import com.taltevo.rest.announcement.GetAnnouncementRestResponse;
import com.taltevo.rest.comment.ContentType;
import com.taltevo.customsp.rest.forum.InteractFlag;
import com.taltevo.customsp.rest.forum.PostLikeFlag;
import com.taltevo.customsp.rest.link.LinkDTO;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the REST callback for the announcement load, the listener for bulletin cache changes,
 * the view side of the comment presenter, and the pull-to-refresh listener.
 */
public class BulletinDetailActivity extends BaseFragmentActivity implements
        RestCallback, ChangeNotifier.ContentListener, ICommentView,
        OnRefreshListener {

    /**
     * 布告Id
     */
    private long bulletinId;

    /**
     * 当前园区
     */
    private long communityId;

    /**
     * 加载失败，允许重试
     */
    private boolean retryEnabled = true;

    /**
     * 是否允许评论
     */
    private boolean commentEnabled;

    /**
     * 布告详情
     */
    private Bulletin bulletin;

    private SkeletonLoadingView skeletonView;
    private RelativeLayout commentsLayout;
    /**
     * One-shot listener stored by the handler's requestForResult and used up by the next
     * onActivityResult.
     */
    private RequestHandler.OnRequestForResultListener requestResultListener;
    private BulletinViewController viewController;
    /**
     * Created in prepare; it runs the like and cancel-like requests and reports them back through
     * onComplete.
     */
    private BulletinHandler handler;
    private PlayVoice playVoice;
    private ChangeNotifier changeNotifier;
    /**
     * Renders the presenter's comment list; headerView is its first item, so the announcement
     * scrolls together with the comments.
     */
    private CommentRecycleViewHolder commentViewHolder;
    /**
     * Copy of the comment title pinned at the top, shown by the scroll listener once the in-list
     * title has scrolled up to the action bar.
     */
    private GroupTitleView suspendTitleView;
    private GroupTitleView commentCountView;
    private FrameLayout containerLayout;
    private FrameLayout contentLayout;
    private ZLInputView inputView;
    private FrameLayout inputLayout;
    /**
     * Inflated without a parent and attached to the list as a header in initData, so its child
     * views exist before any bind.
     */
    private View headerView;
    private ViewGroup contentContainer;
    private ViewGroup embedContainer;
    private CircleImageView avatarView;
    private RelativeLayout displayNameLayout;
    private TextView titleView;
    private TextView nameView;
    private TextView timeView;
    private SmartRefreshLayout refreshLayout;

    /** 处理评论 */
    private ICommentPresent commentPresent;

    /**
     * Overlay made visible while the input bar is expanded; touching it collapses the input.
     */
    private View topView;

    /** 点赞数量 */
    TextView likeCountView;

    /**
     * Route entry point; the bundle goes into the intent extras unchanged, so it must hold the
     * long extras bulletinId and communityId that parseArguments reads.
     */
    @Router(value = "bulletin/detail", longParams = {"bulletinId", "communityId"})
    public static void actionActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, BulletinDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulletin_detail);
        setTitle("");

        // Order matters: initViews creates contentLayout, inputLayout and the comment holder, and
        // initData needs all of them for the view controller and the input view.
        parseArguments();
        initViews();
        initData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Releases the voice player and the cache observer; the layout listener removed below was
        // added in initInputView during onCreate.
        if (playVoice != null) {
            playVoice.quit();
            playVoice = null;
        }
        if (changeNotifier != null) {
            changeNotifier.unregister();
            changeNotifier = null;
        }
        // removeOnGlobalLayoutListener only exists from API 16, so older systems use the
        // deprecated name of the same call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            inputView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        } else {
            inputView.getViewTreeObserver().removeGlobalOnLayoutListener(keyboardLayoutListener);
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any voice clip playing in the comments once the screen leaves the foreground.
        if (playVoice != null) {
            playVoice.stopPlay();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu is rebuilt from scratch each time; invalidateOptionsMenu after a successful
        // load causes this method to run again.
        menu.clear();

        // The more item appears only after the skeleton reports success and a DTO is present, so
        // sharing never starts with no data.
        if (skeletonView.getCurState() == SkeletonLoadingView.State.LOADING_SUCCESS) {
            if (bulletin != null && bulletin.getAnnouncementDTO() != null) {
                getMenuInflater().inflate(R.menu.menu_more, menu);
                MenuItem menuItem = menu.findItem(R.id.menu_more);
                menuItem.setVisible(true);
            }
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        // The listener is cleared before it is called, so it can start a new request and store a
        // new listener; while one is set, the result reaches neither the comment presenter nor the
        // superclass.
        if (requestResultListener != null) {
            RequestHandler.OnRequestForResultListener result = requestResultListener;
            requestResultListener = null;
            result.onActivityResult(requestCode, resultCode, data);
            return;
        }

        commentPresent.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back first closes the keyboard or panel, then drops a pending reply target, and only
        // after both leaves the screen.
        if (isShowInput()) {
            showInput(false);
        } else if (commentPresent.getParentCommentId() != null) {
            // 存在回复人，取消回复
            ToastManager.show(BulletinDetailActivity.this, R.string.reply_canceled);
            commentPresent.clearParentComment();
            inputView.inputRevert();
            inputView.clearTextContent(getString(R.string.write_comment_hint));
        } else {
            super.onBackPressed();
        }
    }

    private void initData() {
        // prepare creates the input view and content controller; the header is added to the list
        // after that.
        prepare();
        commentViewHolder.addHeaderView(headerView);

        // Watches the bulletin cache URI; changes arrive in onContentDirty.
        changeNotifier = new ChangeNotifier(this, new Uri[]{CacheProvider.CacheUri.BULLETIN_CACHE}, this);
        changeNotifier.register();

        loadBulletin();
    }

    private void initViews() {
        commentsLayout = (RelativeLayout)findViewById(R.id.layout_comments);
        // Skeleton placeholder laid over the comments area until the load succeeds or fails.
        skeletonView = SkeletonLoadingView.getBuilder(commentsLayout)
                .contentSkeletonRes(SkeletonLoadingView.LOADING_LONG_TXT_TYPE)
                .fade(false)
                .fadeDuration(1500)
                .builder();

        skeletonView.setCallback(new SkeletonLoadingView.Callback() {
            @Override
            public void todoAfterError() {
                // 加载失败，允许重试时，才重试
                if (retryEnabled) {
                    if (AccessController.verify(BulletinDetailActivity.this, Access.AUTH)) {
                        skeletonView.loading();
                        loadBulletin();
                    }
                }
            }

            @Override
            public void todoAfterEmpty() {
            }

            @Override
            public void todoAfterNetworkBlocked() {
            }
        });
        // The loading skeleton shows right away, before the request is sent in initData.
        skeletonView.loading();

        refreshLayout = findViewById(R.id.swipe_refresh_layout);
        // Only pull-to-refresh is used here; further comment pages come from the holder's
        // load-more callback.
        refreshLayout.setEnableLoadMore(false);

        headerView = LayoutInflater.from(this).inflate(R.layout.layout_detail_bulletin, null, false);
        contentContainer = headerView.findViewById(R.id.layout_content);
        embedContainer = headerView.findViewById(R.id.layout_embed);
        avatarView = headerView.findViewById(R.id.img_avatar);
        displayNameLayout = headerView.findViewById(R.id.layout_display_name);
        titleView = headerView.findViewById(R.id.tv_title);
        nameView = headerView.findViewById(R.id.tv_name);
        timeView = headerView.findViewById(R.id.tv_time);
        likeCountView = headerView.findViewById(R.id.tv_like_count);

        displayNameLayout.setOnClickListener(clickListener);
        likeCountView.setOnClickListener(clickListener);

        refreshLayout.setOnRefreshListener(this);

        contentLayout = (FrameLayout) findViewById(R.id.content_layout);
        suspendTitleView = (GroupTitleView) findViewById(R.id.suspend_comment_title);
        commentCountView = headerView.findViewById(R.id.comment_count_view);
        commentCountView.showTopLine(true);
        suspendTitleView.setVisibility(View.GONE);
        commentCountView.setVisibility(View.GONE);

        commentPresent = new CommentPresent(this, this);
        // commentEnabled is still false at this point; the holder is switched to the real value
        // with setCommentEnable after the load.
        commentViewHolder = new CommentRecycleViewHolder(this, contentLayout, commentEnabled);
        commentViewHolder.setData(commentPresent.getList());
        commentViewHolder.setOnLoadMoreListener(new CommentRecycleViewHolder.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (commentEnabled) {
                    commentPresent.loadCommentList();
                }
            }
        });
        commentViewHolder.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // With comments disabled, the pinned title stays hidden whatever the scroll
                // position.
                if (!commentEnabled) {
                    return;
                }

                int[] location = new int[2];
                commentCountView.getTvTitle().getLocationOnScreen(location);
                int y = location[1];
                // Example: with action bar plus status bar at 200 px, a title whose top is at y =
                // 150 shows the pinned copy, and at y = 250 hides it.
                int height = DensityUtils.getActionBarHeight(BulletinDetailActivity.this) + DensityUtils.getStatusBarHeight(BulletinDetailActivity.this);
                // 当评论标题滑动到ActionBar位置或更上方时，显示悬浮的评论标题
                suspendTitleView.setVisibility(y > height ? View.GONE : View.VISIBLE);
            }
        });

        commentViewHolder.setOnItemClickListener(commentPresent.getItemClickListener());
        commentViewHolder.setOnItemLongClickListener(commentPresent.getItemLongClickListener());

        containerLayout = (FrameLayout) findViewById(R.id.layout_container);
        inputLayout = (FrameLayout) findViewById(R.id.layout_input);
        topView = findViewById(R.id.top_view);
        // The touch is consumed while the overlay is visible, and the collapse is posted so it
        // runs after the current event has been dispatched.
        topView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (topView.getVisibility() == View.VISIBLE) {
                    topView.post(new Runnable() {
                        @Override
                        public void run() {
                            inputView.hideAll();
                            showInput(false);
                        }
                    });

                    return true;
                }
                return false;
            }
        });
    }

    private void parseArguments() {
        Long communityId = CommunityHelper.getCommunityId();
        // communityId comes from the intent if present, otherwise from CommunityHelper, and falls
        // back to 0 when that is null; bulletinId defaults to 0.
        this.communityId = getIntent().getLongExtra("communityId", null == communityId ? 0 : communityId);
        this.bulletinId = getIntent().getLongExtra("bulletinId", 0);
    }

    private void prepare() {
        playVoice = TaltevoApp.getPlayVoice();

        // Handler bound to this activity: requests run through executeRequest, progress maps to
        // the activity's dialog, cancel does nothing and onError returns false.
        handler = new BulletinHandler(this) {

            @SuppressWarnings("unchecked")
            @Override
            public void call(Request request) {
                BulletinDetailActivity.this.executeRequest(request);
            }

            @Override
            public void cancel(Request request) {

            }

            @Override
            public void progressShow() {
                BulletinDetailActivity.this.showProgress();
            }

            @Override
            public void progressHide() {
                BulletinDetailActivity.this.hideProgress();
            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode,
                    String errorMsg) {
                return false;
            }

            @Override
            public void onComplete(RestRequestBase request,
                    RestResponseBase response) {
                // The like request carries a bulletin; its DTO is rewrapped into the held bulletin
                // and the like view is redrawn. Other request ids are ignored.
                switch (request.getId()) {
                case ACTION_LIKE_BULLETIN:
                    final LikeAnnouncementRequest likeRequest = (LikeAnnouncementRequest) request;
                    bulletin = Bulletin.wrap(likeRequest.getBulletin().getAnnouncementDTO());
                    updateLikeView();
                    return;
                case ACTION_CANCEL_LIKE_BULLETIN:
                    final CancelLikeAnnouncementRequest cancelLikeAnnouncementRequest = (CancelLikeAnnouncementRequest) request;
                    bulletin = Bulletin.wrap(cancelLikeAnnouncementRequest.getBulletin().getAnnouncementDTO());
                    updateLikeView();
                    return;
                }
            }

            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {
                // The listener is kept so onActivityResult can hand it the result.
                requestResultListener = listener;
                BulletinDetailActivity.this.startActivityForResult(intent, requestCode);
            }
        };

        // The controller builds the content and embed views that bindBulletin moves into the
        // header.
        viewController = new BulletinViewController(this, contentLayout, true);

        initInputView();
    }

    /**
     * 更新评论数量
     */
    @Override
    public void updateCommentCount(long count) {
        // Before the bulletin is loaded a count has nowhere to go, so it is dropped.
        if (bulletin == null || bulletin.getAnnouncementDTO() == null) {
            return;
        }

        commentViewHolder.showEmptyView(count <= 0);
        // The new count is written into the DTO and pushed to BulletinCache.
        bulletin.getAnnouncementDTO().setChildCount(count);
        BulletinCache.updateItem(this, bulletin.getAnnouncementDTO());

        if(count <= 0) {
            commentCountView.setTitle(getString(R.string.comment));
            suspendTitleView.setTitle(getString(R.string.comment));
        } else {
            // Example: count 12 fills format_comment_num with 12 on both titles; a count of 0 or
            // less shows the plain comment label and the empty view.
            commentCountView.setTitle(String.format(getString(R.string.format_comment_num), count));
            suspendTitleView.setTitle(String.format(getString(R.string.format_comment_num), count));
        }
    }

    /**
     * 清空输入框的输入内容
     */
    @Override
    public void inputReset() {
        inputView.clearTextContent(getString(R.string.write_comment_hint));
        commentPresent.clearParentComment();
        inputView.hideAll();
        showInput(false);
    }

    /**
     * 键盘是否弹出
     *
     * @return true：打开， false:关闭
     */
    public boolean isShowInput() {
        // True if the extra panel, the emoji panel or the soft keyboard is showing.
        return inputView.mLlOthers.isShown() ||
                inputView.mExpressionView.isShown() ||
                SmileyUtils.isKeyBoardShow(this);
    }

    /**
     * 弹出或收起键盘
     *
     * @param show
     *            true:弹出键盘，false:收起键盘
     */
    public void showInput(final boolean show) {
        if (show) {
            SmileyUtils.showKeyBoard(this, inputView.mEtContent);
        } else {
            // Closing hides both panels first; the soft keyboard is only asked to hide when it is
            // actually up.
            inputView.hideAll();
            if (SmileyUtils.isKeyBoardShow(this)) {
                SmileyUtils.hideSoftInput(this, inputView.mEtContent);
            }
        }
    }

    /**
     * 通知列表的数据变化
     */
    @Override
    public void notifyDataSetChanged() {
        commentViewHolder.notifyDataSetChanged();
    }

    /**
     * 显示图片预览
     * @param images 图片列表
     */
    @Override
    public void showPreviewImg(List<Image> images) {
        // Puts the picked images in the input preview, restores the input's normal state, and
        // moves focus back to the text field 80 ms later.
        if(inputView != null) {
            inputView.showPreviewImg(images);
            inputView.hideAll();
            inputView.inputRevert();

            inputView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    inputView.setFocus();
                }
            }, 80);
        }
    }

    /**
     * 获取图片在媒体库存储的路径
     */
    @Override
    public String getCameraPicturePath() {
        return inputView.mConversationAttachView.getCameraPicturePath();
    }

    @Override
    public void focusReplyComment(CharSequence replayName) {
        // clearTextContent is called elsewhere with the hint string, so here the reply target's
        // name takes the hint's place and any preview images are cleared.
        inputView.clearTextContent(replayName.toString());
        inputView.clearPreviewImg();
        inputView.setFocus();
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
    public void showEmptyView(boolean visible) {
        commentViewHolder.showEmptyView(visible);
    }

    @Override
    public void showProgressMsg(String msg) {
        showProgress(msg);
    }

    @Override
    public void dismissProgress() {
        hideProgress();
    }

    private void initInputView() {
        // The input view's send hooks go to the presenter: a recording is wrapped as an Image and
        // uploaded as AUDIO, and text is sent with the images attached in the input.
        inputView = new ZLInputView(this) {
            @Override
            public void sendRecord(final String filePath, final int fileLength) {
                Image image = new Image(filePath);
                commentPresent.upload(ContentType.AUDIO.getCode(), image, 0);
            }

            @Override
            public void sendText() {
                // 发送文本消息
                commentPresent.sendText(mEtContent.getText().toString(), inputView.getImages());
            }
        };
        // Initialised with the comment list's RecyclerView and the shared voice player; the
        // boolean flags are passed as they stand.
        inputView.init(this, commentViewHolder.getRecyclerView(), playVoice, false, false, true);
        // Registered here and removed in onDestroy; every layout pass of the input view triggers a
        // keyboard check.
        inputView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        inputView.setEditHintText(getString(R.string.write_comment_hint));
        inputLayout.addView(inputView);
    }

    /**
     * 键盘动作处理
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        // Tracks the last applied state so the collapse or expand steps run once per change, not
        // on every check.
        private Runnable keyboardCheckRunnable = new Runnable() {
            private State currentState = State.DEFAULT;

            @Override
            public void run() {
                boolean keyboardIsShow = SmileyUtils.isKeyBoardShow(BulletinDetailActivity.this);
                // Collapsed means the keyboard is down and no bottom panel is expanded; anything
                // else counts as expanded.
                if (!keyboardIsShow && !inputView.isExpandBottom()) {
                    if (currentState != State.CLOSE) {
                        //关闭键盘将输入框高度调整回去
                        currentState = State.CLOSE;
                        // 关闭键盘
                        topView.setVisibility(View.GONE);
                        inputView.hidePreviewImg();
                        inputView.getEditText().setMaxLines(1);

                        // When the text is empty on collapse, the hint, preview images and reply
                        // target are reset; typed text stays, and so does the reply target.
                        if (TextUtils.isEmpty(inputView.getTextContent())) {
                            inputView.clearTextContent(getString(R.string.write_comment_hint));
                            inputView.clearPreviewImg();

                            commentPresent.clearParentComment();
                        }
                    }
                } else {
                    if (currentState != State.EXPAND) {
                        currentState = State.EXPAND;
                        topView.setVisibility(View.VISIBLE);
                        // Expanding shows the overlay, allows the field to grow to 4 lines and
                        // shows the image preview; collapsing goes back to 1 line.
                        inputView.getEditText().setMaxLines(4);
                        inputView.showPreviewImg();
                    }
                }
            }
        };

        // Debounce: each callback removes the pending check and posts it again, so a burst of
        // layout passes yields one check 300 ms after the last one.
        public void onGlobalLayout() {
            // 短时间内可能多次回调，延迟后只处理一次
            topView.removeCallbacks(keyboardCheckRunnable);
            topView.postDelayed(keyboardCheckRunnable, 300);
        }
    };

    /**
     * Input bar states for the keyboard check; DEFAULT holds only until the first check.
     */
    enum State {
        DEFAULT, EXPAND, CLOSE
    }

    /**
     * Used for the first load, for retry after an error and for pull-to-refresh; results arrive in
     * the onRest callbacks below.
     */
    private void loadBulletin() {
        GetAnnouncementCommand cmd = new GetAnnouncementCommand();
        cmd.setAnnouncementId(bulletinId);
        cmd.setCommunityId(communityId);
        GetAnnouncementRequest request = new GetAnnouncementRequest(this, cmd);
        request.setId(ACTION_GET_BULLETIN);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Tags the load request so the REST callbacks can pick it out by id.
     */
    private static final int ACTION_GET_BULLETIN = 1;

    private static final int ACTION_LIKE_BULLETIN = 1;
    private static final int ACTION_CANCEL_LIKE_BULLETIN = 2;

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Every state change of any request stops the refresh animation.
        setRefreshing(false);
        switch (state) {
            case QUIT:
                // A load that quits shows the retryable failure page.
                if(request.getId() == ACTION_GET_BULLETIN) {
                    skeletonView.error(getString(R.string.loading_failure), getString(R.string.retry),
                            R.drawable.uikit_blankpage_empty_icon);
                }
                break;
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case ACTION_GET_BULLETIN:
                GetAnnouncementRestResponse restResponse = (GetAnnouncementRestResponse) response;
                // On success the skeleton is dismissed before binding, so onPrepareOptionsMenu
                // sees the success state when invalidateOptionsMenu runs.
                bulletin = Bulletin.wrap(restResponse.getResponse());
                skeletonView.loadingSuccess();

                // Comments are enabled only when the interaction flag decodes to SUPPORT.
                commentEnabled = InteractFlag.fromCode(bulletin.getAnnouncementDTO().getInteractFlag()) == InteractFlag.SUPPORT;

                // Must follow the commentEnabled update, since the input bar's visibility depends
                // on it.
                updateInputVisibility(LogonHelper.isLoggedIn());

                bindBulletin(bulletin);
                invalidateOptionsMenu();

                // The owner token is passed to the comment presenter before any comments load.
                commentPresent.setOwnToken(restResponse.getResponse().getOwnerToken());
                // Comments load only when enabled; otherwise both comment titles are hidden.
                if(commentEnabled) {
                    commentPresent.loadCommentList();
                    commentCountView.setVisibility(View.VISIBLE);
                } else {
                    commentCountView.setVisibility(View.GONE);
                    suspendTitleView.setVisibility(View.GONE);
                }
                commentViewHolder.setCommentEnable(commentEnabled);
                break;
        }
        // Returns false for every request id.
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String msg) {

        switch (request.getId()) {
            case ACTION_GET_BULLETIN:
                // Error code 10004 shows the reported-content text with no retry button; 10007
                // shows the server's message and disables retry; any other code shows the
                // retryable failure page.
                if(errCode == 10004) {
                    skeletonView.error(getString(R.string.the_content_reported_by_people), null, -1);
                } else if(errCode == 10007) {
                    // 不允许重试
                    retryEnabled = false;
                    skeletonView.error(msg, null, R.drawable.uikit_blankpage_error_interface_icon);
                } else{
                    skeletonView.error(getString(R.string.loading_failure), getString(R.string.retry), R.drawable.uikit_blankpage_empty_icon);
                }
                // Load errors are reported as handled by returning true; other request ids return
                // false.
                return true;
        }

        return false;
    }

    /**
     * 更新底部评论等按钮界面
     */
    private void updateInputVisibility(boolean isLogin) {
        if (inputView == null) {
            return;
        }

        // The bar shows only when logged in and comments are enabled. Example: visible gives a 56
        // dp bottom margin to the list container so the bar does not cover it; hidden gives 0.
        boolean visible = isLogin && commentEnabled;
        inputView.setVisibility(visible ? View.VISIBLE : View.GONE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)containerLayout
                .getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.topMargin, visible ? DensityUtils.dp2px(this, 56) : 0);
        containerLayout.setLayoutParams(layoutParams);
    }

    /**
     * 绑定公告数据
     *
     * @param bulletin 公告信息
     */
    private void bindBulletin(Bulletin bulletin) {
        // A null bulletin leaves the header as it is.
        if (bulletin == null) {
            return;
        }

        setTitle(getString(R.string.detail));

        viewController.bindData(bulletin);

        AnnouncementDTO dto = bulletin.getAnnouncementDTO();
        if(null != dto) {
            titleView.setText(dto.getSubject());
            nameView.setText(dto.getCreatorNickName());
            timeView.setText(DateUtils.formatTimeForComment(dto.getCreateTime().getTime(), this));
            RequestManager.applyPortrait(avatarView, R.drawable.default_avatar_person, dto.getCreatorAvatarUrl());
            // The like count is formatted the same way as in updateLikeView.
            likeCountView.setText(formatLikeCount(dto.getLikeCount()));

            // A null like flag is treated as not liked.
            if (dto.getLikeFlag() == null || dto.getLikeFlag().byteValue() == PostLikeFlag.NONE.getCode()) {
                likeCountView.setSelected(false);
            } else {
                likeCountView.setSelected(true);
            }
        }

        // The controller's content and embed views replace what the containers held; a container
        // with no view is hidden.
        if(viewController.getContentView() != null) {
            contentContainer.removeAllViews();
            contentContainer.addView(viewController.getContentView());
            contentContainer.setVisibility(View.VISIBLE);
        } else {
            contentContainer.setVisibility(View.GONE);
        }

        if(viewController.getEmbedView() != null) {
            embedContainer.removeAllViews();
            embedContainer.addView(viewController.getEmbedView());
            embedContainer.setVisibility(View.VISIBLE);
        } else {
            embedContainer.setVisibility(View.GONE);
        }

        // The avatar listener is set only once data is bound, because the click handler reads the
        // creator from the bulletin.
        avatarView.setOnClickListener(clickListener);
    }
    /**
     * Caps the display. Example: null gives "0", 1000 gives "1000", 1001 gives "1000+".
     */
    private String formatLikeCount(Long count) {
        if (count == null) {
            return "0";
        } else if (count > 1000) {
            return "1000+";
        } else {
            return String.valueOf(count);
        }
    }

    /**
     * 开始或停止刷新动画
     */
    @Override
    public void setRefreshing(boolean bRefresh) {
        // true starts the refresh animation and false stops it.
        if (bRefresh) {
            refreshLayout.autoRefresh();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets comment paging before the reload; the comment list loads again after the bulletin
        // arrives, if comments are enabled.
        setHasMore(true);
        commentPresent.clearPageAnchor();
        loadBulletin();
    }

    @Override
    public void onContentDirty(Uri uri) {
        // Ignored until the first load has succeeded, and while finishing; otherwise the input bar
        // is recomputed with the login state taken as true.
        if(skeletonView.getCurState() == SkeletonLoadingView.State.LOADING_SUCCESS) {
            if (isFinishing()) {
                return;
            }
        } else {
            return;
        }
        updateInputVisibility(true);
    }

    private void shareBulletin(ShareHelper shareHelper, int flag) {

        // Nothing to share until a bulletin is held.
        if (bulletin == null) {
            return;
        }

        String title = bulletin.getAnnouncementDTO().getSubject();
        String description = bulletin.getAnnouncementDTO().getContent();
        String contentUrl = bulletin.getAnnouncementDTO().getShareUrl();
        String imgUrl = null;
        // The poster attachment, if any, supplies the share image.
        AttachmentDTO attachmentDTO = Bulletin.getPoster(bulletin.getAnnouncementDTO());
        if (attachmentDTO != null) {
            imgUrl = attachmentDTO.getContentUrl();
        }

        // For NONE and LINK embeds an empty description becomes the publisher and time; LINK also
        // takes its cover image from the embedded JSON when there is no poster. Other embed types
        // share the values as read.
        switch (BulletinEmbedViewType.fromCode(bulletin.getEmbedViewType())) {
            case NONE:
                if (TextUtils.isEmpty(description)) {
                    description = String.format(getString(R.string.format_publisher_and_release_time),
                            bulletin.getAnnouncementDTO().getCreatorNickName(),
                            DateUtils.formatTimeForComment(bulletin.getAnnouncementDTO().getCreateTime().getTime(), this));
                }
                break;
            case LINK:
                if (TextUtils.isEmpty(description)) {
                    description = String.format(getString(R.string.format_publisher_and_release_time),
                            bulletin.getAnnouncementDTO().getCreatorNickName(),
                            DateUtils.formatTimeForComment(bulletin.getAnnouncementDTO().getCreateTime().getTime(), this));
                }
                if (TextUtils.isEmpty(imgUrl)) {
                    LinkDTO linkDTO = GsonHelper.fromJson(bulletin.getAnnouncementDTO().getEmbeddedJson(), LinkDTO.class);
                    if (linkDTO != null) {
                        imgUrl = linkDTO.getCoverUri();
                    }
                }
                break;
        }

        // The flag chosen in the share dialog picks the share target.
        shareHelper.share(this, flag, 0, null, title, description, contentUrl, imgUrl, true);
    }

    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {
        // The home button behaves like back, so an open keyboard or a reply target is cleared
        // first.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        if (item.getItemId() == R.id.menu_more) {
            // The item counts as handled even when the auth check fails.
            if (AccessController.verify(BulletinDetailActivity.this, Access.AUTH)) {
                showShareDialog();
            }
            return true;
        }

        return super.onOptionsItemMildSelected(item);
    }

    private void showShareDialog() {
        final ShareHelper shareHelper = new ShareHelper();
        ArrayList<Column> columns = new ArrayList<>();

        Column column = new Column();
        column.setItems(shareHelper.shareItems(false, false));
        columns.add(column);

        BottomGridDialog shareDialog = new BottomGridDialog(this, columns, new BottomGridDialog.BottomGridItemClickListener() {
            @Override
            public void onClick(int flag) {

                if (!AccessController.verify(BulletinDetailActivity.this, Access.AUTH)) {
                    return;
                }

                // Flag -100 is ignored; any other flag starts a share.
                if (flag != -100) {
                    shareBulletin(shareHelper, flag);
                }
            }
        });
        shareDialog.show();
    }

    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // Tapping the avatar or name opens the profile editor when the creator is the current
            // user, otherwise that user's page.
            if(v.getId() == R.id.img_avatar || v.getId() == R.id.layout_display_name) {
                if (AccessController.verify(BulletinDetailActivity.this, Access.AUTH)) {
                    if (UserInfoCache.getUid() == bulletin.getAnnouncementDTO().getCreatorUid()) {
                        MyProfileEditorActivity.actionActivity(BulletinDetailActivity.this);
                    } else {
                        UserInfoActivity.actionActivity(BulletinDetailActivity.this, bulletin.getAnnouncementDTO().getCreatorUid());
                    }
                }
            } else if(v.getId() == R.id.tv_like_count) {
                if (!AccessController.verify(BulletinDetailActivity.this, Access.AUTH)) {
                    return;
                }
                // A null like flag counts as not liked, as in bindBulletin. The request gets a new
                // wrapper around the same DTO.
                if(bulletin.getAnnouncementDTO().getLikeFlag() == null || bulletin.getAnnouncementDTO().getLikeFlag().byteValue() == PostLikeFlag.NONE.getCode()) {
                    handler.like(Bulletin.wrap(bulletin.getAnnouncementDTO()));
                } else {
                    handler.cancelLike(Bulletin.wrap(bulletin.getAnnouncementDTO()));
                }
            }
        }
    };

    /** 更新点赞数据 */
    private void updateLikeView() {
        // Called after a like or cancel-like completes, with bulletin already replaced by the
        // request's copy.
        final AnnouncementDTO dto = bulletin.getAnnouncementDTO();
        // Zero is written directly; other counts go through formatLikeCount, so 1500 shows as
        // "1000+".
        if(dto.getLikeCount() == 0) {
            likeCountView.setText("0");
        } else {
            likeCountView.setText(formatLikeCount(dto.getLikeCount()));
        }

        if (dto.getLikeFlag().byteValue() == PostLikeFlag.NONE.getCode()) {
            likeCountView.setSelected(false);
        } else {
            likeCountView.setSelected(true);
        }
    }

    /**
     * Starts the screen from a bulletin id and a community id, stored under the keys
     * parseArguments reads.
     */
    public static void actionActivity(Context context, long id, long communityId) {
        Intent intent = new Intent(context, BulletinDetailActivity.class);
        intent.putExtra("bulletinId", id);
        intent.putExtra("communityId", communityId);
        context.startActivity(intent);
    }
}
