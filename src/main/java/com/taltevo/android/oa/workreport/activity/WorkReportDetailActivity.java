/*
 * Shows one work report in detail: its header, receiver list, form body and comments, and lets the
 * reader step to the previous or next report in the list they came from. onCreate reads the launch
 * extras, wires the views and calls loadReportDetail. Responses return to onRestComplete and
 * onRestError by request id: 1 is the detail load, 2 is a delete and 3 is the next page of the
 * list. Each detail result recomputes currentIndex and the toggle buttons. switchToIndex either
 * reloads detail for another list entry or, past the end, fetches another page, whose items are
 * appended before it is called again. Comment loading and input go through CommentPresent and
 * CommentRecycleViewHolder, with this activity acting as their ICommentView, and onDestroy posts
 * the list back on EventBus.
 */
package com.taltevo.android.oa.workreport.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.taltevo.android.R;
import com.taltevo.android.ads.TaggedClickListener;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.base.i18n.StatusBarHelper;
import com.taltevo.android.comment.CommentPresent;
import com.taltevo.android.comment.CommentRecycleViewHolder;
import com.taltevo.android.comment.ICommentPresent;
import com.taltevo.android.comment.ICommentView;
import com.taltevo.android.comment.entity.CommentDTOWrapper;
import com.taltevo.android.comment.view.CommentInputDialog;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.DialogItemClickListener;
import com.taltevo.android.forum.activity.DialogDismissDispatcher;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.view.OACaseInfoViewGroup;
import com.taltevo.android.oa.workreport.event.WorkReportDelectedEvent;
import com.taltevo.android.oa.workreport.event.WorkReportListDataEvent;
import com.taltevo.android.oa.workreport.event.WorkReportWriteReportEvent;
import com.taltevo.android.oa.workreport.fragment.WorkReportFormV2EditFragment;
import com.taltevo.android.oa.workreport.rest.GetWorkReportValDetailRequest;
import com.taltevo.android.oa.workreport.rest.ListReceivedWorkReportsValRequest;
import com.taltevo.android.oa.workreport.rest.ListSubmittedWorkReportsValRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.sdk.widget.navigation.ZlMenuItem;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.general_approval.GeneralFormFieldDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormFieldType;
import com.taltevo.officeauto.rest.general_approval.GeneralFormSubFormValue;
import com.taltevo.officeauto.rest.general_approval.GeneralFormSubFormValueDTO;
import com.taltevo.officeauto.rest.officeauto.workReport.WorkReportGetWorkReportValDetailRestResponse;
import com.taltevo.officeauto.rest.officeauto.workReport.WorkReportListReceivedWorkReportsValRestResponse;
import com.taltevo.officeauto.rest.officeauto.workReport.WorkReportListSubmittedWorkReportsValRestResponse;
import com.taltevo.officeauto.rest.workReport.ListWorkReportsValCommand;
import com.taltevo.officeauto.rest.workReport.ListWorkReportsValResponse;
import com.taltevo.officeauto.rest.workReport.WorkReportReceiverDTO;
import com.taltevo.officeauto.rest.workReport.WorkReportValDTO;
import com.taltevo.officeauto.rest.workReport.WorkReportValIdCommand;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.comment.ContentType;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <ul>
 * 功能：
 * <li>展示工作汇报详情</li>
 * <li>作者本人可编辑</li>
 * </ul>
 */

public class WorkReportDetailActivity extends BaseFragmentActivity implements ICommentView,
        AppBarLayout.OnOffsetChangedListener,
        RestCallback,
        UiProgress.Callback,
        OnRefreshListener {

    public static final int DEFAULT_INDEX = 0;
    public FrameLayout container;//评论输入框
    /**
     * Set to this in onCreate and used as the Context for toasts, dialogs, the progress view and
     * the form viewer.
     */
    public Activity activity;
    public AppBarLayout appBarLayout;
    public LinearLayout contentLayout;
    public TextView titleView;
    public TextView reportTimeView;
    public ZlNavigationBar navigationBar;
    public TextView updateTimeView;//update
    public CircleImageView avatarView;
    public TextView reporterNameView;//报告人
    public TextView writeTimeView;//write time
    public TextView moreView;
    public ImageView moreArrowView;
    public RelativeLayout receiverListContainer;//更多接收人的布局
    public TextView receiverListView;//更多接收人
    public LinearLayout detailContentLayout;//正文

    public TextView commentCountView;//评论数量
    public ImageView commentButton;//回复按钮

    public CommentInputDialog commentInputDialog;
    public InputMethodManager inputMethodManager;
    public CommentRecycleViewHolder commentHolder;
    public ICommentPresent commentPresent;
    /**
     * Together with reportValId this identifies the report on screen. 0 stands for an absent id,
     * and loadReportDetail sends null in that case.
     */
    public long reportId;
    public long reportValId;
    /**
     * Set true only when the launch list decodes to a non-empty list. onDestroy then posts that
     * list, with any appended pages or deletions, back to the previous page.
     */
    public boolean needRefreshList;//是否需要刷新上页

    public NestedScrollView scrollView;

    /**
     * Starts true only if a list command was passed at launch. After each page response it mirrors
     * whether that response carried a nextPageOffset. At the last list item it decides whether
     * Next is enabled.
     */
    public boolean canLoadNext;//标识是否能向下翻页

    /**
     * 2 pages through submitted reports. Any other value pages through received reports. Defaults
     * to 1 when the extra is absent.
     */
    public int requestType;

    public View toggleDivider;

    public Integer nextPageOffset;//分页
    public LinearLayout commentTitleBar;//评论头
    public LinearLayout floatingCommentTitleBar;//评论头
    public TextView floatingCommentCountView;//固定评论头评论数量
    public ImageView floatingCommentButton;//固定评论头评论按钮

    /**
     * Starts false and is recomputed on each detail response by comparing the report's applier
     * with the cached user id. onNavigationBarAttached adds the edit and delete menu only while it
     * is true.
     */
    public boolean isAuthor = false;//是否是作者

    public BottomDialog bottomDialog;
    public UiProgress uiProgress;
    /**
     * Latest detail response. The edit menu takes the title from it, and the delete result reads
     * its ids for the deletion event, so both rely on a detail load having finished.
     */
    public WorkReportValDTO workReportValDTO;
    public String reportValListJson;
    /**
     * The reports that Previous and Next move through. Decoded from launch JSON, grown by page
     * responses and shrunk by a successful delete. It stays null when no list JSON was passed.
     */
    public List<WorkReportValDTO> reportValList;
    public LinearLayout toggleContainer;
    public TextView toggleLastView;
    public TextView toggleNextView;
    public String reportValCommandJson;//列表请求command
    /**
     * List query reused for every page request. Its pageOffset moves forward as pages arrive, and
     * onDestroy reports it back.
     */
    public ListWorkReportsValCommand valCommand;
    /**
     * -1 when the current report is not in reportValList or the list has fewer than two entries.
     * updateToggleState recomputes it after every detail load.
     */
    public int currentIndex;//当前item的索引

    public FormLayoutController formLayoutController;
    public Drawable dividerDrawable;

    /**
     * Starts from WorkbenchHelper's org id. onCreate replaces it only with a positive launch
     * extra, and it is passed on to the form viewer and the edit screen.
     */
    public long organizationId = WorkbenchHelper.getOrgId();

    /**
     * Shared by the Previous and Next buttons. Taps are ignored while currentIndex is negative,
     * and switchToIndex handles the bounds. For example, Next at index 3 of a 4-item list asks for
     * index 4, which starts a page load.
     */
    public MildClickListener toggleClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (currentIndex < 0) {
                return;
            }

            if (v.getId() == R.id.tv_toggle_last) {
                switchToIndex(currentIndex - 1);
            } else if (v.getId() == R.id.tv_toggle_next) {
                switchToIndex(currentIndex + 1);
            }
        }
    };

    /**
     * Null ids in the DTO are stored as 0, the same convention onCreate and updateToggleState use.
     * The whole list travels as JSON in the extras. Passing a null valCommand leaves out the
     * command key, which turns paging off.
     */
    public static void actionActivity(Context context, long organizationId, WorkReportValDTO workReportValDTO,
                                      @NonNull List<WorkReportValDTO> dataList, ListWorkReportsValCommand valCommand, int requestType) {
        Intent intent = new Intent(context, WorkReportDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("reportId", (workReportValDTO.getReportId() == null ? 0l : workReportValDTO.getReportId()));
        bundle.putLong("reportValId", (workReportValDTO.getReportValId() == null ? 0l : workReportValDTO.getReportValId()));
        bundle.putString("key_report_val_list", GsonHelper.toJson(dataList));
        bundle.putLong("organizationId", organizationId);
        bundle.putInt("workreport_type", requestType);
        if (valCommand != null) {
            bundle.putString("key_report_val_command", GsonHelper.toJson(valCommand));
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Forwards a ready-made bundle. Its keys must match the ones onCreate reads ("reportId",
     * "reportValId", "key_report_val_list" and so on).
     */
    public static void actionActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, WorkReportDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Decodes the extras before any view work, because the paging flags and list decided here are
     * read later by updateToggleState. It ends by starting the first detail request while the
     * progress view shows loading.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workreport_detail);
        StatusBarHelper.setStatusBarStyle(ImmersionBar.with(this).fitsSystemWindows(true), R.color.sdk_color_status_bar, true);
        activity = this;
        inputMethodManager = (InputMethodManager) ModuleApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            reportId = extras.getLong("reportId", 0L);
            reportValId = extras.getLong("reportValId", 0L);
            reportValListJson = extras.getString("key_report_val_list");
            reportValCommandJson = extras.getString("key_report_val_command");
            long orgId = extras.getLong("organizationId", 0L);
            // Example: a missing or 0 extra keeps the WorkbenchHelper default, while 42 replaces
            // it with 42.
            organizationId = orgId <= 0L ? organizationId : orgId;
            requestType = extras.getInt("workreport_type", 1);
        }
        // An empty or missing JSON string leaves reportValList null and needRefreshList false, so
        // the toggle bar stays hidden and nothing is posted on destroy.
        if (!Utils.isNullString(reportValListJson)) {
            List<WorkReportValDTO> list = (List<WorkReportValDTO>) GsonHelper.fromJson(reportValListJson,
                    new TypeToken<List<WorkReportValDTO>>() {}.getType());
            reportValList = list;
            needRefreshList = list != null && list.size() > 0;
        }
        // Paging is allowed at first only when a command exists, since page requests send
        // valCommand. The first page response then sets canLoadNext from nextPageOffset.
        if (!Utils.isNullString(reportValCommandJson)) {
            valCommand = GsonHelper.fromJson(reportValCommandJson, ListWorkReportsValCommand.class);
            canLoadNext = true;
        } else {
            canLoadNext = false;
        }
        dividerDrawable = activity.getResources().getDrawable(R.drawable.uikit_navigator_divider_white_icon);
        container = (FrameLayout) findViewById(R.id.fl_container);
        LinearLayout contentContainer = (LinearLayout) findViewById(R.id.ll_container);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        titleView = (TextView) findViewById(R.id.tv_detail_title);
        reportTimeView = (TextView) findViewById(R.id.tv_report_time);
        navigationBar = (ZlNavigationBar) findViewById(R.id.zl_navigation_bar);
        // Hidden while the header is expanded. onOffsetChanged turns it on once the header has
        // scrolled away.
        navigationBar.setShowDivider(false);
        setNavigationBar(navigationBar);
        updateTimeView = (TextView) findViewById(R.id.tv_update_time);
        avatarView = (CircleImageView) findViewById(R.id.civ_avator);
        reporterNameView = (TextView) findViewById(R.id.tv_reporter_name);
        writeTimeView = (TextView) findViewById(R.id.tv_write_time);
        moreView = (TextView) findViewById(R.id.tv_more);
        moreArrowView = (ImageView) findViewById(R.id.iv_more_arrow);
        receiverListContainer = (RelativeLayout) findViewById(R.id.rl_list_container);
        receiverListView = (TextView) findViewById(R.id.tv_reciver_list);
        detailContentLayout = (LinearLayout) findViewById(R.id.ll_detail_content);
        scrollView = (NestedScrollView) findViewById(R.id.nsv_container);
        commentTitleBar = (LinearLayout) findViewById(R.id.ll_comment_title_bar1);
        commentCountView = (TextView) commentTitleBar.findViewById(R.id.tv_comment_count);
        commentButton = (ImageView) commentTitleBar.findViewById(R.id.iv_comment);
        floatingCommentTitleBar = (LinearLayout) findViewById(R.id.ll_comment_title_bar2);
        floatingCommentCountView = (TextView) floatingCommentTitleBar.findViewById(R.id.tv_comment_count);
        floatingCommentButton = (ImageView) floatingCommentTitleBar.findViewById(R.id.iv_comment);
        FrameLayout commentContainer = (FrameLayout) findViewById(R.id.fl_comment_container);
        toggleContainer = (LinearLayout) findViewById(R.id.ll_toggle_container);
        toggleLastView = (TextView) findViewById(R.id.tv_toggle_last);
        toggleNextView = (TextView) findViewById(R.id.tv_toggle_next);
        toggleDivider = findViewById(R.id.report_detail_divide);
        // Placeholder title, replaced by the report title when the detail arrives.
        setTitle(R.string.oa_report_daily);
        commentPresent = new CommentPresent(this, this);
        commentHolder = new CommentRecycleViewHolder(this, commentContainer);
        commentHolder.setNestedScrollingEnabled(false);
        // The holder is given the presenter's list object. The detail handler later empties that
        // same object with clear() instead of assigning a new list.
        commentHolder.setData(commentPresent.getList());
        formLayoutController = new FormLayoutController(this, null);
        // The progress view covers contentContainer and stays in loading until showLoadedState
        // calls loadingSuccess or an error handler shows an error page.
        uiProgress = new UiProgress(activity, this);
        uiProgress.attach(container, contentContainer);
        uiProgress.setThemeColor(R.color.sdk_color_001);
        uiProgress.loading();
        appBarLayout.addOnOffsetChangedListener(this);
        // A visible receiver list means expanded, so a tap hides it and resets the arrow.
        // Otherwise the list is shown and the arrow is turned 180 degrees.
        moreView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                //展开或收起接收人
                boolean expanded = receiverListContainer.getVisibility() == View.VISIBLE;
                receiverListContainer.setVisibility(expanded ? View.GONE : View.VISIBLE);
                moreArrowView.setRotation(expanded ? 0f : 180f);
            }
        });
        commentButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                showCommentInput();
            }
        });
        floatingCommentButton.setOnClickListener(new TaggedClickListener(this));
        // Paging of comments is driven by the holder and served by the presenter, which reports
        // back through setHasMore, setLoading and notifyDataSetChanged.
        commentHolder.setOnLoadMoreListener(() -> commentPresent.loadCommentList());
        commentHolder.setOnItemClickListener(commentPresent.getItemClickListener());
        commentHolder.setOnItemLongClickListener(commentPresent.getItemLongClickListener());
        avatarView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
            }
        });
        toggleLastView.setOnClickListener(toggleClickListener);
        toggleNextView.setOnClickListener(toggleClickListener);
        // The fixed copy of the comment header shows once scrollY reaches the top of the inline
        // header. Every scroll also checks whether the last comment is on screen and more should
        // load.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    //评论头滑出后显示固定评论头
                    floatingCommentTitleBar.setVisibility(scrollY >= commentTitleBar.getTop() ? View.VISIBLE : View.GONE);
                    onLoadMore();
                });
        loadReportDetail();
    }

    /**
     * Menu ids 0 (edit) and 1 (delete) are the ones onMenuClick handles. Because isAuthor is still
     * false at creation, the group appears only when this runs after a detail response has marked
     * the viewer as author; that handler calls invalidateOptionsMenu.
     */
    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
        //后面根据接口返回，如果是非作者本人就不增加这个按钮
        if (isAuthor){
            ArrayList<ZlMenuItem> list = new ArrayList<>();
            list.add(new ZlMenuItem(0, getString(R.string.menu_edit),
                    new ZlMenuItem.Icon(R.drawable.uikit_menu_edit_icon)));
            list.add(new ZlMenuItem(1, getString(R.string.menu_delete),
                    new ZlMenuItem.Icon(R.drawable.uikit_menu_delete_icon)));
            navigationBar.addIconMenuGroupView(R.drawable.uikit_navigator_more_btn_normal, list);
        }
    }

    /**
     * Hides the toggle bar until the response decides it again. Callers that want the loading page
     * call uiProgress.loading() first, since this method does not.
     */
    public final void loadReportDetail() {
        setToggleVisible(false);
        WorkReportValIdCommand idCommand = new WorkReportValIdCommand();
        idCommand.setReportId(reportId == 0 ? null: reportId);
        idCommand.setReportValId(reportValId == 0 ? null: reportValId);
        RestRequestBase request = new GetWorkReportValDetailRequest(ModuleApplication.getContext(), idCommand);
        // Id 1 routes the outcome to the detail branches of onRestComplete, onRestError and
        // onRestStateChanged.
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Clears the callback, then branches on the request id. The report is rendered only when dto
     * was set, which only the id-1 branch does. The toggle bar and loaded state are refreshed only
     * for id 1. Always returns true.
     */
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        request.setRestCallback(null);
        WorkReportValDTO dto = null;
        int requestId = request.getId();
        switch (requestId) {
            case 1:
                WorkReportGetWorkReportValDetailRestResponse restResponse = (WorkReportGetWorkReportValDetailRestResponse) response;
                workReportValDTO = restResponse.getResponse();
                Long applierUserId = workReportValDTO.getApplierUserId();
                Long uid = UserInfoCache.getUid();
                // Both ids must be present and equal. The comparison uses longValue() because ==
                // on two Long objects compares references.
                isAuthor = (uid != null && applierUserId != null && uid.longValue() == applierUserId.longValue());
                //设置右上角图标
                invalidateOptionsMenu();

                dto = workReportValDTO;
                break;
            case 2:
                hideProgress();
                ToastManager.show(activity, R.string.delete_success);
                // Id 2 is the delete result. The deletion event is posted only when a report has
                // been loaded, since its ids come from workReportValDTO.
                if (workReportValDTO != null) {
                    //删除事件广播
                    EventBus.getDefault().post(new WorkReportDelectedEvent(workReportValDTO.getReportId(), workReportValDTO.getReportValId()));
                }
                // Removing the entry and decrementing the index makes currentIndex + 1 point at
                // the entry after the deleted one. Example: [A,B,C] with B (index 1) deleted
                // becomes [A,C] with currentIndex 0.
                if (currentIndex < 0) {//error
                } else {
                    reportValList.remove(currentIndex);
                    currentIndex--;
                }
                // The branches are chosen from the button states set before the delete. No toggle
                // bar means a single or unmatched report, so the screen closes. With Next enabled,
                // index currentIndex + 1 is shown, or a page is fetched when that lies past the
                // end. Example: deleting C at index 2 of [A,B,C] with no more pages disables Next
                // and enables Previous, so switchToIndex(1) shows B.
                if (toggleContainer.getVisibility() != View.VISIBLE) {//index 为0 且只有索引为0的值，所以直接退出
                    finish();
                } else if (toggleNextView.isEnabled()) {//index 为0 且 有多个值，更新当前的数据
                    switchToIndex(currentIndex + 1);
                } else if (toggleLastView.isEnabled()) {//有多个值，但是是最后一个
                    switchToIndex(currentIndex);
                } else {//当前index只有1个值，直接退出
                    finish();
                }
                break;
            // Page responses come in two types, one for submitted and one for received reports.
            // Either one yields the same ListWorkReportsValResponse.
            case 3://v1
                WorkReportListSubmittedWorkReportsValRestResponse idRestResponse = null;
                WorkReportListReceivedWorkReportsValRestResponse idRestResponse1 = null;
                ListWorkReportsValResponse listValResponse = null;
                if (response instanceof WorkReportListSubmittedWorkReportsValRestResponse) {
                    idRestResponse = (WorkReportListSubmittedWorkReportsValRestResponse) response;
                    listValResponse = idRestResponse.getResponse();
                } else if (response instanceof WorkReportListReceivedWorkReportsValRestResponse) {
                    idRestResponse1 = (WorkReportListReceivedWorkReportsValRestResponse) response;
                    listValResponse = idRestResponse1.getResponse();
                }
                if (listValResponse != null) {
                    nextPageOffset = listValResponse.getNextPageOffset();
                    List<WorkReportValDTO> listData = listValResponse.getReportVals();
                    // 更新列表
                    canLoadNext = (nextPageOffset != null);
                    // Copying the offset into valCommand means the next page request continues
                    // from here. A null offset leaves the old offset in place and disables further
                    // paging.
                    if (nextPageOffset != null) {
                        valCommand.setPageOffset(nextPageOffset);
                    }
                    // An empty page only recomputes the buttons, with Next now following the
                    // updated canLoadNext, and leaves the loading page.
                    if (listData == null || listData.isEmpty()) {//无数据
                        updateToggleState();
                        showLoadedState();
                    } else {
                        // The new entries start right after the current one, so currentIndex + 1
                        // is the first new report. Example: 10 items with currentIndex 9 gains a
                        // page, and switchToIndex(10) loads its first entry.
                        reportValList.addAll(listData);
                        switchToIndex(currentIndex + 1);
                    }
                }
                break;
            default:
                break;
        }

        // Renders a detail response into the header, receivers, body and comment list.
        if (dto != null) {
            String title = null;
            String reportName = null;
            List<WorkReportReceiverDTO> receiverDtos;
            String receiverNames = null;
            Byte readStatus;
            String ownerToken;
            Timestamp createTime;
            Long applierId;
            String applierAvatar;
            String applierName;
            Long applierDetailId;
            Byte reportType;
            List<GeneralFormFieldDTO> formExernalDTOList;
            List<com.taltevo.rest.generalformv2.GeneralFormFieldDTO> formFieldDTOS_v2;

            title = dto.getTitle();
            // A null title is shown as empty text.
            if (title == null) {
                title = "";
            }
            Timestamp updateTimestamp = dto.getUpdateTime();
            if (!TextUtils.isEmpty(dto.getReportTimeText())) {
                reportName = dto.getReportTimeText();
            } else {
                reportName = "";
            }

            receiverDtos = dto.getReceiverDtos();
            receiverNames = dto.getReceiverNames();

            readStatus = dto.getReadStatus();
            ownerToken = dto.getOwnerToken();
            createTime = dto.getCreateTime();
            applierId = dto.getApplierUserId();
            applierAvatar = dto.getApplierUserAvatar();
            applierName = dto.getApplierName();
            applierDetailId = dto.getApplierDetailId();
            reportType = dto.getReportType();
            formExernalDTOList = dto.getValues();
            // Multi-entry sub-forms are split so each entry is displayed as its own field. A
            // SUBFORM field whose JSON holds n > 1 entries is replaced in place by n SUBFORM
            // fields, each wrapping one entry and named with the base name plus a 1-based number.
            // Example: "Expenses" with 3 entries becomes "Expenses1", "Expenses2" and "Expenses3".
            if (formExernalDTOList == null) {
                formExernalDTOList = new ArrayList<>();
            } else {
                //拆子表单
                int size = formExernalDTOList.size();
                for (int i = 0; i < size; i++) {
                    GeneralFormFieldDTO formFieldDTO = formExernalDTOList.get(i);
                    GeneralFormFieldType generalFormFieldType = GeneralFormFieldType.fromCode(formFieldDTO.getFieldType());
                    if (generalFormFieldType.equals(GeneralFormFieldType.SUBFORM)) {
                        String formValue = formFieldDTO.getFieldValue();
                        String formName = formFieldDTO.getFieldName();
                        if (!Utils.isNullString(formValue)) {
                            GeneralFormSubFormValue subFormValue = GsonHelper.fromJson(formValue, GeneralFormSubFormValue.class);
                            List<GeneralFormSubFormValueDTO> subFormValues = subFormValue.getSubForms();

                            //only one sub form, no need to split
                            if (subFormValues == null || subFormValues.size() <= 1) {
                                // Null, empty or single-entry sub-forms keep their original field
                                // unchanged.
                                continue;
                            }

                            List<GeneralFormFieldDTO> subFormFieldVals = new ArrayList<>();
                            for (int m = 0; m < subFormValues.size(); m++) {
                                GeneralFormSubFormValueDTO subFormValueDTO = subFormValues.get(m);
                                GeneralFormSubFormValue formValue1 = new GeneralFormSubFormValue();
                                List<GeneralFormSubFormValueDTO> subFormValueDTOS = new ArrayList<>();
                                subFormValueDTOS.add(subFormValueDTO);
                                formValue1.setSubForms(subFormValueDTOS);
                                GeneralFormFieldDTO fv = new GeneralFormFieldDTO();
                                fv.setFieldType(GeneralFormFieldType.SUBFORM.getCode());
                                fv.setFieldValue(GsonHelper.toJson(formValue1));
                                fv.setFieldName(formName + String.valueOf(m + 1));

                                subFormFieldVals.add(fv);
                            }

                            // The original field is removed at i and the split fields are inserted
                            // at the same position, so field order is preserved.
                            formExernalDTOList.remove(i);
                            formExernalDTOList.addAll(i, subFormFieldVals);

                            // The list grew by n - 1, so the loop bound is refreshed, and i is
                            // advanced by the number of inserted fields.
                            size = formExernalDTOList.size();
                            i += subFormFieldVals.size();
                        }
                    }
                }
            }
            // When this v2 list is non-empty it is rendered instead of the v1 list above.
            formFieldDTOS_v2 = dto.getValues_v2();

            //update comment data
            List<CommentDTOWrapper> list = commentPresent.getList();
            if (list != null) {
                list.clear();
            }
            notifyDataSetChanged();
            commentPresent.clearPageAnchor();
            commentPresent.setOwnToken(ownerToken);
            commentPresent.loadCommentList();

            //update title
            setTitle(title);

            //update header
            titleView.setText(title);
            // Falls back to the default portrait drawable for the avatar.
            RequestManager.applyPortrait(avatarView, R.drawable.logon_gender_male_unselected_icon, applierAvatar);
            reportTimeView.setText(reportName);
            reporterNameView.setText(applierName);
            // The last-edited line appears only when an update time exists and differs from the
            // creation time in milliseconds.
            if (updateTimestamp != null && updateTimestamp.getTime() != createTime.getTime()) {
                updateTimeView.setVisibility(View.VISIBLE);
                updateTimeView.setText(getString(R.string.last_edit_times_format, DateUtils.changeDateStringCN2(updateTimestamp.getTime())));
            }else {
                updateTimeView.setVisibility(View.GONE);
            }
             writeTimeView.setText(DateUtils.changeDateStringCN2(createTime.getTime()));
            // Receiver names are joined with "、", and null entries are skipped. Example: names Li
            // and Wang give "Li、Wang".
            StringBuilder sb = new StringBuilder();
            if (receiverDtos != null) {
                int size = receiverDtos.size();
                int maxPositon = size -  1;
                for (int i = 0; i < size; i++) {
                    WorkReportReceiverDTO receiverDTO = receiverDtos.get(i);
                    if (receiverDTO != null) {
                        sb.append(receiverDTO.getName());
                        if (i < maxPositon) {
                            sb.append("、");
                        }
                    }
                }
            }
            receiverListView.setText(sb.toString());
            // v2 values are drawn by FormLayoutController as a read-only vertical viewer tied to
            // the organization. Otherwise OACaseInfoViewGroup displays the v1 list after sub-form
            // splitting.
            if (CollectionUtils.isNotEmpty(formFieldDTOS_v2)) {
                //正文 update
                detailContentLayout.removeAllViews();
                if (CollectionUtils.isNotEmpty(formFieldDTOS_v2)) {
                    FormLayoutController.Config config = new FormLayoutController.Config();
                    config.isEditMode = false;
                    config.isVerticalViewer = true;
                    config.orgId = organizationId;
                    View view = formLayoutController.inflateLayout(formFieldDTOS_v2, config);
                    detailContentLayout.addView(view);
                }
            } else {
                OACaseInfoViewGroup viewGroup = new OACaseInfoViewGroup(activity);
                View contentView = viewGroup.getView(); 
                detailContentLayout.removeAllViews();
                detailContentLayout.addView(contentView); 
                viewGroup.bindData(formExernalDTOList);
            }
        }
        // Only the detail request reaches here. updateToggleState matches the reportId and
        // reportValId fields that were just requested against the list.
        if (requestId == 1) {
            updateToggleState();
            //show container
            showLoadedState();
        }
        return true;
    }

    /**
     * Resets the view to its expanded state: the floating comment header and bar title are hidden,
     * loading is finished and the header is expanded. After 200 ms, once layout has settled, it
     * checks whether the last comment is visible and more should load.
     */
    public final void showLoadedState() {
        floatingCommentTitleBar.setVisibility(View.GONE);
        navigationBar.getTitleView().setVisibility(View.GONE);//初始值隐藏Title
        uiProgress.loadingSuccess();
        appBarLayout.setExpanded(true);
        appBarLayout.postDelayed(() -> onLoadMore(), 200);
    }

    /**
     * Delegates to the comment input dialog, which showCommentInput creates on first use.
     */
    @Override
    public String getCameraPicturePath() {
        return commentInputDialog.getCameraPicturePath();
    }

    /**
     * Finds the shown report in reportValList by comparing ids, with null treated as 0, and marks
     * that entry read (status 1). It then sets the buttons. Example with 5 items: at index 0
     * Previous is off and Next is on. At index 2 both are on. At index 4 Previous is on and Next
     * follows canLoadNext.
     */
    public final void updateToggleState() {
        // 判断当前是哪一个 item
        int i = -1;
        int matchedIndex = -1;
        if (reportValList != null && !reportValList.isEmpty()) {
            for (i = 0; i < reportValList.size(); i ++) {
                WorkReportValDTO valDTO = reportValList.get(i);
                long reportId = (valDTO.getReportId() == null ? 0 : valDTO.getReportId());
                long reportValId = (valDTO.getReportValId() == null ? 0 : valDTO.getReportValId());
                
                if (reportId == this.reportId && reportValId == this.reportValId) {
                    matchedIndex = i;
                    valDTO.setReadStatus((byte) 1);// 将已读状态修改
                    break;
                }
            }
        }

        currentIndex = matchedIndex;
        // A list of one item, or a report not found in the list, hides the toggles and forces
        // currentIndex to -1, which makes the toggle listener ignore taps.
        if (reportValList != null && reportValList.size() > 1 && currentIndex > -1) {
            setToggleVisible(true);
            if (currentIndex == 0) {
                toggleLastView.setEnabled(false);
                //needLoadMore
                if (!canLoadNext && currentIndex == reportValList.size() - 1) {
                    toggleNextView.setEnabled(false);
                } else {
                    toggleNextView.setEnabled(true);
                }

            } else if (currentIndex < reportValList.size() - 1) {
                toggleLastView.setEnabled(true);
                toggleNextView.setEnabled(true);
            } else {
                toggleLastView.setEnabled(true);
                toggleNextView.setEnabled(canLoadNext);
            }
        } else {
            currentIndex = -1;
            setToggleVisible(false);
        }
    }

    /**
     * The divider is shown and hidden together with the toggle container.
     */
    public final void setToggleVisible(boolean visible) {
        toggleContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        toggleDivider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * For a detail failure, codes 10001 to 10003 show a specific error page and count as handled.
     * 10001 shows the server's description, 10002 the deleted message and 10003 the no-permission
     * message. Any other code shows the generic retry page and returns false. For handled codes
     * the toggles are recomputed, so the user can still step away from the failed report.
     */
    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        boolean isHandler = false;
        int requestId = request.getId();
        switch (requestId) {
            case 1:
                isHandler = true;
                switch (errorCode) {
                    case 10001://获取详情失败
                        uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, errorDescription, null);
                        break;
                    case 10002://获取不到信息
                        uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, 
                                getString(R.string.oa_report_report_deleted), null);
                        break;
                    case 10003://没有权限
                        uiProgress.error(R.drawable.uikit_blankpage_only_inside_icon, 
                                getString(R.string.oa_report_not_permission), null);
                        break;
                    default:
                        uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, getResources().getString(R.string.workreport_request_error), getResources().getString(R.string.workreport_request_retry));
                        isHandler = false;
                        break;
                }
                if (isHandler) {
                    updateToggleState();
                }
                break;
            // A failed delete hides the progress dialog and shows a failure toast, leaving the
            // current report on screen.
            case 2://删除接口调用失败
                hideProgress();
                ToastManager.show(activity, R.string.delete_failure);
                break;
            default:
                break;
        }

        // The callback is detached after any error, matching onRestComplete.
        request.setRestCallback(null);
        return isHandler;
    }

    /**
     * QUIT on the detail request shows the generic retry page, and QUIT on a delete hides progress
     * and shows the failure toast. DONE on a delete shows the deleting progress message.
     */
    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state)   {
            case QUIT:
                int requestId = request.getId();
                switch (requestId) {
                    case 1:
                        uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, getResources().getString(R.string.workreport_request_error), getResources().getString(R.string.workreport_request_retry));
                        break;
                    case 2://删除失败
                        hideProgress();
                        ToastManager.show(activity, R.string.delete_failure);
                        break;

                    default:
                        break;
                }

                request.setRestCallback(null);
                break;
            case DONE:
                int requestId2 = request.getId();
                switch (requestId2) {
                    case 2://删除中
                        showProgress(getString(R.string.is_delete_loading));
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }
 
    @Override
    public void dismissProgress() {
        hideProgress();
    }

    /**
     * The comment presenter handles the result before the base activity does.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        commentPresent.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The comment input dialog gets the first chance at permission results. The base class handles
     * them only when the dialog is absent or declines them.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (commentInputDialog != null && commentInputDialog.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 切换上下条
     * @param index 当前显示记录索引
     * */
    public final void switchToIndex(int index) {
        // Negative indices are ignored. An index at or past the end loads another page with
        // valCommand, choosing submitted or received reports by requestType. Otherwise the ids are
        // taken from that entry and its detail is loaded. reportValList must be non-null when this
        // runs.
        if (index < 0) {
            return;
        }
        if (index >= reportValList.size()) {
            //加载更多
            uiProgress.loading();
            if(requestType == 2){
                listSubmittedWorkReportsVal();
            }else{
                listReceiveWorkReportsVal();
            }
        } else {
            //切换显示
            WorkReportValDTO valDTO = reportValList.get(index);
            // Null ids are stored as 0, matching actionActivity and updateToggleState.
            reportId = (valDTO.getReportId() == null ? 0L : valDTO.getReportId());
            // The ids must be updated before loadReportDetail, which sends them, and before
            // updateToggleState, which matches the list against them.
            reportValId = (valDTO.getReportValId() == null ? 0L : valDTO.getReportValId());
            uiProgress.loading();
            loadReportDetail();
        }
    }

    /**
     * These ICommentView callbacks forward the presenter's paging and loading state to the comment
     * holder.
     */
    @Override
    public void setHasMore(boolean hasMore) {
        commentHolder.setHasMore(hasMore);
    }

    @Override
    public void showEmptyView(boolean isShow) {
        commentHolder.showEmptyView(isShow);
    }

    @Override
    public void notifyDataSetChanged() {
        commentHolder.notifyDataSetChanged();
    }

    @Override
    public void setLoading(boolean isLoading) {
        commentHolder.setLoading(isLoading);
    }

    /**
     * Page requests use id 3 and send the shared valCommand. onRestComplete moves its pageOffset
     * forward when the response returns.
     */
    public void listSubmittedWorkReportsVal() {
        RestRequestBase request1 = new ListSubmittedWorkReportsValRequest(ModuleApplication.getContext(), valCommand);
        request1.setId(3);
        request1.setRestCallback(this);
        executeRequest(request1.call());
    }

    public void listReceiveWorkReportsVal() {
        RestRequestBase request1 = new ListReceivedWorkReportsValRequest(ModuleApplication.getContext(), valCommand);
        request1.setId(3);
        request1.setRestCallback(this);
        executeRequest(request1.call());
    }

    /**
     * Builds the input dialog once and reuses it afterwards. Text is sent along with any images
     * picked in the dialog. A voice recording closes the dialog first and is uploaded as an AUDIO
     * item wrapping the file path.
     */
    public final void showCommentInput() {
        if (commentInputDialog == null) {
            commentInputDialog = new CommentInputDialog(this, container, false, false);
            commentInputDialog.setOnInputListener(new CommentInputDialog.OnInputListener() {
                @Override
                public void sendText(String text) {
                    commentPresent.sendText(text, commentInputDialog.getImages());
                }

                @Override
                public void sendRecord(final String path, final int duration) {
                    //分发下
                    commentInputDialog.dismiss();
                    commentPresent.upload(ContentType.AUDIO.getCode(), new Image(path), 0);
                }
            });
            commentInputDialog.setOnDismissListener(new DialogDismissDispatcher(this));
        }

        commentInputDialog.show();
        commentInputDialog.showKeyBoard();
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {

    }

    /**
     * Re-enables comment paging and clears the page anchor. No load is started here.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        setHasMore(true);
        commentPresent.clearPageAnchor();
    }

    /**
     * Runs only when the input dialog exists. It adds the previews, resets the input panels and
     * reopens the input after 80 ms.
     */
    @Override
    public void showPreviewImg(List<Image> images) {
        if (commentInputDialog != null) {
            commentInputDialog.showPreviewImg(images);
            commentInputDialog.inputHideAll();
            commentInputDialog.inputRevert();
            commentInputDialog.getEditText().postDelayed(() -> showCommentInput(), 80);
        }
    }

    /**
     * Assumes the input dialog exists. It closes the dialog, restores the default hint and clears
     * the comment being replied to.
     */
    @Override
    public void inputReset() {
        commentInputDialog.dismiss();
        commentInputDialog.clearInput(getString(R.string.write_comment_hint));
        commentPresent.clearParentComment();
    }

    /**
     * A total of zero or less shows the empty view and the plain "comment" label. Otherwise both
     * headers show the formatted count, for example 3 formatted into format_comment_num.
     */
    @Override
    public void updateCommentCount(long totalComment) {
        showEmptyView(totalComment <= 0);
        if (totalComment <= 0) {
            commentCountView.setText(R.string.comment);
            floatingCommentCountView.setText(R.string.comment);
        } else {
            commentCountView.setText(getString(R.string.format_comment_num, totalComment));
            floatingCommentCountView.setText(getString(R.string.format_comment_num, totalComment));
        }
    }

    /**
     * Asks the holder for more comments only when the last visible comment's top edge is on
     * screen. Example: with a 1920 px display, a top at y = 1800 triggers a load and y = 2100 does
     * not.
     */
    public void onLoadMore() {
        if (commentHolder != null) {
            if (commentHolder.getLastVisibleItemView() != null) {
                int[] locationReply = new int[2];
                commentHolder.getLastVisibleItemView().getLocationOnScreen(locationReply);
                //最后一条进入屏幕内才加载更多
                if (locationReply[1] <= DensityUtils.displayHeight(this)) {
                    commentHolder.onLoadMore();
                }
            }
        }
    }

    /**
     * Opens the input, then passes the content to clearInput, the same call inputReset makes with
     * the default hint. It also clears image previews and toggles the soft keyboard.
     */
    @Override
    public void focusReplyComment(CharSequence content) {
        showCommentInput();
        commentInputDialog.clearInput(content.toString());
        commentInputDialog.clearPreviewImg();
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Both retry hooks from the progress view reload the current report's detail.
     */
    @Override
    public void todoAfterNetworkBlocked() {
        loadReportDetail();
    }

    @Override
    public void todoAfterError() {
        loadReportDetail();
    }

    @Override
    public void todoAfterEmpty() {
        //no ops
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Edit (0) opens the edit fragment with the current ids, title and organization, so it needs a
     * loaded workReportValDTO. Delete (1) shows a confirm sheet, built once, with a tip row and a
     * delete row whose clicks go to DialogItemClickListener. Other ids are passed to the base
     * class.
     */
    @Override
    public boolean onMenuClick(int menuId) {
        if (menuId == 0) {//编辑
            //跳转编辑页
            Bundle bundle = new Bundle();
            bundle.putLong("reportId", reportId);
            bundle.putLong("reportValId", reportValId);
            bundle.putString("displayName", workReportValDTO.getTitle());
            bundle.putLong("organizationId", organizationId);
            FragmentLaunch.launch(activity, WorkReportFormV2EditFragment.class.getName(), bundle);
            return true;
        } else if (menuId == 1) {//删除
            if (bottomDialog == null) {
                List<BottomDialogItem> list = new ArrayList<>();
                list.add(new BottomDialogItem(0, getString(R.string.oa_report_delete_tip), 2));
                list.add(new BottomDialogItem(1, getString(R.string.oa_report_button_delete), 1));
                DialogItemClickListener listener = new DialogItemClickListener(this);
                bottomDialog = new BottomDialog(activity, list, listener);
            }
            bottomDialog.show();
            return true;
        } else {
            return super.onMenuClick(menuId);
        }
    }

    @Override
    public void showProgressMsg(String msg) {
        showProgress(msg);
    }

    /**
     * Shows the bar title and divider once the header has collapsed by at least contentLayout's
     * height, and hides them again below that. It acts only when the state changes. Example: with
     * a 300 px header, offset -300 shows them and -120 hides them.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        boolean shown = navigationBar.getTitleView().getVisibility() == View.VISIBLE;
        boolean reachBottom = (Math.abs(verticalOffset) >= contentLayout.getHeight());
        if (!shown && reachBottom) {
            navigationBar.getTitleView().setVisibility(View.VISIBLE);
            navigationBar.setShowDivider(true);
        } else if (shown && !reachBottom) {
            navigationBar.getTitleView().setVisibility(View.GONE);
            navigationBar.setShowDivider(false);
        }
    }

    /**
     * Reloads only for a non-write event whose ids match the report on screen, so events for other
     * reports, or write events, leave the view untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkReportWriteReport(WorkReportWriteReportEvent event) {
        long reportId = event.getReportId();
        long reportValId = event.getReportValId();
        //更新当前 id 对应的汇报
        if (!event.isWrite() && (this.reportId == reportId) && (this.reportValId == reportValId)) {
            uiProgress.loading();
            loadReportDetail();
        }
    }

    /**
     * Posts the list, request type and current page offset so the previous list can sync
     * additions, deletions and read marks. The offset is null when paging was never set up. The
     * app-bar listener is removed before the base teardown.
     */
    @Override
    public void onDestroy() {
        if (needRefreshList) {
            //刷新上页
            Integer pageOffset = (valCommand != null? valCommand.getPageOffset(): null);
            EventBus.getDefault().post(new WorkReportListDataEvent(reportValList, requestType, pageOffset));
        }
        appBarLayout.removeOnOffsetChangedListener(this);
        super.onDestroy();
    }
}
