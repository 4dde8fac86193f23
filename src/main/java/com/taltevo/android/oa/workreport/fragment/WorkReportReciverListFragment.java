package com.taltevo.android.oa.workreport.fragment;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.picker.SimpleTimePickerListener;
import com.taltevo.android.oa.base.picker.TimePicker;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.oa.base.view.pop.FilterPopupView;
import com.taltevo.android.oa.contacts.activity.OAContactsSelectActivity;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.oa.workreport.activity.WorkReportDetailActivity;
import com.taltevo.android.oa.workreport.adapter.WorkReportReciverListAdapter;
import com.taltevo.android.oa.workreport.event.WorkReportListDataEvent;
import com.taltevo.android.oa.workreport.event.WorkReportUnReadCountChangeEvent;
import com.taltevo.android.oa.workreport.event.WorkReportUpdateUnReadCountEvent;
import com.taltevo.android.oa.workreport.rest.ListActiveWorkReportsRequest;
import com.taltevo.android.oa.workreport.rest.ListReceivedWorkReportsValRequest;
import com.taltevo.android.oa.workreport.rest.MarkWorkReportsValReadingRequest;
import com.taltevo.android.oa.workreport.utils.WorkReportDateUtil;
import com.taltevo.android.oa.workreport.view.filter.WorkReportContactsChooseFilter;
import com.taltevo.android.oa.workreport.view.filter.WorkReportReportDateFilter;
import com.taltevo.android.oa.workreport.view.filter.WorkReportTypeFilter;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.officeauto.workReport.WorkReportListActiveWorkReportsRestResponse;
import com.taltevo.officeauto.rest.officeauto.workReport.WorkReportListReceivedWorkReportsValRestResponse;
import com.taltevo.officeauto.rest.workReport.ListWorkReportsCommand;
import com.taltevo.officeauto.rest.workReport.ListWorkReportsResponse;
import com.taltevo.officeauto.rest.workReport.ListWorkReportsValCommand;
import com.taltevo.officeauto.rest.workReport.ListWorkReportsValResponse;
import com.taltevo.officeauto.rest.workReport.WorkReportDTO;
import com.taltevo.officeauto.rest.workReport.WorkReportOrgIdCommand;
import com.taltevo.officeauto.rest.workReport.WorkReportReadStatus;
import com.taltevo.officeauto.rest.workReport.WorkReportType;
import com.taltevo.officeauto.rest.workReport.WorkReportValDTO;
import com.taltevo.rest.RestResponseBase;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Inbox of received work reports. It pages results from the server and filters them by report
 * type, date range, sender and unread state. It also keeps the options menu "read" item in step
 * with the unread count it receives over EventBus.
 */
public class WorkReportReciverListFragment extends OABaseFragment implements WorkReportReciverListAdapter.OnWorkReportReciverListItemClickListener, UiProgress.Callback, RestCallback, OnRefreshLoadMoreListener {
    private static final int REQUEST_CODE_RECEIVER = 10001;
    private static final int REQUEST_CODE_MARK = 10002;

    private static final int REQUEST_ID_LOADING_DATA = 1;
    private static final int REQUEST_ID_TYPE_CONDITION = 2;
    private static final int REQUEST_ID_MARK = 3;
    /**
     * The default is the workbench organization. parseArgument overrides it only when the host
     * intent carries a positive "organizationId".
     */
    private long organizationId = WorkbenchHelper.getOrgId();
    private int pageSize = 20;
    private boolean scrolling;
    private Activity mActivity;
    private Menu mMenu;
    private BottomDialog mBottomDialog;
    private SmartRefreshLayout refreshLayout;
    private RelativeLayout functionBar;
    private TextView unreadText;
    private RelativeLayout filterBar;
    private ImageView filterIcon;
    private TextView filterText;
    private FrameLayout contentContainer;
    private RecyclerView recyclerView;
    private int unreadCount;
    private WorkReportReciverListAdapter adapter;
    private UiProgress uiProgress;
    private FilterPopupView filterPopup;
    private boolean filterInitialized;
    private WorkReportTypeFilter typeFilter;
    private TimePicker weekPicker;
    private TimePicker monthPicker;
    private TimePicker dayPicker;
    private WorkReportReportDateFilter dateFilter;
    private WorkReportContactsChooseFilter contactsFilter;
    /**
     * A null offset means the next request fetches the first page. Each successful load sets it to
     * the server's next offset, and null then means no more pages.
     */
    private Integer pageOffset;
    private Long reportId;
    private Long startTime;
    private Long endTime;
    private List<Long> applierIds;
    /**
     * Null means no read-state filter. UNREAD is toggled on and off by tapping the unread label.
     */
    private WorkReportReadStatus readStatus;

    @Override
    protected void d() {
        // parseArgument must run first, because it sets mActivity, which initPageViews uses to build
        // the layout manager and UiProgress.
        parseArgument();
        initPageViews();
        bindListeners();
        initialLoad();

        // Registration is guarded, because calling register twice on the default bus throws.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    /**
     * This runs only once, on the first show of the filter popup. The type list is fetched lazily,
     * and filterPopup must already exist, because the request's callbacks call filterPopup.error
     * and general.
     */
    private void initFilters(){
        //初始化type筛选数据
        listActiveWorkReports();

        filterPopup.setOnRetryButtonClickListener(view -> listActiveWorkReports());
        //重置数据
        filterPopup.setOnResetButtonClickListener(() -> {
            // Only the date filter is reset here. The type and contact filters are left to the
            // popup's own reset handling.
            dateFilter.reset();
        });

        filterPopup.setOnConfirmButtonClickListener(() ->{
            ContentValues values = filterPopup.getValues();
            // An empty value set means no filter is active, so the filter bar goes back to gray.
            // Any value turns it to the theme color.
            if (values.size() <= 0) {
                filterIcon.setSelected(false);
                filterText.setTextColor(getResources().getColor(R.color.sdk_color_gray_light));
            }else{
                filterIcon.setSelected(true);
                filterText.setTextColor(getResources().getColor(R.color.sdk_color_theme));
            }

            // The fields must be set before reload, because buildValsCommand reads them.
            applyFilterValues(values);
            reload();
        });

        typeFilter = new WorkReportTypeFilter(mActivity);
        filterPopup.addFilterView(typeFilter);
        // Changing the report type clears any chosen dates, since the date picker's granularity
        // depends on the type. The date filter is usable only while a type is checked.
        typeFilter.setOnTagSelecteChangeListener((index, view, isChecked, data) -> {
            dateFilter.reset();
            dateFilter.setFilterEnable(isChecked);
        });

        dateFilter = new WorkReportReportDateFilter(mActivity);
        dateFilter.setOnWorkReportStartDateClickListener(view -> {
            WorkReportType selectedType;
            WorkReportTypeFilter.WorkReportType workReportType = getSelectedType(typeFilter.getValues());
            // With no type selected, tapping the start date does nothing.
            if (null != workReportType) {
                // Month and week types get their own pickers. Any other type falls back to the day
                // picker.
                selectedType = WorkReportType.fromCode(workReportType.getType());
                //默认使用当前时间，已选择开始时间时以其为准
                long startTime = System.currentTimeMillis();
                WorkReportReportDateFilter.WorkReportDate date = dateFilter.getStartDate();
                if (date != null && date.getTime() > 0) {
                    startTime = date.getTime();
                }
                switch (selectedType){
                    case MONTH:
                        showMonthPicker(startTime, true);
                        break;
                    case WEEK:
                        showWeekPicker(startTime, true);
                        break;
                    default:
                        showDayPicker(startTime, true);
                        break;
                }
            }
        });
        dateFilter.setOnWorkReportEndDateClickListener(new WorkReportReportDateFilter.OnWorkReportEndDateClickListener() {
            @Override
            public void onClick(View v) {
                WorkReportType selectedType;
                WorkReportTypeFilter.WorkReportType workReportType = getSelectedType(typeFilter.getValues());
                //默认使用当前时间，已选择结束时间时以其为准
                long endTime = System.currentTimeMillis();
                WorkReportReportDateFilter.WorkReportDate date = dateFilter.getEndDate();
                if (date != null && date.getTime() > 0) {
                    endTime = date.getTime();
                }
                if (null != workReportType) {
                    selectedType = WorkReportType.fromCode(workReportType.getType());
                    switch (selectedType) {
                        case MONTH:
                            showMonthPicker(endTime, false);
                            break;
                        case WEEK:
                            showWeekPicker(endTime, false);
                            break;
                        default:
                            showDayPicker(endTime, false);
                            break;
                    }
                }
            }
        });
        filterPopup.addFilterView(dateFilter);

        //选择接收人
        contactsFilter = new WorkReportContactsChooseFilter(mActivity);
        contactsFilter.setWorkReportContactsChooseListener(eachBeans -> {
            OAContactsSelectParameter paramenter = new OAContactsSelectParameter();
            paramenter.setCanChooseUnSignup(false);
            paramenter.setOrganizationId(organizationId);
            // The parameter uses select type 2 and mode 1. The second setRequestCode call
            // overwrites the first, so the result arrives as REQUEST_CODE_MARK, which is what
            // onActivityResult checks.
            paramenter.setSelectType(2);
            paramenter.setRequestCode(REQUEST_CODE_RECEIVER);
            paramenter.setPreprocessList(eachBeans);
            paramenter.setMode(1);
            paramenter.setRequestCode(REQUEST_CODE_MARK);
            paramenter.setTitle(getString(R.string.oa_report_select_recipient));
            OAContactsSelectActivity.actionActivityForResult(this, paramenter);
        });
        filterPopup.addFilterView(contactsFilter);
    }

    private void initPageViews(){
        FrameLayout full_container = (FrameLayout) findViewById(R.id.workreport_container);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.srl_workreport_refresh);
        functionBar = (RelativeLayout) findViewById(R.id.relative_workreport_reciver_list_function_bar);
        unreadText = (TextView) findViewById(R.id.tv_workreport_reciver_list_unread);
        filterBar = (RelativeLayout) findViewById(R.id.relative_workreport_reciver_list_filter);
        filterIcon = (ImageView) findViewById(R.id.iv_workreport_reciver_list_filter);
        filterText = (TextView) findViewById(R.id.tv_workreport_reciver_list_filter);
        contentContainer = (FrameLayout) findViewById(R.id.content_container);
        recyclerView = (RecyclerView) findViewById(R.id.rv_workreport_reciver_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new WorkReportReciverListAdapter();
        recyclerView.setAdapter(adapter);
        // Touches are swallowed while a pull-to-refresh is running, so the list cannot be scrolled
        // or tapped mid-refresh.
        recyclerView.setOnTouchListener((v, event) -> refreshLayout.getState() == RefreshState.Refreshing);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE){
                    scrolling = true;
                }else{
                    scrolling = false;
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        uiProgress = new UiProgress(mActivity, this);
        uiProgress.attach(contentContainer, recyclerView);
        uiProgress.loading();
    }

    private void parseArgument(){
        mActivity = getActivity();
        Bundle args = mActivity.getIntent().getExtras();
        if (null != args){
            // Zero or a missing extra keeps the default organization id.
            long organizationId = args.getLong("organizationId", 0);
            this.organizationId = organizationId > 0 ? organizationId : this.organizationId;
        }
    }

    /**
     * This subscriber has no thread mode, so it runs on the thread that posts the event. Since it
     * touches views, it must be posted from the main thread.
     */
    @Subscribe
    public void getWorkReportListDataEvent(WorkReportListDataEvent event){
        List<WorkReportValDTO> list = event.getList();
        int type = event.getType();
        switch (type) {
            case 0:
                // Type 0 removes every item whose read status is above zero, keeping only unread
                // ones. Each removal shifts the list left, so i and size both step back to
                // re-check the item that moved into slot i. For example, with size 3 and item 0
                // read, the loop next looks at the old item 1, now at index 0, with size 2.
                int i = 0, size = list.size();
                while (i < size){
                    Byte readFlag = list.get(i).getReadStatus();
                    if (readFlag != null && readFlag > 0) {
                        list.remove(i);
                        i--;
                        size--;
                    }
                    i++;
                }
            // Type 0 has no break, so after filtering it falls through and runs the same refresh
            // steps as type 1.
            case 1:
                EventBus.getDefault().post(new WorkReportUnReadCountChangeEvent(0));
                // The event's page offset replaces this fragment's, so the next load-more
                // continues from where that list stopped. A null offset ends paging.
                this.pageOffset = event.getmPageOffset();
                if (null == pageOffset){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }else{
                    refreshLayout.finishLoadMore();
                }
                // Passing true replaces the adapter's data rather than appending to it.
                adapter.setData(list, true);
                adapter.notifyDataSetChanged();
                if (adapter.getItemCount() == 0) {
                    uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.load_data_empty_default), null);
                } else {
                    uiProgress.loadingSuccess();
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkReportUpdateUnReadCountEvent(WorkReportUpdateUnReadCountEvent event) {
        // The menu may not exist yet. onCreateOptionsMenu reads unreadCount again when it does, so
        // the count is stored first.
        unreadCount = event.getCount();
        if (null != mMenu){
            MenuItem item = mMenu.findItem(R.id.menu_action_workreport_receiver_list_read);
            if (null != item){
                // The mark-read action is enabled only while at least one report is unread.
                if (unreadCount <= 0){
                    item.setEnabled(false);
                }else{
                    item.setEnabled(true);
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent ignores the root's layout params.
        return inflater.inflate(R.layout.fragment_workreport_reciver_list, null);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_workreport_receiver_list, menu);
        mMenu = menu;
        MenuItem item = mMenu.findItem(R.id.menu_action_workreport_receiver_list_read);
        if (null != item){
            if (unreadCount <= 0){
                item.setEnabled(false);
            }else{
                item.setEnabled(true);
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroyView() {
        // Unregistering happens with the view, because the subscribers touch view fields.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_action_workreport_receiver_list_read){

            // The dialog is built once and reused. Only item id 1 starts the mark-as-read request;
            // item 0 is left without an action here.
            if (mBottomDialog == null){
                java.util.List<BottomDialogItem> dialogItems = new ArrayList<BottomDialogItem>();
                dialogItems.add(new BottomDialogItem(0, getString(R.string.oa_report_mark_all_report_read), 2));
                dialogItems.add(new BottomDialogItem(1, getString(R.string.oa_report_mark), 0));
                mBottomDialog = new BottomDialog(mActivity, dialogItems, dialogItem -> {
                    if (dialogItem.getId() == 1) {
                        markWorkReportsValReading();
                    }
                });
            }
            mBottomDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }


    private void bindListeners(){
        adapter.setOnWorkReportReciverListItemClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        unreadText.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Each tap toggles between showing all reports and showing only unread ones, then
                // reloads from the first page.
                if (readStatus == null){
                    readStatus = WorkReportReadStatus.UNREAD;
                    unreadText.setTextColor(getResources().getColor(R.color.sdk_color_theme));
                }else{
                    readStatus = null;
                    unreadText.setTextColor(getResources().getColor(R.color.sdk_color_gray_light));
                }
                reload();
            }
        });
        filterBar.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The popup is created on the first tap. Filters are built in onShow, on the first
                // show only, through the filterInitialized flag.
                if (filterPopup == null){
                    filterPopup = (FilterPopupView) new XPopup.Builder(mActivity)
                            .atView(functionBar)
                            .setPopupCallback(new SimpleCallback(){
                                @Override
                                public void onShow(BasePopupView popupView) {
                                    if (!filterInitialized) {
                                        filterInitialized = true;
                                        initFilters();
                                    }
                                    // The unread toggle is hidden while the popup is open and
                                    // shown again on dismiss.
                                    unreadText.setVisibility(View.GONE);
                                }

                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    unreadText.setVisibility(View.VISIBLE);
                                }
                            })
                            .asCustom(new FilterPopupView(mActivity));
                }
                filterPopup.setResetDismiss(false);
                filterPopup.show();
            }
        });
    }

    private void initialLoad(){
        reload();
    }

    private ListWorkReportsValCommand buildValsCommand(){
        ListWorkReportsValCommand cmd = new ListWorkReportsValCommand();
        cmd.setOwnerType("EhOrganizations");
        cmd.setOwnerId(organizationId);
        cmd.setApplierIds(applierIds);
        cmd.setStartTime(startTime);
        cmd.setEndTime(endTime);
        cmd.setPageOffset(pageOffset);
        cmd.setPageSize(pageSize);
        cmd.setReportId(reportId);
        // A null read status leaves the filter unset, so reports of every state are returned.
        cmd.setReadStatus(readStatus == null ? null : readStatus.getCode());
        return cmd;
    }

    public void reload(){
        // Showing the loading state first and then refreshing resets paging to the first page.
        uiProgress.loading();
        onRefresh(refreshLayout);
    }

    public void listWorkReportsVal() {
        ListWorkReportsValCommand cmd = buildValsCommand();

        RestRequestBase request = new ListReceivedWorkReportsValRequest(ModuleApplication.getContext(), cmd);
        request.setId(REQUEST_ID_LOADING_DATA);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    public void listActiveWorkReports(){
        ListWorkReportsCommand cmd = new ListWorkReportsCommand();
        cmd.setOwnerType("EhOrganizations");
        cmd.setOwnerId(organizationId);
        // The module id is fixed for this request.
        cmd.setModuleId(54000L);

        RestRequestBase request = new ListActiveWorkReportsRequest(ModuleApplication.getContext(), cmd);
        request.setId(REQUEST_ID_TYPE_CONDITION);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    public void markWorkReportsValReading() {
        WorkReportOrgIdCommand cmd = new WorkReportOrgIdCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setOrganizationId(organizationId);

        RestRequestBase request = new MarkWorkReportsValReadingRequest(getContext(), cmd);
        request.setId(REQUEST_ID_MARK);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void handleReportVals(List<WorkReportValDTO> list) {

    }


    @Override
    public void onWorkReportReciverListItemClick(View v, int position) {
        List<WorkReportValDTO> list = adapter.getData();
        WorkReportValDTO dto = list.get(position);
        if (null != dto) {
            //处理角标的减少
            Byte readFlag = dto.getReadStatus();
            // A null or zero status counts as unread, so opening the item lowers the badge by one
            // before the item is marked read locally.
            if (readFlag == null || readFlag <= 0) {
                EventBus.getDefault().post(new WorkReportUnReadCountChangeEvent(-1));
            }
            // needCloseFilter is true unless the unread-only filter is active.
            boolean needCloseFilter = readStatus == null || readStatus != WorkReportReadStatus.UNREAD;
            dto.setReadStatus((byte) 1);

            ListWorkReportsValCommand command = null;
            // A paging command is passed on only while more pages exist, so the detail screen can
            // keep loading. Otherwise null is passed.
            if (this.pageOffset != null) {
                command = buildValsCommand();
            }
            WorkReportDetailActivity.actionActivity(mActivity, organizationId, dto, list, command, needCloseFilter ? 1 : 0);
        }
    }

    @Override
    public void todoAfterEmpty() {
        reload();
    }

    @Override
    public void todoAfterError() {
        reload();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        reload();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing the offset makes the request fetch the first page. onRestComplete sees the null
        // offset and replaces the list instead of appending.
        pageOffset = null;
        listWorkReportsVal();
        EventBus.getDefault().post(new WorkReportUnReadCountChangeEvent(0));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The offset is left as is, so this fetches the page after the last one loaded.
        listWorkReportsVal();
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        switch (request.getId()){
            case REQUEST_ID_LOADING_DATA:
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, getResources().getString(R.string.workreport_request_error), getResources().getString(R.string.workreport_request_retry));
                break;
            case REQUEST_ID_TYPE_CONDITION:
                // The type request fires only from initFilters, so filterPopup is already set by
                // the time this runs.
                filterPopup.error();
                break;
            default:
                break;
        }
        // The callback is detached after each result, so a request never reports twice to this
        // fragment.
        request.setRestCallback(null);
        return true;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()){
            case REQUEST_ID_LOADING_DATA:
                refreshLayout.finishRefresh();
                ListWorkReportsValResponse rsp = ((WorkReportListReceivedWorkReportsValRestResponse)response).getResponse();
                ListWorkReportsValCommand cmd = (ListWorkReportsValCommand)request.getCommand();
                // The command's offset, not the field, decides whether to reset, because the field
                // may have changed since the request was sent.
                boolean shouldReset = cmd.getPageOffset() == null;
                pageOffset = rsp.getNextPageOffset();
                if (null == pageOffset){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }else{
                    refreshLayout.finishLoadMore();
                }
                List<WorkReportValDTO> list = rsp.getReportVals();
                handleReportVals(list);
                adapter.setData(list, shouldReset);
                adapter.notifyDataSetChanged();

                if (adapter.getItemCount() == 0) {
                    uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.load_data_empty_default), null);
                } else {
                    uiProgress.loadingSuccess();
                }
                break;
            case REQUEST_ID_TYPE_CONDITION:
                filterPopup.general();
                ListWorkReportsResponse rslt = ((WorkReportListActiveWorkReportsRestResponse)response).getResponse();
                if (null != rslt){
                    List<WorkReportDTO> reports = rslt.getReports();
                    if (null != reports){
                        ContentValues values = new ContentValues();
                        List<WorkReportTypeFilter.WorkReportType> types = new ArrayList<>();
                        for (WorkReportDTO rep : reports){
                            WorkReportTypeFilter.WorkReportType type = new WorkReportTypeFilter.WorkReportType(rep.getReportName(), rep.getReportId(), rep.getReportType());
                            types.add(type);
                        }
                        // The type filter reads its options from this JSON key.
                        values.put("workreport_type_list", GsonHelper.toJson(types));
                        typeFilter.setValues(values);
                    }
                }
                break;
            case REQUEST_ID_MARK:
                // After marking everything read, the list reloads from the first page and the
                // badge is refreshed.
                reload();
                EventBus.getDefault().post(new WorkReportUnReadCountChangeEvent(0));
                break;
            default:
                break;
        }
        request.setRestCallback(null);

        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state){
            // QUIT is handled like a network error for the list and type requests.
            case QUIT:
                switch (request.getId()){
                    case REQUEST_ID_LOADING_DATA:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, getResources().getString(R.string.workreport_request_error), getResources().getString(R.string.workreport_request_retry));
                        break;
                    case REQUEST_ID_TYPE_CONDITION:
                        filterPopup.error();
                        break;
                    default:
                        break;
                }
                request.setRestCallback(null);
                break;
            default:
                break;
        }
    }

    private void showDayPicker(long times, final boolean isStart) {
        if (dayPicker == null)
            dayPicker = new TimePicker(mActivity, 2);

        dayPicker.setOnTimePickerListener(new SimpleTimePickerListener() {
            @Override
            public void onWorkReportTimeLimit(long startTime, long endTime) {
                String day = WorkReportDateUtil.factoryDayDate(startTime);
                if (isStart) {
                    WorkReportReportDateFilter.WorkReportDate startDate = new WorkReportReportDateFilter.WorkReportDate(day, startTime, endTime);
                    dateFilter.setStartDate(startDate);
                } else {
                    WorkReportReportDateFilter.WorkReportDate endDate = new WorkReportReportDateFilter.WorkReportDate(day, startTime, endTime);
                    dateFilter.setEndDate(endDate);
                }
            }
        });
        dayPicker.setSelectTimes(times);
        dayPicker.show();
    }

    private void showWeekPicker(long times, final boolean isStart) {
        if (weekPicker == null)
            weekPicker = new TimePicker(mActivity, 1);

        weekPicker.setOnTimePickerListener(new SimpleTimePickerListener(){
            @Override
            public void onWorkReportTimeLimit(long startTime, long endTime) {
                String week = WorkReportDateUtil.factoryWeekDate(startTime);
                if (isStart) {
                    WorkReportReportDateFilter.WorkReportDate startDate = new WorkReportReportDateFilter.WorkReportDate(week, startTime, endTime);
                    dateFilter.setStartDate(startDate);
                } else {
                    WorkReportReportDateFilter.WorkReportDate endDate = new WorkReportReportDateFilter.WorkReportDate(week, startTime, endTime);
                    dateFilter.setEndDate(endDate);
                }
            }
        });
        weekPicker.setSelectTimes(times);
        weekPicker.show();
    }

    private void showMonthPicker(long times, final boolean isStart) {
        if (monthPicker == null)
            monthPicker = new TimePicker(mActivity, 0);

        monthPicker.setOnTimePickerListener(new SimpleTimePickerListener(){
            @Override
            public void onWorkReportTimeLimit(long startTime, long endTime) {
                String month = WorkReportDateUtil.factoryMonthDate(startTime);
                if (isStart) {
                    WorkReportReportDateFilter.WorkReportDate startDate = new WorkReportReportDateFilter.WorkReportDate(month, startTime, endTime);
                    dateFilter.setStartDate(startDate);
                } else {
                    WorkReportReportDateFilter.WorkReportDate endDate = new WorkReportReportDateFilter.WorkReportDate(month, startTime, endTime);
                    dateFilter.setEndDate(endDate);
                }
            }
        });
        monthPicker.setSelectTimes(times);
        monthPicker.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_MARK && resultCode == Activity.RESULT_OK){
            // The selected contacts come from the static ListUtils.selectedStaticList, not from
            // the result intent.
            List<OAContactsSelected> selectedList = ListUtils.selectedStaticList;
            ContentValues values = new ContentValues();
            values.put("workreport_contacts_choose_list", GsonHelper.toJson(selectedList));
            if (null != contactsFilter) {
                contactsFilter.setValues(values);
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Every field is reset to null before it is read, so a filter that is missing from the values
     * gets cleared instead of keeping its old value.
     */
    private void applyFilterValues(ContentValues values){
        if (values == null){
            reportId = null;
            startTime = null;
            endTime = null;
            applierIds = null;
        }else{
            reportId = null;
            WorkReportTypeFilter.WorkReportType reportType = getSelectedType(values);
            if (null != reportType){
                reportId = reportType.getId();
            }

            startTime = null;
            String start = values.getAsString("workreport_report_date_start");
            if (!TextUtils.isEmpty(start)) {
                WorkReportReportDateFilter.WorkReportDate workReportDate = GsonHelper.fromJson(start, WorkReportReportDateFilter.WorkReportDate.class);
                if (workReportDate != null) {
                    // The start uses the chosen period's time, while the end uses getLastTime.
                    // This lets the range cover the whole final period.
                    startTime = workReportDate.getTime();
                }
            }

            endTime = null;
            String end = values.getAsString("workreport_report_date_end");
            if (!TextUtils.isEmpty(end)) {
                WorkReportReportDateFilter.WorkReportDate workReportDate = GsonHelper.fromJson(end, WorkReportReportDateFilter.WorkReportDate.class);
                if (workReportDate != null) {
                    endTime = workReportDate.getLastTime();
                }
            }

            applierIds = null;
            String receiver = values.getAsString("workreport_contacts_choose_list");
            if (!TextUtils.isEmpty(receiver)){
                List<OAContactsSelected> receiverList = GsonHelper.newGson().fromJson(receiver, new TypeToken<List<OAContactsSelected>>(){}.getType());
                if (receiverList != null && receiverList.size() > 0){
                    applierIds = new ArrayList<>();
                    for (OAContactsSelected s : receiverList){
                        // Each selected contact's detail id is sent as an applier id.
                        applierIds.add(s.getDetailDTO().getDetailId());
                    }
                }
            }
        }
    }

    /**
     * Returns null when no type has been selected.
     */
    private WorkReportTypeFilter.WorkReportType getSelectedType(ContentValues contentValues){
        WorkReportTypeFilter.WorkReportType reportType = null;
        //已经选中的类型
        String selected = contentValues.getAsString("workreport_type_selected");
        if (!TextUtils.isEmpty(selected)) {
            reportType = GsonHelper.fromJson(selected, WorkReportTypeFilter.WorkReportType.class);
        }
        return reportType;
    }

}
