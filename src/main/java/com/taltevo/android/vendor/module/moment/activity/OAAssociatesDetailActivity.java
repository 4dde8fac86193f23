/*
 * Shows one enterprise-moment post in full, with its likes and a paged comment list, and lets the
 * user like, unlike, comment on or delete it. initData sends two REST calls together, the moment
 * detail (id 1) and an admin check (id 4). Like (2), unlike (3) and delete (5) are sent later, and
 * every reply comes back through onRestComplete, onRestError or onRestStateChanged, which tell
 * them apart by request id or response type. The loaded moment is kept in one field shared by the
 * like handlers, the avatar rows and the delete event. The moment body sits in a header view
 * inside the comment list, and a pinned copy of its comment bar is shown by
 * CommentBarScrollListener once the inline bar scrolls out of view.
 */
package com.taltevo.android.vendor.module.moment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.app.mmkv.UserSystemInfoMMKV;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.OAAssociatesCache;
import com.taltevo.android.comment.CommentPresent;
import com.taltevo.android.comment.CommentRecycleViewHolder;
import com.taltevo.android.comment.ICommentView;
import com.taltevo.android.comment.entity.CommentDTOWrapper;
import com.taltevo.android.comment.view.CommentInputDialog;
import com.taltevo.android.contacts.fragment.BundleBuilder;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.forum.activity.DialogDismissDispatcher;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.user.account.DispatchRunnable;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.moment.R;
import com.taltevo.android.vendor.module.moment.adapter.holder.OAAssociatesMainHolder;
import com.taltevo.android.oa.associates.event.OAAssociatesMomentEvent;
import com.taltevo.android.oa.associates.utils.OAAssociateUtils;
import com.taltevo.android.vendor.module.moment.utils.OADisposeUtils;
import com.taltevo.android.vendor.module.moment.view.OperationBindView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterprisemoment.CheckAdminCommand;
import com.taltevo.officeauto.rest.enterprisemoment.CheckAdminResponse;
import com.taltevo.officeauto.rest.enterprisemoment.DeleteMomentCommand;
import com.taltevo.officeauto.rest.enterprisemoment.FavouriteDTO;
import com.taltevo.officeauto.rest.enterprisemoment.GetMomentDetailCommand;
import com.taltevo.officeauto.rest.enterprisemoment.LikeMomentCommand;
import com.taltevo.officeauto.rest.enterprisemoment.MomentDTO;
import com.taltevo.officeauto.rest.enterprisemoment.UnlikeMomentCommand;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.CheckAdminRequest;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.DeleteMomentRequest;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.EnterprisemomentCheckAdminRestResponse;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.EnterprisemomentGetMomentDetailRestResponse;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.GetMomentDetailRequest;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.LikeMomentRequest;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.UnlikeMomentRequest;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.comment.ContentType;
import com.taltevo.rest.user.user.UserInfo;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.bridetia.monitor.ListenerDispatcher;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * Hosts the detail screen and is at once its REST callback, comment view, operation listener for
 * the moment body and pull-to-refresh listener, so all of those callbacks share the fields below.
 */
public class OAAssociatesDetailActivity extends BaseFragmentActivity implements UiProgress.Callback, RestCallback, ICommentView, OperationBindView.OnOperationListener, OnRefreshListener {

    public UiProgress uiProgress;

    /**
     * Starts as the workbench organization and is replaced by the organizationId extra when the
     * launching intent carries one.
     */
    public long organizationId = WorkbenchHelper.getOrgId();
    public long appId;
    /**
     * Boxed; it stays null if the activity starts without extras, and otherwise falls back to 0
     * when the extra is absent.
     */
    public Long enterpriseMomentId;

    /**
     * Computed once in onCreate after organizationId and appId are read; the like and unlike
     * handlers write the updated moment to OAAssociatesCache under this key.
     */
    public String apiKey;
    /**
     * Owns the comment list and its paging, and reports back through the ICommentView methods this
     * activity implements.
     */
    public CommentPresent commentPresent;
    public CommentRecycleViewHolder commentRecycleViewHolder;
    public CommentInputDialog commentInputDialog;
    public InputMethodManager inputMethodManager;
    /**
     * Set only when a detail response carries a non-null moment; the like, avatar and delete paths
     * all read it afterwards.
     */
    public MomentDTO moment;
    public UserInfo userInfo;

    public OADisposeUtils disposeUtils;
    /**
     * Starts from the is_admin extra and is overwritten by the admin-check response.
     */
    public boolean isAdmin;
    public FrameLayout container;

    /**
     * 加载内容
     */
    public LinearLayout associatesMainLayout;

    public FrameLayout commentContainer;
    public RelativeLayout rlContainer;
    public View headView;

    /**
     * commentBarOne is in the activity layout, pinned above the list; commentBarTwo is inside
     * headView and scrolls with the moment. Both show the same comment title, like count and
     * avatars.
     */
    public LinearLayout commentBarOne;
    public LinearLayout commentBarTwo;

    public TextView likeCountBarOne;
    public TextView likeCountBarTwo;

    public TextView commentTitleBarOne;
    public TextView commentTitleBarTwo;

    public OAAssociatesMainHolder mainHolder;

    public SmartRefreshLayout refreshLayout;

    public RelativeLayout likeAvatarsBarOne;
    public AppCompatImageView likeAvatarOneBar1;
    public AppCompatImageView likeAvatarTwoBar1;
    public AppCompatImageView likeAvatarThreeBar1;
    public RelativeLayout likeItemTwoBar1;
    public RelativeLayout likeItemThreeBar1;

    public RelativeLayout likeAvatarsBarTwo;
    public AppCompatImageView likeAvatarOneBar2;
    public AppCompatImageView secondBarLikeAvatarTwo;
    public AppCompatImageView secondBarLikeAvatarThree;
    public RelativeLayout likeItemTwoBar2;
    public RelativeLayout likeItemThreeBar2;

    public View dividerView;
    /**
     * 0 opens the detail normally, any other value scrolls to the comment bar after the first
     * load, and 2 also opens the comment input; it is cleared to 0 after use.
     */
    public long detailFlag;

    /**
     * The keys written here must match the ones read in onCreate; detailFlag is passed as an int
     * but stored as a long.
     */
    public static void actionActivity(Context context, long enterpriseMomentId, long organizationId, boolean isAdmin, long appId, int detailFlag) {
        Intent intent = new Intent(context, OAAssociatesDetailActivity.class);
        Bundle bundle = BundleBuilder.ofLong("enterpriseMomentId", enterpriseMomentId);
        bundle.putLong("organizationId", organizationId);
        bundle.putBoolean("is_admin", isAdmin);
        bundle.putLong("appId", appId);
        bundle.putLong("oa_associates_detail_flag", detailFlag);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_associates_detail);

        ImmersionBar.with(this).supportActionBar(true).statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();

        inputMethodManager = (InputMethodManager) ModuleApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            organizationId = bundle.getLong("organizationId", organizationId);
            enterpriseMomentId = bundle.getLong("enterpriseMomentId", 0l);
            isAdmin = bundle.getBoolean("is_admin", false);
            appId = bundle.getLong("appId", 0l);
            detailFlag = bundle.getLong("oa_associates_detail_flag", 0l);
        }
        // getApiKey reads organizationId and appId, so it must run after the extras are read.
        apiKey = getApiKey();
        userInfo = UserInfoCache.getUserInfo();
        container = (FrameLayout) findViewById(R.id.fl_container);
        refreshLayout = (SmartRefreshLayout)findViewById(R.id.swipe_refresh_layout);

        rlContainer = (RelativeLayout)findViewById(R.id.rl_container);
        commentContainer = (FrameLayout) findViewById(R.id.fl_comment_container);

        // Inflated without a parent because it is handed to the comment list as its header further
        // down.
        headView = LayoutInflater.from(this).inflate(R.layout.view_oa_associates_detail_head, null, false);

        associatesMainLayout = (LinearLayout) headView.findViewById(R.id.ll_associates_main);
        dividerView = findViewById(R.id.fl_divide);
        //第一种条状
        commentBarOne = (LinearLayout) findViewById(R.id.ll_comment_bar_one);
        commentTitleBarOne = (TextView) commentBarOne.findViewById(R.id.tv_comment_title);
        likeCountBarOne = (TextView) commentBarOne.findViewById(R.id.tv_like_num);
        likeAvatarsBarOne = (RelativeLayout) commentBarOne.findViewById(R.id.rl_like_avatar);
        likeAvatarOneBar1 = (AppCompatImageView) commentBarOne.findViewById(R.id.civ_like_avatar_one);
        likeAvatarTwoBar1 = (AppCompatImageView) commentBarOne.findViewById(R.id.civ_like_avatar_tow);
        likeAvatarThreeBar1 = (AppCompatImageView) commentBarOne.findViewById(R.id.civ_like_avatar_three);
        likeItemTwoBar1 = (RelativeLayout) commentBarOne.findViewById(R.id.rl_like_avatar_item_tow);
        likeItemThreeBar1 = (RelativeLayout) commentBarOne.findViewById(R.id.rl_like_avatar_item_three);

        //第二种 条状
        commentBarTwo = (LinearLayout) headView.findViewById(R.id.ll_comment_bar_tow);
        commentTitleBarTwo = (TextView) commentBarTwo.findViewById(R.id.tv_comment_title);
        likeCountBarTwo = (TextView) commentBarTwo.findViewById(R.id.tv_like_num);
        likeAvatarsBarTwo = (RelativeLayout) commentBarTwo.findViewById(R.id.rl_like_avatar);
        likeAvatarOneBar2 = (AppCompatImageView) commentBarTwo.findViewById(R.id.civ_like_avatar_one);
        secondBarLikeAvatarTwo = (AppCompatImageView) commentBarTwo.findViewById(R.id.civ_like_avatar_tow);
        secondBarLikeAvatarThree = (AppCompatImageView) commentBarTwo.findViewById(R.id.civ_like_avatar_three);
        likeItemTwoBar2 = (RelativeLayout) commentBarTwo.findViewById(R.id.rl_like_avatar_item_tow);
        likeItemThreeBar2 = (RelativeLayout) commentBarTwo.findViewById(R.id.rl_like_avatar_item_three);

        commentPresent = new CommentPresent(this, this);
        commentRecycleViewHolder = new CommentRecycleViewHolder(this, commentContainer);
        // The holder is given the presenter's own list, so when the presenter fills or clears that
        // list, notifyDataSetChanged alone refreshes the rows.
        commentRecycleViewHolder.setData(commentPresent.getList());

        // Only pull-down refresh is used here; comment paging is driven by the list holder's
        // load-more listener instead.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);

        uiProgress = new UiProgress(this, this);
        uiProgress.attach(container, rlContainer);

        // Putting the moment body in the list header makes it scroll together with the comments.
        commentRecycleViewHolder.addHeaderView(headView);

        List<String> ignoreParameters = UserSystemInfoMMKV.getIgnoreParameters();
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(this, 1))).placeholder(R.drawable.shape_oa_associates_pic_bg);
        RequestOptions circleOptions = RequestOptions.bitmapTransform(new CircleCrop());
        DrawableTransitionOptions diskCacheStrategy = DrawableTransitionOptions.withCrossFade();
        // Integer arithmetic: 35 * 2 = 70, and 70 / 3 gives 23, so the images get 23 dp converted
        // to pixels.
        int imageSize = DensityUtils.dp2px(this, 35 * 2 / 3);

        // disposeUtils turns a MomentDTO into what mainHolder.bindData takes; both are created
        // here, before initData sends any request.
        disposeUtils = new OADisposeUtils(this, organizationId, ignoreParameters);
        mainHolder = new OAAssociatesMainHolder(associatesMainLayout, this, options, circleOptions, diskCacheStrategy, imageSize);

        commentRecycleViewHolder.setOnLoadMoreListener(new ListenerDispatcher(this));
        commentRecycleViewHolder.setOnItemClickListener(commentPresent.getItemClickListener());

        //头像列表的首页跳转
        likeAvatarsBarOne.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Both avatar rows open the like list for the loaded moment; they read moment, so
                // they depend on a detail response having arrived.
                OAAssociatesLikeActivity.actionActivity(OAAssociatesDetailActivity.this, moment.getId(), organizationId);
            }
        });

        likeAvatarsBarTwo.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                OAAssociatesLikeActivity.actionActivity(OAAssociatesDetailActivity.this, moment.getId(), organizationId);
            }
        });

        // Toggles the pinned bar and divider as the list scrolls.
        commentRecycleViewHolder.addOnScrollListener(new CommentBarScrollListener(this));
        //添加监听
        mainHolder.setOnOperationListener(this);
        initData();
    }

    /**
     * Shows the loading page and sends the detail and admin requests together; it is also the
     * retry and pull-to-refresh path. The two replies can arrive in either order, which is why
     * both reply branches in onRestComplete bind the moment holder with the current isAdmin.
     */
    public final void initData() {
        uiProgress.loading();
        //企业圈接口
        GetMomentDetailCommand command = new GetMomentDetailCommand();
        command.setAppId(appId);
        command.setMomentId(enterpriseMomentId);
        GetMomentDetailRequest request = new GetMomentDetailRequest(this, command);
        request.setRestCallback(this);
        // Id 1 marks the detail request; onRestError and onRestStateChanged switch the whole page
        // to an error state only for this id.
        request.setId(1);
        this.executeRequest(request.call());

        //判断是否是管理员
        CheckAdminCommand command1 = new CheckAdminCommand();
        command1.setAppId(appId);
        command1.setOrganizationId(organizationId);
        CheckAdminRequest request1 = new CheckAdminRequest(this, command1);
        request1.setRestCallback(this);
        // Id 4 is never checked by id; its reply is recognized by response type in onRestComplete,
        // and its errors and QUIT states cause no page change.
        request1.setId(4);
        executeRequest(request1.call());
    }

    public String getApiKey() {
        return OAAssociateUtils.getListMomentsApiKey( this, organizationId, appId);
    }

    /**
     * Example: a count of 5 uses the formatted comment-count string with 5; a count of 0 or less
     * shows the plain comment label and the empty view under the list. Both bars get the same
     * text.
     */
    @Override
    public void updateCommentCount(long commentCount) {
       showEmptyView(commentCount <= 0);
        String commentCountString = getString(R.string.format_comment_num, commentCount);
        if (commentCount <= 0) {
            commentCountString = getString(R.string.comment);
        }
        commentTitleBarOne.setText(commentCountString);
        commentTitleBarTwo.setText(commentCountString);
    }

    @Override
    public void showPreviewImg(List<Image> images) {
        // Acts only once the input dialog exists: it shows the picked images, restores the input
        // panel and after 80 ms runs a DispatchRunnable for this activity on the edit text's
        // queue.
        if (null != commentInputDialog) {
            commentInputDialog.showPreviewImg(images);
            commentInputDialog.inputHideAll();
            commentInputDialog.inputRevert();
            commentInputDialog.getEditText().postDelayed(new DispatchRunnable(this), 80);
        }
    }

    /**
     * The dialog is created once and reused, so its listeners and typed state survive between
     * openings; sendText passes the text along with any attached images to the presenter.
     */
    public final void showCommentInput() {
        if (null == commentInputDialog) {
            commentInputDialog = new CommentInputDialog(this, rlContainer, false, false);
            commentInputDialog.setOnInputListener(new CommentInputDialog.OnInputListener() {
                @Override
                public void sendText(String content) {
                    commentPresent.sendText(content, commentInputDialog.getImages());
                }

                @Override
                public void sendRecord(String fullFileName, int time) {
                    commentInputDialog.dismiss();
                    commentPresent.upload(ContentType.AUDIO.getCode(), new Image(fullFileName), 0);
                }
            });
            commentInputDialog.setOnDismissListener(new DialogDismissDispatcher(this));
        }
        commentInputDialog.show();
        commentInputDialog.showKeyBoard();
    }

    /**
     * Opens the input, replaces its text with the given content, drops any previewed images and
     * toggles the soft keyboard.
     */
    @Override
    public void focusReplyComment(CharSequence content) {
        showCommentInput();
        commentInputDialog.clearInput(content.toString());
        commentInputDialog.clearPreviewImg();
        inputMethodManager.toggleSoftInput(InputMethodManager.RESULT_UNCHANGED_SHOWN, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Reads from the input dialog, so it works only after showCommentInput has created it.
     */
    @Override
    public String getCameraPicturePath() {
        return commentInputDialog.getCameraPicturePath();
    }

    /**
     * Closes the input, puts back the hint text and clears the parent comment so the next send is
     * not treated as a reply.
     */
    @Override
    public void inputReset() {
        commentInputDialog.dismiss();
        commentInputDialog.clearInput(getString(R.string.write_comment_hint));
        commentPresent.clearParentComment();
    }

    @Override
    public void dismissProgress() {
        hideProgress();
    }

    /**
     * The empty page offers no retry, so nothing is done here.
     */
    @Override
    public void todoAfterEmpty() {
    }

    /**
     * Both retry hooks reload the whole screen through initData.
     */
    @Override
    public void todoAfterError() {
        initData();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        initData();
    }

    @Override
    public void showProgressMsg(String msg) {
        showProgress(msg);
    }

    @Override
    public void notifyDataSetChanged() {
        commentRecycleViewHolder.notifyDataSetChanged();
    }

    /**
     * Pull-down reload goes through initData, which also repeats the admin check.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData();
    }


    @Override
    public void showEmptyView(boolean flag) {
        commentRecycleViewHolder.showEmptyView(flag);
    }

    @Override
    public void setHasMore(boolean flag) {
        commentRecycleViewHolder.setHasMore(flag);
    }

    @Override
    public void setLoading(boolean flag) {
        commentRecycleViewHolder.setLoading(flag);
    }

    /**
     * true starts the layout's automatic refresh, false ends the pull-to-refresh animation.
     */
    @Override
    public void setRefreshing(boolean flag) {
        if (flag) {
            refreshLayout.autoRefresh();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        if (1 == request.getId()) {
            if (errorCode == 10002) {
                message = getString(R.string.oa_associates_dynamic_is_deleted);
                uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_error_interface_icon, message ,null);
                refreshLayout.setEnabled(true);
                refreshLayout.finishRefresh();
            } else if (errorCode == 40001){
                message = getString(R.string.oa_associates_not_authority_tip);
                uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_error_interface_icon, message ,null);
                refreshLayout.setEnabled(true);
                refreshLayout.finishRefresh();
            } else {
                this.error(message);
            }
        } else if (request.getId() == 5) {
            // For the delete request, error code 10002 takes the same path as a successful delete:
            // toast, event for other screens and finish.
            if (10002 == errorCode) {
                ToastManager.showToastShort(this, R.string.delete_success);
                hideProgress();
                EventBus.getDefault().post(new OAAssociatesMomentEvent(1, moment));
                finish();
            } else {
                ToastManager.showToastShort(this, message);
                hideProgress();
            }
        }
        return true;
    }

    public void error(String errorStr) {
        uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, errorStr, this.getString(R.string.retry));
        refreshLayout.setEnabled(true);
        refreshLayout.finishRefresh();
    }

    /**
     * Only QUIT is acted on: for the detail it shows the no-network page, for the delete a toast;
     * other states and ids are ignored.
     */
    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                if (1 == request.getId()) {
                    netwrokBlock();
                } else if (request.getId() == 5) {
                    ToastManager.showToastShort(this, R.string.net_error_wait_retry);
                    hideProgress();
                }
                break;
            default:
                break;
        }
    }

    public void netwrokBlock() {
        uiProgress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, this.getString(R.string.no_network_dialog), this.getString(R.string.retry));
        refreshLayout.setEnabled(true);
        refreshLayout.finishRefresh();
    }

    /**
     * The detail and admin replies are recognized by response type, the like, unlike and delete
     * replies by request id; every reply returns true.
     */
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (response instanceof EnterprisemomentGetMomentDetailRestResponse) {
            MomentDTO momentDTO = ((EnterprisemomentGetMomentDetailRestResponse) response).getResponse();
            if (momentDTO != null) {
                moment = momentDTO;
                if (moment.getLikeFlag() != null) {
                    Byte b = moment.getLikeFlag().byteValue();
                }
                // Binds the body with the current isAdmin, which already holds the admin-check
                // result if that reply came first.
                mainHolder.bindData(disposeUtils.getMomentDisposeDTO(momentDTO), null, isAdmin, appId);
                String ownerToken = moment.getOwnerToken();
                // Order matters: the old comments are cleared and shown as cleared, the page
                // anchor is reset so loading starts from the first page, and the owner token is
                // set before the first page is requested.
                List<CommentDTOWrapper> commentDTOWrappers = commentPresent.getList();
                if (commentDTOWrappers != null) {
                    commentDTOWrappers.clear();
                }
                notifyDataSetChanged();
                commentPresent.clearPageAnchor();
                commentPresent.setOwnToken(ownerToken);
                commentPresent.loadCommentList();

                bindLikeFavourites();
                RecyclerView recyclerView = commentRecycleViewHolder.getRecyclerView();
                // Runs 500 ms later, after the freshly bound header has had a chance to lay out,
                // so the screen position of commentBarTwo can be read.
                commentContainer.postDelayed(() -> {
                    // detailFlag 0 means no scroll; any other value scrolls the second comment bar to
                    // just under the action bar, and 2 also opens the comment input. It is reset so a
                    // later refresh does not scroll again.
                    if (detailFlag != 0) {
                        int[] locations = new int[2];
                        commentBarTwo.getLocationOnScreen(locations);
                        // Example: bar at y = 900 px, action bar 150 px and status bar 75 px give
                        // a scroll of 675 px, which leaves the bar just under the action bar.
                        recyclerView.smoothScrollBy(0, locations[1] - DensityUtils.getActionBarHeight(this) - DensityUtils.getStatusBarHeight(this));
                        if (detailFlag == 2) {
                            showCommentInput();
                        }
                        detailFlag = 0;
                    }
                }, 500);
            }
            // Reached even when the response holds no moment, so the page still leaves the loading
            // state.
            uiProgress.loadingSuccess();
            refreshLayout.setEnabled(true);
            refreshLayout.finishRefresh();
        } else {
            // A successful like updates the moment locally instead of reloading: the count goes up
            // by one with a missing count taken as 0, so null becomes 1.
            if (request.getId() == 2) {
                moment.setLikeFlag((byte) 1);
                moment.setLikeCount((moment.getLikeCount() == null ? 0 : moment.getLikeCount()) + 1);
                List<FavouriteDTO> favourites = moment.getFavourites();
                if (favourites == null) {
                    favourites = new ArrayList<>();
                    moment.setFavourites(favourites);
                }
                // At most three avatars are shown, so the user's own avatar is appended only while
                // fewer than three are present; with three already there, only the count changes.
                if (favourites.size() < 3) {
                    FavouriteDTO favouriteDTO = new FavouriteDTO();
                    favouriteDTO.setAvatarUrl(userInfo.getAvatarUrl());
                    favouriteDTO.setUserId(userInfo.getId());
                    favourites.add(favouriteDTO);
                }
                bindLikeFavourites();
                // Writing to OAAssociatesCache under apiKey keeps the stored list copy in step
                // with this screen.
                OAAssociatesCache.update(this, moment, apiKey);

            } else if (request.getId() == 3) {
                // A successful unlike mirrors the like branch: flag to 0, count down by one, and
                // favourites matching the user's id taken out before rebinding and caching.
                moment.setLikeFlag((byte) 0);
                // getLikeCount() is unboxed here, so this throws if the server sent no count.
                moment.setLikeCount(moment.getLikeCount() - 1);
                List<FavouriteDTO> favourites = moment.getFavourites();
                if (favourites != null && !favourites.isEmpty()) {
                    int size = favourites.size();
                    for (int i = 0; i < size; i++) {
                        Long userId = favourites.get(i).getUserId();
                        Long id = userInfo.getId();
                        if (userId != null && id != null && userId.equals(id)) {
                            favourites.remove(i);
                            size--;
                        }
                    }
                    moment.setFavourites(favourites);
                }
                bindLikeFavourites();
                OAAssociatesCache.update(this, moment, apiKey);
            } else if (response instanceof EnterprisemomentCheckAdminRestResponse) {
                CheckAdminResponse res = ((EnterprisemomentCheckAdminRestResponse) response).getResponse();
                // Admin only when the flag is present and equal to 1; a null flag means not admin.
                // The holder is rebound only if the moment has already loaded, otherwise the
                // detail branch picks up the new value.
                isAdmin = res.getIsAdmin() != null && res.getIsAdmin().byteValue() == (byte) 1;
                if (mainHolder != null && moment != null) {
                    mainHolder.bindData(disposeUtils.getMomentDisposeDTO(moment), null, isAdmin, appId);
                }
            } else if (request.getId() == 5) {
                // A successful delete tells other screens through EventBus with code 1 and the
                // moment, then closes this screen.
                ToastManager.showToastShort(this, R.string.delete_success);
                hideProgress();
                EventBus.getDefault().post(new OAAssociatesMomentEvent(1, moment));
                finish();
            }
        }
        return true;
    }


    /**
     * Fills the like rows of both bars from the moment: up to three avatars and the like count
     * text. Example: two favourites load avatars into slots 0 and 1, show them and hide slot 2; no
     * favourites hide both avatar rows entirely.
     */
    public final void bindLikeFavourites() {
        if (moment == null) {
            return;
        }
        List<FavouriteDTO> favourites = moment.getFavourites();
        AppCompatImageView[] firstPlaneArray = new AppCompatImageView[]{likeAvatarOneBar1, likeAvatarTwoBar1, likeAvatarThreeBar1};
        AppCompatImageView[] secondPlaneArray = new AppCompatImageView[]{likeAvatarOneBar2, secondBarLikeAvatarTwo, secondBarLikeAvatarThree};
        View[] firstLayoutArray = new View[]{likeAvatarOneBar1, likeItemTwoBar1, likeItemThreeBar1};
        View[] secondLayoutArray = new View[]{likeAvatarTwoBar1, likeItemTwoBar2, likeItemThreeBar2};
        if (favourites == null || favourites.isEmpty()) {
            likeAvatarsBarTwo.setVisibility(View.INVISIBLE);
            likeAvatarsBarOne.setVisibility(View.INVISIBLE);
        } else {
            for (int i = 0; i < firstPlaneArray.length; i++) {
                AppCompatImageView view = firstPlaneArray[i];
                AppCompatImageView empty = secondPlaneArray[i];
                if (i < favourites.size()) {
                    FavouriteDTO userVo = favourites.get(i);
                    // A missing avatar URL is loaded as an empty string, leaving the placeholder
                    // image.
                    String avataUrl = userVo.getAvatarUrl() == null ? "" : userVo.getAvatarUrl();
                    ZLImageLoader.get().load(avataUrl).placeholder(R.drawable.user_avatar_icon).into(view);
                    ZLImageLoader.get().load(avataUrl).placeholder(R.drawable.user_avatar_icon).into(empty);
                    firstLayoutArray[i].setVisibility(View.VISIBLE);
                    secondLayoutArray[i].setVisibility(View.VISIBLE);
                } else {
                    firstLayoutArray[i].setVisibility(View.INVISIBLE);
                    secondLayoutArray[i].setVisibility(View.INVISIBLE);
                }
            }
            likeAvatarsBarOne.setVisibility(View.VISIBLE);
            likeAvatarsBarTwo.setVisibility(View.VISIBLE);
        }
        // A missing count counts as 0; a count of 0 or less clears the text, and otherwise, for
        // example 3, it is formatted into the like-count string.
        int likeCount = moment.getLikeCount() == null ? 0 : moment.getLikeCount();
        String likeCountStr = getString(R.string.oa_associates_people_think_great_format, likeCount);
        if (likeCount <= 0) {
            likeCountStr = "";
        }
        likeCountBarOne.setText(likeCountStr);
        likeCountBarTwo.setText(likeCountStr);
    }

    /**
     * Code 1 toggles the like, code 2 opens the comment input; other codes are ignored.
     */
    @Override
    public void onOperation(int operationCode) {
        if (operationCode == 1) {
            // Whether this press unlikes or likes depends on the cached flag; no like flag counts
            // as not liked. It throws if the moment has not loaded yet.
            if (moment.getLikeFlag() != null && moment.getLikeFlag() == 1) {
                UnlikeMomentCommand unlikeMomentCommand = new UnlikeMomentCommand();
                unlikeMomentCommand.setOrganizationId(organizationId);
                unlikeMomentCommand.setEnterpriseMomentId(enterpriseMomentId);
                UnlikeMomentRequest unlikeMomentRequest = new UnlikeMomentRequest(this, unlikeMomentCommand);
                // The request id, 3 for unlike and 2 for like, decides which branch of
                // onRestComplete updates the moment.
                unlikeMomentRequest.setId(3);
                unlikeMomentRequest.setRestCallback(this);
                executeRequest(unlikeMomentRequest.call());
            } else {
                LikeMomentCommand command = new LikeMomentCommand();
                command.setOrganizationId(organizationId);
                command.setEnterpriseMomentId(enterpriseMomentId);
                LikeMomentRequest request = new LikeMomentRequest(this, command);
                request.setRestCallback(this);
                request.setId(2);
                executeRequest(request.call());
            }

        } else if (operationCode == 2) {
            //评论
           showCommentInput();
        }

    }

    /**
     * The command is built from this activity's ids, not from the passed moment; the progress
     * dialog stays until onRestComplete, onRestError or a QUIT state hides it.
     */
    @Override
    public void onDeleteMoment(MomentDTO momentDTO) {
        showProgress(getString(R.string.deleting));
        DeleteMomentCommand deleteMomentCommand = new DeleteMomentCommand();
        deleteMomentCommand.setAppId(appId);
        deleteMomentCommand.setMomentId(enterpriseMomentId);
        deleteMomentCommand.setOrganizationId(organizationId);
        DeleteMomentRequest request = new DeleteMomentRequest(this, deleteMomentCommand);
        request.setId(5);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Static and holding the activity explicitly; it reads the screen position of commentBarTwo on
     * each scroll.
     */
    static class CommentBarScrollListener extends RecyclerView.OnScrollListener {
        public final OAAssociatesDetailActivity activity;

        public CommentBarScrollListener(OAAssociatesDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int[] iArr = new int[2];
            this.activity.commentBarTwo.getLocationOnScreen(iArr);
            // Show the pinned comment bar once the inline one scrolls under the status bar and action bar
            int visibility = iArr[1] > (DensityUtils.getActionBarHeight(this.activity) + DensityUtils.getStatusBarHeight(this.activity)) ? 8 : 0;
            this.activity.commentBarOne.setVisibility(visibility);
            this.activity.dividerView.setVisibility(visibility);
        }
    }
}
