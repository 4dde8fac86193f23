/*
 * Shows a single announcement with its comments. onCreate reads bulletinId and communityId from
 * the intent, builds a header view above a comment list, and sends the detail request with id 1.
 * onRestComplete fills the header, the counters, the embedded content and the attachment list, and
 * sets interactable from the interact flag. Comments are loaded only when interaction is
 * supported. Like and favourite taps go through BulletinHandler, whose details callback refreshes
 * the counters, while ICommentPresent drives the comment list through the ICommentView methods
 * here. The bulletin field stays null until the first successful response, so most header logic
 * depends on that request finishing first.
 */
package com.taltevo.android.vendor.module.announcement;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.i18n.DispatchTouchListener;
import com.taltevo.android.cache.BulletinCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.comment.CommentPresent;
import com.taltevo.android.comment.CommentRecycleViewHolder;
import com.taltevo.android.comment.ICommentPresent;
import com.taltevo.android.comment.ICommentView;
import com.taltevo.android.forum.bulletin.Bulletin;
import com.taltevo.android.forum.bulletin.BulletinEmbedViewType;
import com.taltevo.android.forum.bulletin.BulletinViewController;
import com.taltevo.android.forum.widget.GroupTitleView;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.modual.address.AddressItemClickListener;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.NoScrollListView;
import com.taltevo.android.sdk.widget.ZLInputView;
import com.taltevo.android.sdk.widget.dialog.BottomGridDialog;
import com.taltevo.android.sdk.widget.dialog.model.Column;
import com.taltevo.android.sdk.widget.expression.SmileyUtils;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.sdk.widget.skeleton.SkeletonLoadingView;
import com.taltevo.android.tools.ShareHelper;
import com.taltevo.android.user.profile.MyProfileEditorActivity;
import com.taltevo.android.user.profile.UserInfoActivity;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.announcement.adapter.AttachmentListAdapter;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.announcement.AnnouncementDTO;
import com.taltevo.customsp.rest.announcement.AttachmentDTO;
import com.taltevo.customsp.rest.announcement.FileAttachmentDTO;
import com.taltevo.customsp.rest.announcement.GetAnnouncementCommand;
import com.taltevo.customsp.rest.customsp.announcement.AnnouncementGetAnnouncementRestResponse;
import com.taltevo.customsp.rest.customsp.announcement.GetAnnouncementRequest;
import com.taltevo.customsp.rest.forum.InteractFlag;
import com.taltevo.customsp.rest.forum.PostLikeFlag;
import com.taltevo.customsp.rest.link.LinkDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.comment.ContentType;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.bridetia.monitor.ListenerDispatcher;
import app.router.ActionRouter;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Serves as the REST callback for its own detail request, the listener for bulletin cache changes,
 * the view the comment presenter drives, and the pull-to-refresh listener, so all four flows meet
 * in the shared fields below.
 */
public class BulletinDetailActivity extends BaseFragmentActivity implements RestCallback, ChangeNotifier.ContentListener
        , ICommentView, OnRefreshListener {

    /**
     * Reused as the fallback id for both intent extras, as the id of the single "more" menu item,
     * as the "no drawable" argument to setCompoundDrawablesRelativeWithIntrinsicBounds, and as the
     * zero like count in updateLikeState.
     */
    public static final int DEFAULT_CODE = 0;

    /**
     * Taken from the intent, or from CommunityHelper's current community when the extra is absent,
     * or 0 when that is null too.
     */
    public long communityId;
    public long bulletinId;

    public FrameLayout contentLayout;
    public ViewGroup contentContainer;
    public ViewGroup embedContainer;
    public GroupTitleView suspendCommentTitle;
    public View headerView;

    public ChangeNotifier changeNotifier;
    /**
     * Null until the detail request succeeds, and replaced by each later response and each handler
     * details callback.
     */
    public Bulletin bulletin;
    public AppCompatImageView avatarImage;
    public TextView titleText;
    public TextView nameText;
    public TextView timeText;
    public TextView viewCountText;
    public TextView favouriteText;
    public TextView likeCountText;

    /**
     * Starts false, so the comment view holder is created with commenting off. onRestComplete sets
     * it from the interact flag, and it then gates sending, input visibility and comment loading.
     */
    public boolean interactable;
    public SkeletonLoadingView loadingView;
    public BulletinViewController viewController;
    public BulletinHandler handler;
    public SmartRefreshLayout refreshLayout;

    public ZLInputView inputView;
    public CommentRecycleViewHolder commentViewHolder;
    public ICommentPresent commentPresent;

    public FrameLayout containerLayout;
    public FrameLayout inputContainer;
    public View topView;

    /**
     * Works as a one-shot slot: onActivityResult clears it before calling it, so each stored
     * listener gets at most one result. While it is set, the presenter and super do not see that
     * result.
     */
    public RequestHandler.OnRequestForResultListener requestResultListener;
    public GroupTitleView commentCountView;

    public LinearLayout attachmentContainer;
    public TextView attachmentTitle;
    public NoScrollListView attachmentList;
    /**
     * The adapter holds this same list instance, which is why it is final and refilled with clear
     * and addAll instead of being replaced.
     */
    public final List<FileAttachmentDTO> attachments = new ArrayList<>();
    public AttachmentListAdapter attachmentAdapter;

    /**
     * Set to false only when the detail request fails with error code 10001.
     */
    public boolean announcementAvailable = true;

    /**
     * Router entry point. The bundle is copied into the intent as-is, so it must carry the long
     * extras bulletinId and communityId that onCreate reads.
     */
    @Router(value = "bulletin/detail", longParams = {"bulletinId", "communityId",})
    public static void actionActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, BulletinDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void actionActivity(Context context, long bulletinId,long communityId) {
        Intent intent = new Intent(context, BulletinDetailActivity.class);
        intent.putExtra("bulletinId",bulletinId);
        intent.putExtra("communityId",communityId);
        context.startActivity(intent);
    }

    /**
     * Watches the input view's layout passes to switch the input area between its collapsed and
     * expanded styles as the keyboard or bottom panel opens and closes.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        private final Runnable stateRunnable = new Runnable() {
            // Remembers the last state applied, so repeated runs in the same state do no view
            // work. It starts at DEFAULT, so the first run always applies one of the two branches.
            private State currentState = State.DEFAULT;
            @Override
            public void run() {
                boolean keyBoardShow = SmileyUtils.isKeyBoardShow(BulletinDetailActivity.this);
                boolean expand = inputView.isExpandBottom();
                // Collapses only when the soft keyboard is hidden and the bottom panel is not
                // expanded. Either one being open counts as expanded.
                if (!keyBoardShow && !expand) {
                    if (currentState != State.CLOSE) {
                        currentState = State.CLOSE;
                        topView.setVisibility(View.GONE);
                        inputView.hidePreviewImg();

                        //重置输入域样式
                        inputView.getEditText().setMaxLines(1);
                        // Text typed but not sent survives the collapse. Only an empty input is
                        // reset to the hint, and then its preview images and the reply target are
                        // dropped too.
                        boolean empty = TextUtils.isEmpty(inputView.getTextContent());
                        if (empty) {
                            inputView.clearTextContent(getString(R.string.write_comment_hint));
                            inputView.clearPreviewImg();
                            commentPresent.clearParentComment();
                        }
                    }
                } else {
                    if (currentState != State.EXPAND) {
                        currentState = State.EXPAND;
                        topView.setVisibility(View.VISIBLE);

                        //调整输入域样式
                        inputView.getEditText().setMaxLines(4);

                        inputView.showPreviewImg();
                    }
                }
            }
        };

        @Override
        public void onGlobalLayout() {
            // Debounces the layout passes: a burst of them within 300 ms removes and reposts the
            // runnable each time, so it runs once, 300 ms after the last pass.
            topView.removeCallbacks(stateRunnable);
            topView.postDelayed(stateRunnable, 300);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulletin_detail);
        ImmersionBar.with(this).supportActionBar(true).keyboardEnable(true)
                .statusBarColor(R.color.sdk_color_status_bar).autoStatusBarDarkModeEnable(true).init();

        setTitle("");

        // CommunityHelper may return null, in which case the fallback community id becomes 0.
        Long communityId = CommunityHelper.getCommunityId();
        long defaultId = communityId == null ? DEFAULT_CODE : communityId;
        Intent intent = getIntent();
        this.communityId = intent.getLongExtra("communityId", defaultId);
        // A missing bulletinId extra gives 0, which is still sent as the announcement id in
        // requestBulletinDetail.
        this.bulletinId = intent.getLongExtra("bulletinId", DEFAULT_CODE);

        // The skeleton covers the comments layout until the detail request ends. Its toggle
        // callback, fired from its retry action, sends the detail request again.
        loadingView = SkeletonLoadingView.getBuilder((RelativeLayout) findViewById(R.id.layout_comments))
                .contentSkeletonRes(SkeletonLoadingView.LOADING_LONG_TXT_TYPE).fade(false)
                .fadeDuration(1500).builder();
        loadingView.setCallback(new SkeletonLoadingView.Callback() {
            @Override
            public void onToggle(int code, Object tag) {
                requestBulletinDetail();
            }
        });
        loadingView.loading();

        refreshLayout = findViewById(R.id.swipe_refresh_layout);
        refreshLayout.setEnableLoadMore(false);
        // Inflated without a parent because it is attached later as the comment list's header view
        // (addHeaderView below), so header and comments scroll together.
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_detail_bulletin, null, false);
        contentContainer = headerView.findViewById(R.id.layout_content);
        embedContainer = headerView.findViewById(R.id.layout_embed);
        avatarImage = headerView.findViewById(R.id.img_avatar);
        RelativeLayout displayNameLayout = headerView.findViewById(R.id.layout_display_name);
        titleText = headerView.findViewById(R.id.tv_title);
        nameText = headerView.findViewById(R.id.tv_name);
        timeText = headerView.findViewById(R.id.tv_time);
        viewCountText = headerView.findViewById(R.id.tv_view_count);
        favouriteText = headerView.findViewById(R.id.tv_favourite);
        likeCountText = headerView.findViewById(R.id.tv_like_count);
        // The avatar gets this listener only after the first successful response, but the name
        // area and both counters get it here. onMildClick dereferences bulletin, which is null
        // until then.
        displayNameLayout.setOnClickListener(clickListener);
        favouriteText.setOnClickListener(clickListener);
        likeCountText.setOnClickListener(clickListener);

        refreshLayout.setOnRefreshListener(this);
        contentLayout = findViewById(R.id.content_layout);
        attachmentContainer = headerView.findViewById(R.id.attachment_container);
        attachmentTitle = headerView.findViewById(R.id.tv_attachment_title);
        attachmentList = headerView.findViewById(R.id.list_attachments);
        attachmentAdapter = new AttachmentListAdapter(attachments);
        attachmentList.setAdapter(attachmentAdapter);
        attachmentList.setOnItemClickListener(new AddressItemClickListener(this));
        suspendCommentTitle = findViewById(R.id.suspend_comment_title);
        commentCountView = headerView.findViewById(R.id.comment_count_view);
        commentCountView.showTopLine(true);

        // Both comment titles stay hidden until the response says the bulletin is interactable.
        suspendCommentTitle.setVisibility(View.GONE);
        commentCountView.setVisibility(View.GONE);

        commentPresent = new CommentPresent(this, this);
        // interactable is still false at this point. setCommentEnable in onRestComplete later
        // applies the real value.
        commentViewHolder = new CommentRecycleViewHolder(this, contentLayout, interactable);
        commentViewHolder.setData(commentPresent.getList());
        commentViewHolder.setOnLoadMoreListener(new ListenerDispatcher(this));
        commentViewHolder.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                //通过LayoutManager找到当前显示的最后的item的position
                int lastPosition = llm.findLastVisibleItemPosition();
                // Looks up the view one position past the last visible item. It is usually null
                // because that position is off screen, and it is compared with the inline comment
                // title below.
                View view = llm.findViewByPosition(lastPosition + 1);
                // Posted so the screen positions are read after the scroll has been laid out.
                suspendCommentTitle.post(() -> {
                    int[] position = {0, 0};
                    int[] position1 = {0, 0};
                    commentCountView.getLocationOnScreen(position);
                    suspendCommentTitle.getLocationOnScreen(position1);
                    // Vertical distance of the inline comment title below the floating one, in
                    // screen pixels. For example, 500 minus 200 gives 300, which shows the
                    // floating title unless one of the other two conditions holds. 150 minus 200
                    // gives -50, which hides it.
                    int top = position[1] - position1[1];
                    if ((view == commentCountView) || headerView.getBottom() < recyclerView.getTop() || top <= 0) {
                        suspendCommentTitle.setVisibility(View.GONE);
                    } else {
                        suspendCommentTitle.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
        commentViewHolder.setOnItemClickListener(commentPresent.getItemClickListener());
        commentViewHolder.setOnItemLongClickListener(commentPresent.getItemLongClickListener());
        // 输入域
        containerLayout = findViewById(R.id.layout_container);
        inputContainer = findViewById(R.id.layout_input);
        topView = findViewById(R.id.top_view);
        topView.setOnTouchListener(new DispatchTouchListener(this));

        // On a like or favourite update from the handler, the attachment list stays as loaded and
        // the counters are refreshed. RESULT_OK tells the caller the bulletin changed.
        handler = new BulletinHandler(BulletinDetailActivity.this, BulletinDetailActivity.this) {
            @Override
            void details(Bulletin bulletin) {
                // Stored before the two update calls, because both read activity.bulletin instead
                // of taking the bulletin as an argument.
                BulletinDetailActivity.this.bulletin = bulletin;
                updateLikeState(BulletinDetailActivity.this);
                updateFavouriteState(BulletinDetailActivity.this);
                setResult(RESULT_OK);
            }
        };
        viewController = new BulletinViewController(this, contentLayout, true);

        // Both send paths do nothing unless interactable is true. Audio is uploaded through the
        // presenter as an AUDIO-typed Image built from the recording path, and the duration is not
        // passed on.
        inputView = new ZLInputView(this) {
            @Override
            public void sendRecord(String path, int duration) {
                if (interactable) {
                    commentPresent.upload(ContentType.AUDIO.getCode(), new Image(path), 0);
                }
            }

            @Override
            public void sendText() {
                if (interactable) {
                    commentPresent.sendText(mEtContent.getText().toString(), inputView.getImages());
                }
            }
        };
        // Binds the input view to the comment RecyclerView, so the input can work with the comment
        // list.
        inputView.init(this, commentViewHolder.getRecyclerView()
                , null, false, false, true);
        // Removed again in onDestroy. Without that, the anonymous listener would keep posting its
        // runnable after the activity is gone.
        inputView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        inputView.setEditHintText(getString(R.string.write_comment_hint));
        inputContainer.addView(inputView);
        commentViewHolder.addHeaderView(headerView);

        // Observes only the bulletin cache URI. Each change arrives in onContentDirty until
        // onDestroy unregisters it.
        changeNotifier = new ChangeNotifier(this, new Uri[]{CacheProvider.CacheUri.BULLETIN_CACHE}, this);
        changeNotifier.register();

        requestBulletinDetail();
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
        // Adds the "more" icon only once loading has succeeded and an announcement exists. Before
        // that, the bar gets no share menu.
        if (loadingView.getCurState() != SkeletonLoadingView.State.LOADING_SUCCESS) {
            return;
        }
        if (bulletin == null || bulletin.getAnnouncementDTO() == null){
            return;
        }
        navigationBar.addIconMenuView(DEFAULT_CODE, R.drawable.uikit_navigator_more_btn_normal);
    }

    @Override
    public boolean onMenuClick(int menuId) {
        if (menuId == DEFAULT_CODE) {
            // When verification fails, the click is still reported as handled, so super never sees
            // the menu id.
            if (!AccessController.verify(this, Access.AUTH)) {
                return true;
            }
            ShareHelper shareHelper = new ShareHelper();
            ArrayList<Column> columns = new ArrayList<>();
            Column column = new Column();
            // A single column holding the share items, shown in a bottom grid dialog whose actions
            // are routed through ActionRouter with this ShareHelper.
            column.setItems(shareHelper.shareItems(false));
            columns.add(column);
            BottomGridDialog shareDialog = new BottomGridDialog(this, columns, new ActionRouter(this, shareHelper));
            shareDialog.show();
            return true;
        }
        return super.onMenuClick(menuId);
    }

    public final MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // Every branch needs the announcement, so a click that arrives before it is loaded
            // ends here.
            AnnouncementDTO announcementDTO = bulletin.getAnnouncementDTO();
            if (announcementDTO == null) {
                return;
            }
            if (v.getId() == R.id.img_avatar || v.getId() == R.id.layout_display_name) {
                if (AccessController.verify(BulletinDetailActivity.this, Access.AUTH)) {
                    // The creator opens their own profile editor, and anyone else opens the
                    // creator's public profile.
                    if (UserInfoCache.getUid() == announcementDTO.getCreatorUid()) {
                        MyProfileEditorActivity.actionActivity(BulletinDetailActivity.this);
                    } else {
                        UserInfoActivity.actionActivity(BulletinDetailActivity.this, announcementDTO.getCreatorUid());
                    }
                }
            } else if(v.getId() == R.id.tv_like_count){
                if (AccessController.verify(BulletinDetailActivity.this, Access.AUTH)) {
                    // Toggles by the current flag: NONE or no flag means not liked, anything else is
                    // taken as liked.
                    if (announcementDTO.getLikeFlag() == null || announcementDTO.getLikeFlag() == PostLikeFlag.NONE.getCode()) {
                        handler.like(Bulletin.wrap(announcementDTO));
                    } else {
                        handler.cancelLike(Bulletin.wrap(announcementDTO));
                    }
                }
                // The click event is tracked whether or not the access check passed.
                BulletinTrackUtils.trackClickEvent("", "点赞按钮2点击", "LikeButton2Click", "14", "LikeButton2", "LikeButton2");
            } else if (v.getId() == R.id.tv_favourite) {
                if (AccessController.verify(BulletinDetailActivity.this, Access.AUTH)) { //判断权限
                    // Only a favourite flag equal to TRUE's code counts as favourited. Null or any
                    // other code adds a favourite.
                    if (announcementDTO.getFavoriteFlag() != null && announcementDTO.getFavoriteFlag().equals(TrueOrFalseFlag.TRUE.getCode())) {
                        handler.deleteFavourite(Bulletin.wrap(announcementDTO));
                    } else {
                        handler.addFavourite(Bulletin.wrap(announcementDTO));
                    }
                }
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Back is consumed in order: first an open keyboard or panel is closed, then a pending
        // reply is cancelled and the input reset, and only then does the activity finish.
        if (isShowInput()) {
            showInput(false);
        } else if (commentPresent.getParentCommentId() != null) {
            ToastManager.show(this, R.string.reply_canceled);
            commentPresent.clearParentComment();
            inputView.inputRevert();
            inputView.clearTextContent(getString(R.string.write_comment_hint));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onHomeBackClick() {
        onBackPressed();
        return true;
    }

    @Override
    public void onDestroy() {
        if (null != changeNotifier) {
            changeNotifier.unregister();
            changeNotifier = null;
        }
        // remove listener
        inputView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestResultListener != null) {
            RequestHandler.OnRequestForResultListener listener = requestResultListener;
            requestResultListener = null;
            listener.onActivityResult(requestCode, resultCode, data);
        } else {
            commentPresent.onActivityResult(requestCode, resultCode, data);

            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public final void updateInputVisibility(boolean loggedIn){
        if (inputView == null){
            return;
        }

        // The input shows only when logged in and interactable. When it shows, the content
        // container gets a 56 dp bottom margin so the input bar does not cover the list. For
        // example, a logged-out user gets visible false and a bottom margin of 0.
        boolean visible = loggedIn && interactable;
        inputView.setVisibility(visible ? View.VISIBLE : View.GONE);
        RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) containerLayout
                .getLayoutParams();
        containerParams.setMargins(containerParams.leftMargin, containerParams.topMargin,
                containerParams.topMargin, visible ? DensityUtils.dp2px(this, 56) : 0);
        containerLayout.setLayoutParams(containerParams);
    }

    @Override
    public void updateCommentCount(long commentCount) {
        if (null == bulletin || null == bulletin.getAnnouncementDTO()) {
            return;
        }

        // Also writes the new count into the cached announcement. For example, a count of 0 shows
        // the empty view and the plain comment title, while a count of 3 shows the formatted title
        // with 3 in both title views.
        commentViewHolder.showEmptyView(commentCount <= 0);
        bulletin.getAnnouncementDTO().setChildCount(commentCount);
        BulletinCache.updateItem(BulletinDetailActivity.this, bulletin.getAnnouncementDTO());
        if (commentCount <= 0) {
            commentCountView.setTitle(getString(R.string.comment));
            suspendCommentTitle.setTitle(getString(R.string.comment));
        } else {
            commentCountView.setTitle(String.format(getString(R.string.format_comment_num), commentCount));
            suspendCommentTitle.setTitle(String.format(getString(R.string.format_comment_num), commentCount));
        }
    }

    @Override
    public void onContentDirty(Uri uri) {
        // Cache changes are ignored until the first successful load and while the activity is
        // finishing.
        if (loadingView.getCurState() != SkeletonLoadingView.State.LOADING_SUCCESS) {
            return;
        }

        if (isFinishing()) {
            return;
        }

        // Passes true for the login state, so after a cache change the input shows whenever
        // interactable is true.
        updateInputVisibility(true);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Id 1 marks the detail request sent by requestBulletinDetail. Responses to any other id
        // are ignored here.
        if (request.getId() == 1) {
            AnnouncementGetAnnouncementRestResponse restResponse = (AnnouncementGetAnnouncementRestResponse) response;
            AnnouncementDTO boardDTO = restResponse.getResponse();
            bulletin = Bulletin.wrap(boardDTO);
            // Only the SUPPORT interact flag enables commenting. Any other code leaves the comment
            // list and input disabled.
            interactable = InteractFlag.fromCode(bulletin.getAnnouncementDTO().getInteractFlag()) == InteractFlag.SUPPORT;
            updateInputVisibility(LogonHelper.isLoggedIn());
            if (bulletin != null) {
                setTitle(getString(R.string.detail));
                viewController.bindData(bulletin);
                AnnouncementDTO dto = bulletin.getAnnouncementDTO();
                if (dto != null) {
                    titleText.setText(dto.getSubject());
                    nameText.setText(dto.getCreatorNickName());
                    // The create time is converted to epoch milliseconds and formatted the same
                    // way as comment times.
                    timeText.setText(DateUtils.formatTimeForComment(dto.getCreateTime().getTime(), this));
                    ZLImageLoader.get().load(dto.getCreatorAvatarUrl()).placeholder(R.drawable.default_avatar_person)
                            .into(avatarImage);
                    viewCountText.setText("浏览" + formatCount(dto.getViewCount()));

                    if (dto.getFavoriteFlag() != null && dto.getFavoriteFlag().equals(TrueOrFalseFlag.TRUE.getCode())) {
                        favouriteText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.release_forum_collect_click_icon, DEFAULT_CODE, DEFAULT_CODE, DEFAULT_CODE);
                    } else {
                        favouriteText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.release_forum_collect_normal_icon, DEFAULT_CODE, DEFAULT_CODE, DEFAULT_CODE);
                    }
                    Integer favoriteCount = dto.getFavoriteCount();
                    // A null favourite count shows "0" by way of formatCount(0L), and any other
                    // value is shown as its number.
                    favouriteText.setText(favoriteCount == null ? formatCount(0L) : String.valueOf(favoriteCount));
                    likeCountText.setText(formatCount(dto.getLikeCount()));
                    // Only the LIKE code marks the like counter as selected. A null flag or any
                    // other code leaves it unselected.
                    likeCountText.setSelected(dto.getLikeFlag() != null && dto.getLikeFlag() == PostLikeFlag.LIKE.getCode());
                }

                // The controller bound above supplies the content and embed views. Each container
                // is emptied before adding, so a refresh does not stack a second copy, and is
                // hidden when there is no view.
                if (viewController.getContentView() != null) {
                    contentContainer.removeAllViews();
                    contentContainer.addView(viewController.getContentView());
                    contentContainer.setVisibility(View.VISIBLE);
                } else {
                    contentContainer.setVisibility(View.GONE);
                }

                if (viewController.getEmbedView() != null) {
                    embedContainer.removeAllViews();
                    embedContainer.addView(viewController.getEmbedView());
                    embedContainer.setVisibility(View.VISIBLE);
                } else {
                    embedContainer.setVisibility(View.GONE);
                }

                avatarImage.setOnClickListener(clickListener);
            }
            invalidateOptionsMenu();

            // The owner token is passed to the presenter before any comment list load starts.
            commentPresent.setOwnToken(restResponse.getResponse().getOwnerToken());
            if (interactable) {
                commentPresent.loadCommentList();
                commentCountView.setVisibility(View.VISIBLE);
            } else {
                commentCountView.setVisibility(View.GONE);
                suspendCommentTitle.setVisibility(View.GONE);
            }
            commentViewHolder.setCommentEnable(interactable);

            // A null or empty attachment list hides all three attachment views. Otherwise the
            // count goes into the title and the shared list is refilled for the adapter.
            List<FileAttachmentDTO> attachments = boardDTO.getFileAttachments();
            if (CollectionUtils.isEmpty(attachments)) {
                attachments = new ArrayList<>();
            }
            if (CollectionUtils.isNotEmpty(attachments)) {
                attachmentContainer.setVisibility(View.VISIBLE);
                attachmentTitle.setVisibility(View.VISIBLE);
                attachmentList.setVisibility(View.VISIBLE);
                attachmentTitle.setText("附件（" + attachments.size() + "）");
                this.attachments.clear();
                this.attachments.addAll(attachments);
                attachmentAdapter.notifyDataSetChanged();
            } else {
                attachmentContainer.setVisibility(View.GONE);
                attachmentTitle.setVisibility(View.GONE);
                attachmentList.setVisibility(View.GONE);
            }

            // Marks loading as done, which is what onNavigationBarAttached and onContentDirty
            // check before doing anything.
            loadingView.loadingSuccess();
        }
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        if (request.getId() == 1) {
            // Error code 10001 clears announcementAvailable and shows a fixed message. Error code
            // 10002 shows a message without a retry action and returns at once. Other codes show
            // the server message with a retry action.
            if (errorCode == 10001) {
                announcementAvailable = false;
                loadingView.error("来晚啦，公告已不存在", null, R.drawable.uikit_blankpage_error_interface_icon);
            }else if (errorCode == 10002) {
                loadingView.error(getString(R.string.the_content_reported_by_people), null, -1);
                return true;
            }
            loadingView.error(message, getString(R.string.retry), R.drawable.uikit_blankpage_error_interface_icon);

            return true;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Any state change of any request ends the refresh animation.
        setRefreshing(false);
        if (state == RestRequestBase.RestState.QUIT) {
            // A QUIT state for the detail request shows a load-failure page with a retry action.
            if (request.getId() == 1) {
                loadingView.error(getString(R.string.loading_failure), getString(R.string.retry), R.drawable.uikit_blankpage_empty_icon);
            }
        }
    }

    @Override
    public void setHasMore(boolean hasMore) {
        commentViewHolder.setHasMore(hasMore);
    }

    @Override
    public void notifyDataSetChanged() {
        commentViewHolder.notifyDataSetChanged();
    }

    @Override
    public void setLoading(boolean loading) {
        commentViewHolder.setLoading(loading);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // true starts the refresh animation through autoRefresh, and false finishes it.
        if (refreshing) {
            refreshLayout.autoRefresh();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets comment paging so the next load starts from the first page. It then refetches the
        // details, which reloads comments when the response is still interactable.
        setHasMore(true);
        commentPresent.clearPageAnchor();
        requestBulletinDetail();
    }

    @Override
    public void showProgressMsg(String msg) {
        showProgress(msg);
    }

    @Override
    public void dismissProgress() {
        hideProgress();
    }

    @Override
    public void showEmptyView(boolean show) {
        commentViewHolder.showEmptyView(show);
    }

    @Override
    public void focusReplyComment(CharSequence nick) {
        // The nickname is passed to clearTextContent, just as the hint string is elsewhere, and
        // preview images are cleared before the input takes focus.
        inputView.clearTextContent(nick.toString());
        inputView.clearPreviewImg();
        inputView.setFocus();
    }

    @Override
    public String getCameraPicturePath() {
        return inputView.mConversationAttachView.getCameraPicturePath();
    }

    @Override
    public void inputReset() {
        // Called after sending. It drops the reply target and closes the keyboard and panels, so
        // the next comment goes to the bulletin itself.
        inputView.clearTextContent(getString(R.string.write_comment_hint));
        commentPresent.clearParentComment();
        inputView.hideAll();
        showInput(false);
    }

    @Override
    public void showPreviewImg(List<Image> images) {
        if (inputView != null) {
            inputView.showPreviewImg(images);
            inputView.hideAll();
            inputView.inputRevert();
            // The input is reverted and all panels are hidden first. The
            // BulletinDetailInputRunnable then runs 80 ms later, once that hiding has had a chance
            // to apply.
            inputView.postDelayed(new BulletinDetailInputRunnable(this, 0), 80);
        }
    }

    /**
     * Marks the request with id 1 and makes this activity its callback, which is how
     * onRestComplete, onRestError and onRestStateChanged pick out this request.
     */
    public final void requestBulletinDetail() {
        GetAnnouncementCommand cmd = new GetAnnouncementCommand();
        cmd.setAnnouncementId(bulletinId);
        cmd.setCommunityId(communityId);
        GetAnnouncementRequest request = new GetAnnouncementRequest(this, cmd);
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Builds the share content from the loaded announcement and hands it to ShareHelper. It
     * returns early when access verification fails, when code is -100, or when nothing is loaded
     * yet.
     */
    public static void shareBulletin(BulletinDetailActivity activity, ShareHelper helper, int code) {

        if (!AccessController.verify(activity, Access.AUTH)) {
            return;
        }

        if (code == -100) {
            return;
        }
        if (activity.bulletin == null) {
            return;
        }
        String title = null;
        String summary = activity.bulletin.getAnnouncementDTO().getContent();
        String url = null;
        String imageUrl = null;
        url = activity.bulletin.getAnnouncementDTO().getShareUrl();
        title = activity.bulletin.getAnnouncementDTO().getSubject();
        String poster = null;
        AttachmentDTO posterDTO = Bulletin.getPoster(activity.bulletin.getAnnouncementDTO());
        if (posterDTO != null) {
            poster = posterDTO.getContentUrl();
        }
        // Only the LINK and NONE embed types get a fallback summary, made from the creator
        // nickname and formatted create time when the content is empty. LINK also falls back to
        // the embedded link's cover image when there is no poster.
        BulletinEmbedViewType viewType = BulletinEmbedViewType.fromCode(activity.bulletin.getEmbedViewType());
        switch (viewType) {
            case LINK:
                if (TextUtils.isEmpty(summary)) {
                    summary = String.format(activity.getString(R.string.format_publisher_and_release_time)
                            , activity.bulletin.getAnnouncementDTO().getCreatorNickName()
                            , DateUtils.formatTimeForComment(activity.bulletin.getAnnouncementDTO().getCreateTime().getTime(), activity));
                }
                if (TextUtils.isEmpty(poster)){
                    LinkDTO linkDTO = GsonHelper.fromJson(activity.bulletin.getAnnouncementDTO().getEmbeddedJson(), LinkDTO.class);
                    if (linkDTO != null) {
                        imageUrl = linkDTO.getCoverUri();
                    }
                }
                break;
            case NONE:
                if (TextUtils.isEmpty(summary)) {
                    summary = String.format(activity.getString(R.string.format_publisher_and_release_time)
                            , activity.bulletin.getAnnouncementDTO().getCreatorNickName()
                            , DateUtils.formatTimeForComment(activity.bulletin.getAnnouncementDTO().getCreateTime().getTime(), activity));
                }
                break;
            default:
                break;
        }
        // A non-empty poster URL always wins over the link cover chosen above.
        if (!TextUtils.isEmpty(poster)) {
            imageUrl = poster;
        }

        helper.share(activity, code, 0, null, title, summary, url, imageUrl, true);
    }

    /**
     * A null or zero favourite count shows "0". The icon switches to the filled one only when the
     * favourite flag equals TRUE's code.
     */
    public static void updateFavouriteState(BulletinDetailActivity activity) {
        AnnouncementDTO dto = activity.bulletin.getAnnouncementDTO();
        Integer favoriteCount = dto.getFavoriteCount();
        if (favoriteCount != null && dto.getFavoriteCount() != 0) {
            activity.favouriteText.setText(String.valueOf(dto.getFavoriteCount()));
        } else {
            activity.favouriteText.setText("0");
        }

        if (dto.getFavoriteFlag() != null && dto.getFavoriteFlag().equals(TrueOrFalseFlag.TRUE.getCode())) {
            activity.favouriteText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.release_forum_collect_click_icon, 0, 0, 0);
        } else {
            activity.favouriteText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.release_forum_collect_normal_icon, 0, 0, 0);
        }
    }

    public static void updateLikeState(BulletinDetailActivity activity) {
        String TEXT_ZERO = "0";
        AnnouncementDTO dto = activity.bulletin.getAnnouncementDTO();
        // A like count equal to 0 shows the literal "0", and any other count goes through
        // formatCount.
        if (dto.getLikeCount() == DEFAULT_CODE) {
            activity.likeCountText.setText(TEXT_ZERO);
        } else {
            activity.likeCountText.setText(activity.formatCount(dto.getLikeCount()));
        }
        activity.likeCountText.setSelected(dto.getLikeFlag() != null && dto.getLikeFlag() == PostLikeFlag.LIKE.getCode());
    }

    /**
     * Null becomes "0", so counters never show "null". For example, 12L gives "12".
     */
    public final String formatCount(Long count) {
        if (count == null) {
            return "0";
        }
        return String.valueOf(count);
    }

    public boolean isShowInput() {
        // Counts the input as open when the extra panel is shown, the expression panel is shown,
        // or the soft keyboard is up.
        return inputView.mLlOthers.isShown() || inputView.mExpressionView.isShown() || SmileyUtils.isKeyBoardShow(BulletinDetailActivity.this);
    }

    public void showInput(boolean toShow) {
        if (toShow) {
            // Showing targets the edit text directly. Hiding first collapses the panels and only
            // asks to hide the keyboard if it is actually showing.
            SmileyUtils.showKeyBoard(BulletinDetailActivity.this, inputView.mEtContent);
        } else {
            inputView.hideAll();
            if (SmileyUtils.isKeyBoardShow(this)) {
                SmileyUtils.hideSoftInput(this, inputView.mEtContent);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, so returning from another screen counts as a new page view.
        BulletinTrackUtils.trackPageViewEvent(getPageTitle(), "园区公告详情页访问", "ParkAnnouncementDetailsPageView", "11", "ParkAnnouncementDetailsPage");
    }

    /**
     * Used only by the keyboard runnable. DEFAULT is its starting value and is never set again, so
     * it just forces the first run to apply one of the other two states.
     */
    public enum State {
        DEFAULT, EXPAND, CLOSE;
    }
}
