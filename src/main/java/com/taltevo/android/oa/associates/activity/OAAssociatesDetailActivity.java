/*
 * Shows one enterprise moment with its likes and a paged comment list, and lets the user like,
 * unlike, comment on or delete it. Callers start it through actionActivity, whose extras
 * parseArgument reads; initData then shows the loading page and sends the detail and admin-check
 * requests together. REST replies come back to onRestComplete, onRestError or onRestStateChanged,
 * which tell requests apart by the integer id set on each. The detail reply stores the shared
 * moment field, which the like, unlike and delete handlers then change in place. Comments load and
 * send through CommentPresent, which calls back through ICommentView to update the comment bars,
 * the list and the input dialog.
 */
package com.taltevo.android.oa.associates.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.app.mmkv.UserSystemInfoMMKV;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.OAAssociatesCache;
import com.taltevo.android.comment.CommentPresent;
import com.taltevo.android.comment.CommentRecycleViewHolder;
import com.taltevo.android.comment.ICommentView;
import com.taltevo.android.comment.entity.CommentDTOWrapper;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.moment.adapter.holder.OAAssociatesMainHolder;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesLikeActivity;
import com.taltevo.android.oa.associates.dialog.OAAssociatesForumInputDialog;
import com.taltevo.android.oa.associates.event.OAAssociatesMomentEvent;
import com.taltevo.android.oa.associates.rest.CheckAdminRequest;
import com.taltevo.android.oa.associates.rest.DeleteMomentRequest;
import com.taltevo.android.oa.associates.rest.GetMomentDetailRequest;
import com.taltevo.android.oa.associates.rest.LikeMomentRequest;
import com.taltevo.android.oa.associates.rest.UnlikeMomentRequest;
import com.taltevo.android.oa.associates.utils.OAAssociateUtils;
import com.taltevo.android.vendor.module.moment.utils.OADisposeUtils;
import com.taltevo.android.vendor.module.moment.view.OperationBindView;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.manager.ToastManager;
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
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.EnterprisemomentCheckAdminRestResponse;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.EnterprisemomentGetMomentDetailRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.comment.ContentType;
import com.taltevo.rest.user.user.UserInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps two copies of the comment/like bar: secondCommentBar sits in the list header and scrolls
 * with it, and firstCommentBar is pinned in the activity layout and is shown only once the header
 * copy has scrolled under the action bar. Every count or avatar update writes to both so they
 * always match.
 */
public class OAAssociatesDetailActivity extends BaseFragmentActivity implements UiProgress.Callback, RestCallback, ICommentView, OperationBindView.OnOperationListener, OnRefreshListener {
    /**
     * Ids set on each outgoing request; the REST callbacks branch on them, so each value must stay
     * distinct.
     */
    private static final int RESULT_GET_MOMENT_DETAIL = 1;
    private static final int RESULT_LIKE_MOMENT = 2;
    private static final int RESULT_UNLIKE_MOMENT = 3;
    private static final int RESULT_CHECK_ADMIN = 4;
    private static final int RESULT_DELETE_MOMENT = 5;
    /**
     * Extra keys written by actionActivity and read by parseArgument; both sides must use the same
     * key and the same Bundle type.
     */
    private static final String PARAM_MOMENT_ID = "enterpriseMomentId";
    private static final String PARAM_ORGANIZATION_ID = "organizationId";
    private static final String PARAM_IS_ADMIN = "is_admin";
    private static final String PARAM_APP_ID = "appId";
    /**
     * The detail flag is written with putLong even though callers pass an int, so parseArgument
     * has to read it with getLong.
     */
    private static final String PARAM_DETAIL_FLAG = "oa_associates_detail_flag";

    /**
     * Set only when the launch intent has extras; like, unlike, detail and delete commands all
     * send this id rather than the id inside moment.
     */
    private Long momentId;
    /**
     * Falls back to the workbench organization; parseArgument keeps this value when the extra is
     * absent.
     */
    private long organizationId = WorkbenchHelper.getOrgId();
    /**
     * Starts from the launch extra and is replaced by the check-admin reply; showMoment and the
     * check-admin branch pass it to mainHolder.bindData.
     */
    private boolean isAdmin;
    private long appId;
    /**
     * Null until a detail reply with a non-null body reaches showMoment; the like, unlike and
     * delete paths read and change it in place.
     */
    private MomentDTO moment;
    /**
     * Key passed to OAAssociatesCache.update so the list cache is updated after a like or unlike;
     * it depends on organizationId and appId.
     */
    private String apiKey;
    private UserInfo userInfo;
    private OADisposeUtils disposeUtils;
    private CommentPresent commentPresent;
    private CommentRecycleViewHolder commentViewHolder;
    private InputMethodManager inputMethodManager;
    /**
     * Zero means no automatic scroll; any other value scrolls to the comments once the detail is
     * shown, and 2 also opens the input dialog. showMoment resets it to 0 so a later refresh does
     * not scroll again.
     */
    public long scrollFlag;
    private boolean isLiked;

    private UiProgress uiProgress;
    private FrameLayout frameContainer;
    private RelativeLayout rlContainer;
    private FrameLayout commentContainer;
    private LinearLayout mainContainer;
    private SmartRefreshLayout refreshLayout;
    private OAAssociatesForumInputDialog inputDialog;

    /**
     * Header of the comment list, holding the moment body and secondCommentBar.
     */
    private View headView;
    private View divider;
    private LinearLayout firstCommentBar;
    public LinearLayout secondCommentBar;

    private TextView firstCommentTitle;
    private TextView firstLikeNum;
    private RelativeLayout firstLikeAvatarLayout;
    private CircleImageView firstBarAvatarOne;
    private CircleImageView firstBarAvatarTwo;
    private CircleImageView firstBarAvatarThree;
    private RelativeLayout firstBarAvatarItemTwo;
    private RelativeLayout firstBarAvatarItemThree;

    private TextView secondCommentTitle;
    private TextView secondLikeNum;
    private RelativeLayout secondLikeAvatarLayout;
    private CircleImageView secondBarAvatarOne;
    private CircleImageView secondBarAvatarTwo;
    private CircleImageView secondBarAvatarThree;
    private RelativeLayout secondBarAvatarItemTwo;
    private RelativeLayout secondBarAvatarItemThree;

    /**
     * Renders the moment body and reports taps back through onOperation and onDeleteMoment.
     */
    private OAAssociatesMainHolder mainHolder;

    /**
     * Opens the detail screen; detailFlag becomes scrollFlag (0, or nonzero to scroll to comments,
     * 2 to also open the input).
     */
    public static void actionActivity(Context context, long momentId, long organizationId, boolean isAdmin, long appId, int detailFlag) {
        Intent intent = new Intent(context, OAAssociatesDetailActivity.class);
        Bundle args = new Bundle();
        args.putLong(PARAM_MOMENT_ID, momentId);
        args.putLong(PARAM_ORGANIZATION_ID, organizationId);
        args.putBoolean(PARAM_IS_ADMIN, isAdmin);
        args.putLong(PARAM_APP_ID, appId);
        args.putLong(PARAM_DETAIL_FLAG,detailFlag);
        intent.putExtras(args);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_associates_detail);
        // parseArgument must run before initViews because OADisposeUtils is built from
        // organizationId; initViews must run before initListener because the listeners attach to
        // views and presenters created there.
        init();
    }

    private void init() {
        parseArgument();
        initViews();
        initListener();
        initData();
    }

    private void initData() {
        // Both requests go out together and may return in either order: showMoment binds with the
        // current isAdmin, and the admin reply rebinds only if moment already exists, so either
        // order ends with the admin value shown.
        uiProgress.loading();
        requestMomentDetail();
        requestCheckAdmin();
    }

    private void initListener() {
        // Next comment page is requested when the list reaches its end.
        commentViewHolder.setOnLoadMoreListener(new CommentRecycleViewHolder.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                commentPresent.loadCommentList();
            }
        });

        commentViewHolder.setOnItemClickListener(commentPresent.getItemClickListener());

        // Opens the list of people who liked the moment; reads moment.getId(), so it relies on the
        // detail having loaded.
        firstLikeAvatarLayout.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                OAAssociatesLikeActivity.actionActivity(OAAssociatesDetailActivity.this, moment.getId(), organizationId);
            }
        });
        secondLikeAvatarLayout.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                OAAssociatesLikeActivity.actionActivity(OAAssociatesDetailActivity.this, moment.getId(), organizationId);
            }
        });

        // Toggles the pinned bar by comparing the header bar's screen top with action bar plus
        // status bar height. Example: heights 56 and 24 give a threshold of 80; a header bar at y
        // 300 hides the pinned bar and divider, and at y 60 shows them, so only one bar is visible
        // at a time.
        commentViewHolder.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int[] locations = new int[2];
                secondCommentBar.getLocationOnScreen(locations);
                boolean going = locations[1] > DensityUtils.getActionBarHeight(OAAssociatesDetailActivity.this) + DensityUtils.getStatusBarHeight(OAAssociatesDetailActivity.this);
                if (going) {
                    firstCommentBar.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                } else {
                    firstCommentBar.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.VISIBLE);
                }
            }
        });

        // Routes like, comment and delete taps from the moment body to this activity.
        mainHolder.setOnOperationListener(this);
    }

    @Override
    public void onOperation(int value) {
        if (value == 1) {
            // The like flag is read again at tap time rather than taken from the cached field, so
            // a like or unlike that was just applied picks the right request. This assumes the
            // detail has loaded, because moment is dereferenced without checks.
            isLiked = moment.getLikeFlag() != null && moment.getLikeFlag().byteValue() == 1;
            if (isLiked) {
                unlikeMoment();
            } else {
                likeMoment();
            }
        } else if (value == 2) {
            showInputDialog();
        }
    }

    private void parseArgument() {
        // Uses the application context for the input method service; focusReplyComment uses it to
        // toggle the soft keyboard.
        inputMethodManager = (InputMethodManager) ModuleApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Passes the field's current value as default so a missing extra keeps the workbench
            // organization.
            organizationId = extras.getLong(PARAM_ORGANIZATION_ID, organizationId);
            momentId = extras.getLong(PARAM_MOMENT_ID);
            isAdmin = extras.getBoolean(PARAM_IS_ADMIN);
            appId = extras.getLong(PARAM_APP_ID);
            scrollFlag = extras.getLong(PARAM_DETAIL_FLAG);

        }
        // Computed after organizationId and appId are parsed, since getApiKey reads both.
        apiKey = getApiKey();
        userInfo = UserInfoCache.getUserInfo();
    }

    private void initViews() {
        frameContainer = findViewById(R.id.fl_container);
        refreshLayout = findViewById(R.id.swipe_refresh_layout);
        rlContainer = findViewById(R.id.rl_container);
        commentContainer = findViewById(R.id.fl_comment_container);
        // Inflated with no parent because addHeaderView below inserts it into the comment list.
        headView = LayoutInflater.from(this).inflate(R.layout.view_oa_associates_detail_head, null, false);
        LinearLayout headViewRoot = headView.findViewById(R.id.ll_content_container);
        mainContainer = headView.findViewById(R.id.ll_associates_main);

        // The pinned bar and divider come from the activity layout, the scrolling bar from the
        // head view; both bars use the same child ids, so the lookups are the same for each.
        divider = findViewById(R.id.fl_divide);
        firstCommentBar = findViewById(R.id.ll_comment_bar_one);
        firstCommentTitle = firstCommentBar.findViewById(R.id.tv_comment_title);
        firstLikeNum = firstCommentBar.findViewById(R.id.tv_like_num);
        firstLikeAvatarLayout = firstCommentBar.findViewById(R.id.rl_like_avatar);
        firstBarAvatarOne = firstCommentBar.findViewById(R.id.civ_like_avatar_one);
        firstBarAvatarTwo = firstCommentBar.findViewById(R.id.civ_like_avatar_tow);
        firstBarAvatarThree = firstCommentBar.findViewById(R.id.civ_like_avatar_three);
        firstBarAvatarItemTwo = firstCommentBar.findViewById(R.id.rl_like_avatar_item_tow);
        firstBarAvatarItemThree = firstCommentBar.findViewById(R.id.rl_like_avatar_item_three);

        secondCommentBar = headView.findViewById(R.id.ll_comment_bar_tow);
        secondCommentTitle = secondCommentBar.findViewById(R.id.tv_comment_title);
        secondLikeNum = secondCommentBar.findViewById(R.id.tv_like_num);
        secondLikeAvatarLayout = secondCommentBar.findViewById(R.id.rl_like_avatar);
        secondBarAvatarOne = secondCommentBar.findViewById(R.id.civ_like_avatar_one);
        secondBarAvatarTwo = secondCommentBar.findViewById(R.id.civ_like_avatar_tow);
        secondBarAvatarThree = secondCommentBar.findViewById(R.id.civ_like_avatar_three);
        secondBarAvatarItemTwo = secondCommentBar.findViewById(R.id.rl_like_avatar_item_tow);
        secondBarAvatarItemThree = secondCommentBar.findViewById(R.id.rl_like_avatar_item_three);

        // The view holder is given the presenter's own list, so clearing or filling that list in
        // CommentPresent or reloadComments changes what the holder shows after
        // notifyDataSetChanged.
        commentPresent = new CommentPresent(this, this);
        commentViewHolder = new CommentRecycleViewHolder(this, commentContainer);
        commentViewHolder.setData(commentPresent.getList());

        // Load-more is off on the refresh layout because the comment list handles paging;
        // pull-to-refresh reruns initData.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);

        // The progress helper swaps between frameContainer and rlContainer for loading, error,
        // empty and network-blocked states.
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(frameContainer, rlContainer);

        commentViewHolder.addHeaderView(headView);

        //实例化分发工具类
        List<String> ignoreParameters = UserSystemInfoMMKV.getIgnoreParameters();
        // Image options handed to mainHolder: 1dp rounded corners with a placeholder shape, a
        // circle-crop variant, a crossfade transition and a 23dp thumb size converted to pixels.
        RequestOptions placeholderOptions = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(this, 1.0f))).placeholder(R.drawable.shape_oa_associates_pic_bg);
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
        DrawableTransitionOptions transitionOptions = DrawableTransitionOptions.withCrossFade();
        int thumbLength = DensityUtils.dp2px(this, 23);
        // Converts a MomentDTO into the form mainHolder.bindData takes; built with the parsed
        // organizationId.
        disposeUtils = new OADisposeUtils(this, organizationId, ignoreParameters);
        mainHolder = new OAAssociatesMainHolder(mainContainer, this, placeholderOptions, options, transitionOptions, thumbLength);
    }

    @Override
    public void showProgressMsg(String progressTip) {
        showProgress(progressTip);
    }

    @Override
    public void dismissProgress() {
        hideProgress();
    }

    @Override
    public void onRestStateChanged(RestRequestBase restRequestBase, RestRequestBase.RestState restState) {
        switch (restState) {
            case QUIT:
                if (RESULT_GET_MOMENT_DETAIL == restRequestBase.getId()) {
                    netwrokBlock();
                } else if (RESULT_DELETE_MOMENT == restRequestBase.getId()) {
                    ToastManager.showToastShort(this, R.string.net_error_wait_retry);
                    hideProgress();
                }
                break;
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase restRequestBase, RestResponseBase restResponseBase) {
        if (restResponseBase instanceof EnterprisemomentGetMomentDetailRestResponse) {
            EnterprisemomentGetMomentDetailRestResponse mResponse = ((EnterprisemomentGetMomentDetailRestResponse) restResponseBase);
            // showMoment ignores a null body, but loadSuccess still runs, so the loading page is
            // dismissed either way.
            showMoment(mResponse.getResponse());
            loadSuccess();
        } else if (restRequestBase.getId() == RESULT_LIKE_MOMENT) {
            // The like is applied locally without refetching: the count treats null as 0, so null
            // becomes 1 and 4 becomes 5.
            moment.setLikeFlag((byte) 1);
            moment.setLikeCount((moment.getLikeCount() == null ? 0 : moment.getLikeCount()) + 1);
            List<FavouriteDTO> favourites = moment.getFavourites();
            if (null == favourites) {
                favourites = new ArrayList<>();
                moment.setFavourites(favourites);
            }
            // The bars show at most three avatars, so the current user is appended only while
            // fewer than three are listed.
            if (favourites.size() < 3) {
                FavouriteDTO favourite = createSelfFavourite();
                favourites.add(favourite);
            }
            refreshLikeAvatars();
            //同步更新列表缓存数据
            OAAssociatesCache.update(this, moment, apiKey);
        } else if (restRequestBase.getId() == RESULT_UNLIKE_MOMENT) {
            // Unlike mirrors the like branch: flag to 0, count down by one, and the current user's
            // entry taken out of favourites.
            moment.setLikeFlag((byte) 0);
            moment.setLikeCount(moment.getLikeCount() - 1);
            List<FavouriteDTO> favourites = moment.getFavourites();
            if (null != favourites && !favourites.isEmpty()) {
                int size = favourites.size();
                // Removes entries whose user id equals the current user's id, lowering size after
                // each removal so the loop bound follows the shrinking list; entries with a null
                // id on either side are kept.
                for (int i = 0; i < size; i++) {
                    Long userId = favourites.get(i).getUserId();
                    Long currentUserId = userInfo.getId();
                    if (null != userId && null != currentUserId && userId.equals(currentUserId)) {
                        favourites.remove(i);
                        size = size - 1;
                    }
                }
                moment.setFavourites(favourites);
            }
            refreshLikeAvatars();
            //同步更新列表缓存数据
            OAAssociatesCache.update(this, moment, apiKey);
        } else if (restResponseBase instanceof EnterprisemomentCheckAdminRestResponse) {
            CheckAdminResponse response = ((EnterprisemomentCheckAdminRestResponse) restResponseBase).getResponse();
            // Only an explicit 1 grants admin; null or any other value counts as not admin. The
            // rebind runs only once moment exists, otherwise showMoment picks up the new value.
            isAdmin = response.getIsAdmin() != null && response.getIsAdmin() == 1;
            if (null != mainHolder && null != moment) {
                mainHolder.bindData(disposeUtils.getMomentDisposeDTO(moment), null, isAdmin, appId);
            }
        } else if (restRequestBase.getId() == RESULT_DELETE_MOMENT) {
            // After a successful delete the progress is hidden, an OAAssociatesMomentEvent with
            // type 1 and the moment is posted on the default EventBus for other screens, and this
            // screen closes.
            ToastManager.showToastShort(this, R.string.delete_success);
            hideProgress();
            EventBus.getDefault().post(new OAAssociatesMomentEvent(1, moment));
            finish();
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase restRequestBase, int i, String s) {
        if (RESULT_GET_MOMENT_DETAIL == restRequestBase.getId()) {
            // Codes 10002 and 40001 each show an empty page with their own message and no retry
            // button; any other code shows the retryable error page with the server text.
            if (i == 10002) {
                showEmptyError(getString(R.string.oa_associates_dynamic_is_deleted));
            } else if (i == 40001) {
                showEmptyError(getString(R.string.oa_associates_not_authority_tip));
            } else {
                error(s);
            }
        } else if (restRequestBase.getId() == RESULT_DELETE_MOMENT) {
            // For delete, code 10002 is handled exactly like a successful delete.
            if (10002 == i) {
                ToastManager.showToastShort(this, R.string.delete_success);
                hideProgress();
                EventBus.getDefault().post(new OAAssociatesMomentEvent(1, moment));
                finish();
            } else {
                // Any other delete error shows the server's message and keeps the screen open.
                String msg = s;
                ToastManager.showToastShort(this, msg);
                hideProgress();
            }
        }
        return true;
    }

    /**
     * Reads organizationId and appId, so it gives the right key only after parseArgument has set
     * them.
     */
    public String getApiKey() {
        return OAAssociateUtils.getListMomentsApiKey(this, organizationId, appId);
    }

    /**
     * Re-enables pull-to-refresh and stops its spinner, so a refresh that ended in this state does
     * not keep spinning.
     */
    public void netwrokBlock() {
        uiProgress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.no_network_dialog), getString(R.string.retry));
        refreshLayout.setEnabled(true);
        refreshLayout.finishRefresh();
    }

    public void error(String error) {
        uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, error, getString(R.string.retry));
        refreshLayout.setEnabled(true);
        refreshLayout.finishRefresh();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            refreshLayout.autoRefresh();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showEmptyView(boolean empty) {
        commentViewHolder.showEmptyView(empty);
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {
        //重新加载请求动态详情和判断是否是管理员接口
        initData();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        //重新加载请求动态详情和判断是否是管理员接口
        initData();
    }

    @Override
    public void setHasMore(boolean hasMore) {
        commentViewHolder.setHasMore(hasMore);
    }

    @Override
    public void setLoading(boolean loading) {
        commentViewHolder.setLoading(loading);
    }

    @Override
    public void inputReset() {
        inputDialog.dismiss();
        inputDialog.clearInput(getString(R.string.write_comment_hint));
        commentPresent.clearParentComment();
    }

    @Override
    public void focusReplyComment(CharSequence toName) {
        showInputDialog();
        inputDialog.clearInput(toName.toString());
        inputDialog.clearPreviewImg();
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void showPreviewImg(List<Image> list) {
        if (inputDialog != null) {
            inputDialog.showPreviewImg(list);
            inputDialog.inputHideAll();
            inputDialog.inputRevert();
            // Focus is set 80ms later, after inputHideAll and inputRevert have changed the
            // dialog's layout.
            inputDialog.getEditText().postDelayed(new Runnable() {
                @Override
                public void run() {
                    inputDialog.setFocusEdit();
                }
            }, 80);
        }
    }

    @Override
    public void updateCommentCount(long l) {
        showEmptyView(l <= 0);
        String commentCount = getString(R.string.format_comment_num, l);
        if (l <= 0) {
            commentCount = getString(R.string.comment);
        }
        firstCommentTitle.setText(commentCount);
        secondCommentTitle.setText(commentCount);
    }

    @Override
    public void notifyDataSetChanged() {
        commentViewHolder.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData();
    }

    @Override
    public String getCameraPicturePath() {
        return inputDialog.getCameraPicturePath();
    }

    /**
     * Stores the reply as the current moment, binds the body, restarts the comment list and
     * refreshes both like bars.
     */
    private void showMoment(MomentDTO dto) {
        if (null == dto) {
            return;
        }
        this.moment = dto;
        isLiked = dto.getLikeFlag() != null && dto.getLikeFlag().byteValue() == 1;

        // Binds with whatever isAdmin holds now; a later check-admin reply rebinds.
        mainHolder.bindData(disposeUtils.getMomentDisposeDTO(dto), null, isAdmin, appId);

        reloadComments(dto.getOwnerToken());
        refreshLikeAvatars();

        //从评论、赞进入动态详情页面时，刚开始还未铺好数据，延时500ms保证ui显示
        RecyclerView recyclerView = commentViewHolder.getRecyclerView();
        commentContainer.postDelayed(() -> {
            if (scrollFlag != 0) {
                int[] locations = new int[2];
                secondCommentBar.getLocationOnScreen(locations);
                // Scroll distance is the header bar's screen y minus action bar and status bar
                // heights. Example: bar at 900 with heights 56 and 24 scrolls by 820, leaving the
                // bar just below the action bar, where the scroll listener shows the pinned copy.
                recyclerView.smoothScrollBy(0, locations[1] - DensityUtils.getActionBarHeight(OAAssociatesDetailActivity.this) - DensityUtils.getStatusBarHeight(OAAssociatesDetailActivity.this));
                if (scrollFlag == 2) {
                    showInputDialog();
                }
                // Cleared so later refreshes, which call showMoment again, do not scroll or open
                // the input again.
                scrollFlag = 0;
            }
        }, 500);
    }

    /**
     * Fills up to three avatar slots in both bars; slots past the list size are made INVISIBLE so
     * the layout keeps its width. Slot one toggles the avatar view itself while slots two and
     * three toggle their wrappers. Example: two favourites show slots one and two and hide three;
     * a null or empty list hides both avatar layouts. It always ends by refreshing the like count.
     */
    private void refreshLikeAvatars() {
        if (null == moment) {
            return;
        }
        List<FavouriteDTO> avatars = moment.getFavourites();
        CircleImageView[] avatarViews = {firstBarAvatarOne, firstBarAvatarTwo, firstBarAvatarThree};
        View[] itemViews = {firstBarAvatarOne, firstBarAvatarItemTwo, firstBarAvatarItemThree};
        CircleImageView[] secondBarAvatarViews = {secondBarAvatarOne, secondBarAvatarTwo, secondBarAvatarThree};
        View[] secondItemViews = {secondBarAvatarOne, secondBarAvatarItemTwo, secondBarAvatarItemThree};
        if (null != avatars && !avatars.isEmpty()) {
            for (int i = 0; i < avatarViews.length; i++) {
                CircleImageView avatarView = avatarViews[i];
                CircleImageView secondAvatarView = secondBarAvatarViews[i];
                if (i < avatars.size()) {
                    FavouriteDTO item = avatars.get(i);
                    // A null avatar URL is passed on as an empty string together with the default
                    // avatar drawable.
                    String avatar = item.getAvatarUrl() == null ? "" : item.getAvatarUrl();
                    RequestManager.applyPortrait(avatarView, R.drawable.user_avatar_icon, avatar);
                    RequestManager.applyPortrait(secondAvatarView, R.drawable.user_avatar_icon, avatar);
                    itemViews[i].setVisibility(View.VISIBLE);
                    secondItemViews[i].setVisibility(View.VISIBLE);
                } else {
                    itemViews[i].setVisibility(View.INVISIBLE);
                    secondItemViews[i].setVisibility(View.INVISIBLE);
                }
            }
            secondLikeAvatarLayout.setVisibility(View.VISIBLE);
            firstLikeAvatarLayout.setVisibility(View.VISIBLE);
        } else {
            secondLikeAvatarLayout.setVisibility(View.INVISIBLE);
            firstLikeAvatarLayout.setVisibility(View.INVISIBLE);
        }
        refreshLikeCount();
    }

    private void refreshLikeCount() {
        // Null counts as 0, and 0 or less leaves the text empty; e.g. 3 fills the like format
        // string with 3.
        int likeCount = moment.getLikeCount() == null ? 0 : moment.getLikeCount();
        String likeNum = getString(R.string.oa_associates_people_think_great_format, likeCount);
        if (likeCount <= 0) {
            likeNum = "";
        }
        firstLikeNum.setText(likeNum);
        secondLikeNum.setText(likeNum);
    }

    /**
     * Dismisses the loading page and ends any pull-to-refresh that triggered this load.
     */
    private void loadSuccess() {
        uiProgress.loadingSuccess();
        refreshLayout.setEnabled(true);
        refreshLayout.finishRefresh();
    }

    /**
     * The shared list is cleared and the adapter notified before loading so old comments disappear
     * at once; clearing the page anchor makes the next load start at the first page for the given
     * owner token.
     */
    private void reloadComments(String ownerToken) {
        List<CommentDTOWrapper> list = commentPresent.getList();
        if (null != list) {
            list.clear();
        }
        notifyDataSetChanged();
        commentPresent.clearPageAnchor();    //清除锚点
        commentPresent.setOwnToken(ownerToken);
        commentPresent.loadCommentList();
    }

    /**
     * Creates the dialog and its listeners once and reuses them. Text sends go with the selected
     * images; a recording closes the dialog and is uploaded as an audio comment. On dismiss, an
     * empty input is reset to the default hint with images and parent comment cleared, while
     * non-empty text is kept as a draft.
     */
    public void showInputDialog() {
        if (inputDialog == null) {
            inputDialog = new OAAssociatesForumInputDialog(this, rlContainer, true);
            inputDialog.setOnForumInputListener(new OAAssociatesForumInputDialog.OnForumInputListener() {
                @Override
                public void sendText(String content) {
                    commentPresent.sendText(content, inputDialog.getImages());
                }

                @Override
                public void sendRecord(String content, int second) {
                    inputDialog.dismiss();
                    commentPresent.upload(ContentType.AUDIO.getCode(), new Image(content), 0);
                }
            });
            inputDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (TextUtils.isEmpty(inputDialog.getTextContent())) {
                        inputDialog.clearInput(getString(R.string.write_comment_hint));
                        inputDialog.clearPreviewImg();
                        commentPresent.clearParentComment();
                    }
                }
            });
        }
        inputDialog.show();
        inputDialog.showKeyBoard();
    }

    /**
     * The reply sets isAdmin in onRestComplete; failures leave the launch value in place.
     */
    private void requestCheckAdmin() {
        CheckAdminCommand cmd = new CheckAdminCommand();
        cmd.setAppId(appId);
        cmd.setOrganizationId(organizationId);
        CheckAdminRequest request = new CheckAdminRequest(this, cmd);
        request.setRestCallback(this);
        request.setId(RESULT_CHECK_ADMIN);
        executeRequest(request.call());
    }

    /**
     * Builds the current user's favourite entry from the cached user info for the local like
     * update.
     */
    private FavouriteDTO createSelfFavourite() {
        FavouriteDTO favouriteDTO = new FavouriteDTO();
        favouriteDTO.setAvatarUrl(userInfo.getAvatarUrl());
        favouriteDTO.setUserId(userInfo.getId());
        return favouriteDTO;
    }

    /**
     * Sends momentId from the launch extras; the local changes happen only when the reply reaches
     * onRestComplete.
     */
    private void likeMoment() {
        LikeMomentCommand cmd = new LikeMomentCommand();
        cmd.setOrganizationId(organizationId);
        cmd.setEnterpriseMomentId(momentId);
        LikeMomentRequest request = new LikeMomentRequest(this, cmd);
        request.setRestCallback(this);
        request.setId(RESULT_LIKE_MOMENT);
        executeRequest(request.call());
    }

    /**
     * Success goes to showMoment and loadSuccess; errors and QUIT show empty, error or
     * network-blocked pages.
     */
    private void requestMomentDetail() {
        GetMomentDetailCommand cmd = new GetMomentDetailCommand();
        cmd.setAppId(appId);
        cmd.setMomentId(momentId);
        GetMomentDetailRequest request = new GetMomentDetailRequest(this, cmd);
        request.setRestCallback(this);
        request.setId(RESULT_GET_MOMENT_DETAIL);
        executeRequest(request.call());
    }

    /**
     * Passes null as the button text, so this empty page offers no retry.
     */
    private void showEmptyError(String error) {
        uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_error_interface_icon, error, null);
        refreshLayout.setEnabled(true);
        refreshLayout.finishRefresh();
    }

    /**
     * The local flag, count and avatar changes wait for the reply in onRestComplete.
     */
    private void unlikeMoment() {
        UnlikeMomentCommand cmd = new UnlikeMomentCommand();
        cmd.setOrganizationId(organizationId);
        cmd.setEnterpriseMomentId(momentId);
        UnlikeMomentRequest request = new UnlikeMomentRequest(this, cmd);
        request.setId(RESULT_UNLIKE_MOMENT);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public void onDeleteMoment(MomentDTO moment) {
        deleteMoment();
    }

    /**
     * 删除对应的项
     */
    private void deleteMoment() {
        // The progress stays up until the reply: it is hidden in the success, error and QUIT
        // paths.
        showProgress(getString(R.string.deleting));

        DeleteMomentCommand cmd = new DeleteMomentCommand();
        cmd.setAppId(appId);
        cmd.setMomentId(momentId);
        cmd.setOrganizationId(organizationId);
        DeleteMomentRequest request = new DeleteMomentRequest(this, cmd);
        request.setId(RESULT_DELETE_MOMENT);
        request.setRestCallback(this);
        executeRequest(request.call());
    }
}
