/*
 * Shows one department's daily attendance statistics for a selected day. init first reads the
 * arguments into organization, department and date state. It then builds the views and listeners
 * and sends the first statistics request. Each response fills a percentage view, a resting-member
 * line and two five-column grids. The date picker, the department chooser (its result comes back
 * under request code 102), pull-to-refresh and the UiProgress retry buttons all end in
 * requestStatistics, which cancels the previous request before it sends a new one. Clicks on grid
 * items or section headers open member lists with the current organization, department, date and
 * appId.
 */
package com.taltevo.android.oa.punch.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.cache.OrganizationCache;
import com.taltevo.android.contacts.ContactConstants;
import com.taltevo.android.contacts.activity.DepartmentChooseActivity;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.picker.OADate1PickerView;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.oa.punch.activity.PunchExceptionMemberActivity;
import com.taltevo.android.vendor.module.punch.activity.PunchMemberListActivity;
import com.taltevo.android.vendor.module.punch.activity.PunchStatusMemberActivity;
import com.taltevo.android.oa.punch.adapter.PunchStatisticsApplicationAdapter;
import com.taltevo.android.oa.punch.adapter.PunchStatisticsAttendanceAdapter;
import com.taltevo.android.oa.punch.adapter.holder.PunchStatisticsApplicationHolder;
import com.taltevo.android.oa.punch.adapter.holder.PunchStatisticsAttendanceHolder;
import com.taltevo.android.oa.punch.rest.DailyStatisticsByDepartmentRequest;
import com.taltevo.android.oa.punch.utils.PunchDateUtils;
import com.taltevo.android.oa.punch.view.OAPunchPercentageView;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchDailyStatisticsByDepartmentRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchDailyStatisticsByDepartmentCommand;
import com.taltevo.officeauto.rest.techpark.punch.PunchDailyStatisticsByDepartmentResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchExceptionRequestStatisticsItemDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatusStatisticsItemDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.organization.OrganizationDTO;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Calendar;
import java.util.List;

public class PunchStatisticsDayFragment extends OABaseFragment implements
        UiProgress.Callback, RestCallback, OnRefreshListener {

    private FrameLayout container;
    private SmartRefreshLayout refreshLayout;
    private NestedScrollView scrollView;
    private TextView departmentSwitcher;
    private TextView dateSwitcher;
    private TextView memberListView;
    private TextView peopleNumText;
    private RecyclerView attendanceRecycler;
    private RecyclerView applicationRecycler;
    private LinearLayout attendanceLayout;
    private LinearLayout applicationLayout;
    private UiProgress progress;

    private PunchStatisticsAttendanceAdapter attendanceAdapter;
    private PunchStatisticsApplicationAdapter applicationAdapter;
    private long chooseDepartmentId;
    private long selectedDate;
    private long organizationId;
    private long departmentId;
    private String departmentName;
    private boolean hasSubDepartments;
    private GsonRequest request;

    private OADate1PickerView datePicker;

    private LinearLayout percentageContainer;
    private OAPunchPercentageView percentageView;

    private List<PunchStatusStatisticsItemDTO> statusStatistics;
    private List<PunchExceptionRequestStatisticsItemDTO> exceptionStatistics;
    private long appId;

    private ViewGroup rootContainer;
    private String path;

    /**
     * Both ids default to the workbench organization, so with no arguments the whole organization
     * is treated as the department.
     */
    public PunchStatisticsDayFragment() {
        super();

        organizationId = WorkbenchHelper.getOrgId();
        departmentId = WorkbenchHelper.getOrgId();
    }

    /**
     * selectedDate must already be set before this runs, because updateDateText at the end formats
     * it; init guarantees this by calling parseArgument first.
     */
    private void initPageViews(){

        container = (FrameLayout) a(R.id.fl_container);
        refreshLayout = a(R.id.swipe_refresh_layout);
        scrollView = a(R.id.nsv_container);
        departmentSwitcher = a(R.id.tv_oa_punch_statistics_switcher_department);
        dateSwitcher = a(R.id.tv_oa_punch_statistics_switcher_date);
        memberListView = a(R.id.oa_punch_statistics_member_list);
        peopleNumText = a(R.id.tv_oa_punch_statistics_data_sleep_people);
        percentageContainer = a(R.id.ll_percentage_container);
        attendanceRecycler = a(R.id.rv_oa_punch_statistics_data_attendance);
        applicationRecycler = a(R.id.rv_oa_punch_statistics_data_application);
        attendanceLayout = a(R.id.ll_oa_punch_statistics_data_attendance);
        applicationLayout = a(R.id.ll_oa_punch_statistics_data_application);
        // The activity's content view hosts the date picker, so the picker overlays the whole
        // screen and not only this fragment.
        rootContainer = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);

        // Only pull-down refresh is used; the statistics come in one response, so there is nothing
        // to page.
        refreshLayout.setEnableLoadMore(false);

        setupPercentageView();

        progress = new UiProgress(getContext(), this);
        // UiProgress switches the container between its loading and error pages and the scroll
        // view holding the real content.
        progress.attach(container, scrollView);

        setupRecyclerViews();

        updateDateText();
    }

    /**
     * The order matters: setupListeners needs the adapters from initPageViews, and setupSwitcher
     * must run after setupListeners because setOnClickListener makes the department switcher
     * clickable again, which setupSwitcher turns off when there are no sub-departments;
     * setupSwitcher also sends the first request.
     */
    private void init() {
        // 解析参数
        parseArgument();

        // 初始化 Views
        initPageViews();

        // 绑定监听
        setupListeners();

        // 设置开关
        setupSwitcher();

    }

    /**
     * Pull-to-refresh is re-enabled only here, so the user cannot pull while an error page is
     * showing; from the error pages, reloading goes through the retry callbacks.
     */
    private void showSuccess() {
        refreshLayout.setEnabled(true);
        refreshLayout.finishRefresh();
        progress.loadingSuccess();
    }

    private void showError(String hit) {
        refreshLayout.setEnabled(false);
        refreshLayout.finishRefresh();
        progress.error(R.drawable.uikit_blankpage_error_interface_icon, hit, getString(R.string.retry));
    }

    private void showNetworkError() {
        refreshLayout.setEnabled(false);
        refreshLayout.finishRefresh();
        progress.error(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.network_abnormal), getString(R.string.retry));
    }

    /**
     * The picker is built and added to the root container only on the first call; later calls just
     * preselect the current date and show it again, so the view is never added twice.
     */
    private void showDatePicker() {
        if (datePicker == null) {
            // 可选的最早日期
            Calendar calendar = Calendar.getInstance();
            calendar.set(2018, 7, 1);
            long fromTime = calendar.getTimeInMillis();
            // The upper limit is captured when the picker is first built and is not moved forward
            // on later openings.
            long toTime = System.currentTimeMillis();

            datePicker = new OADate1PickerView(getContext());
            datePicker.setTimeLimit(fromTime, toTime);
            datePicker.setOnPositiveClickListener((year, month, day) -> {
                    long timeMillis = datePicker.getTimeMillis();
                    // When PunchDateUtils.isSimpleDate reports that the picked time matches the
                    // current selection, the listener returns without reloading.
                    if(PunchDateUtils.isSimpleDate(selectedDate, timeMillis)){
                        return;
                    }

                    selectedDate = timeMillis;
                    updateDateText();
                    refreshData();
                });

            rootContainer.addView(datePicker.getView());
        }

        datePicker.setSelectedTime(selectedDate);
        datePicker.show();
    }

    private void updateDateText() {
        String text = DateUtils.changeDateStringCN(selectedDate);
        dateSwitcher.setText(text);
    }

    /**
     * A department_id of 0 or below (the parent sends 0 for administrators) falls back to the
     * organization id. For example, organizationId 7 with department_id 0 gives departmentId 7 and
     * path "/7". chooseDepartmentId keeps this starting department for the chooser, and
     * selectedDate starts at the current time.
     */
    private void parseArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            departmentId = bundle.getLong("department_id", 0);
            organizationId = bundle.getLong("organizationId", organizationId);
            departmentName = bundle.getString("department_name", "");
            hasSubDepartments = bundle.getBoolean("has_subject_departments", false);
            appId = bundle.getLong("appId", 0);

            departmentId = departmentId <=0 ? organizationId : departmentId;
        }

        path = "/" + departmentId;
        chooseDepartmentId = departmentId;
        selectedDate = System.currentTimeMillis();
    }

    private void updateDepartmentText() {
        departmentSwitcher.setText(departmentName);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 102 is the request code that the department switcher passes to DepartmentChooseActivity.
        // A result is handled only if it is RESULT_OK, has data and carries a positive
        // organization id.
        if (requestCode == 102) {
            if (data != null && resultCode == Activity.RESULT_OK) {
                long chooseOrgId = data.getLongExtra(ContactConstants.KEY_ORGANIZATION_ID, 0);
                if(chooseOrgId > 0){
                    switchOrganization(chooseOrgId);
                }

            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_oa_punch_statistics_day, null);
    }

    /**
     * Unlike refreshData, this does not show the loading page, so the current statistics stay
     * visible while the pull request runs. Refresh is disabled until a show method re-enables it,
     * which stops a second pull while the first is still running.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        refreshLayout.setEnabled(false);
        requestStatistics();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {

        // A response is bound only if its statistics date exactly equals selectedDate in
        // milliseconds. A missing date or a different date causes the current selection to be
        // requested again, so a reply for a day the user has already left is not shown. A null
        // inner response shows the network error page.
        if(response instanceof TechparkPunchDailyStatisticsByDepartmentRestResponse){
            PunchDailyStatisticsByDepartmentResponse restResponse = ((TechparkPunchDailyStatisticsByDepartmentRestResponse) response).getResponse();
            if(restResponse != null){
                Long returnDate = restResponse.getStatisticsDate();
                if(returnDate == null || !returnDate.equals(selectedDate)){
                    requestStatistics();
                }else{
                    bindStatistics(restResponse);
                    showSuccess();
                }
            }else {
                showNetworkError();
            }
        }

        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        // If the failure ends a pull-to-refresh, the data already shown is kept and only the
        // refresh indicator stops; otherwise the error page replaces the content. The toast is
        // shown in both cases.
        if(refreshLayout.getState() == RefreshState.Refreshing){
            // 刷新出错时保留当前数据
            showSuccess();
        }else{
            showError(message);
        }

        ToastManager.show(getContext(),message);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case RUNNING:
                break;
            case QUIT:
                // The same split as onRestError: an aborted pull-refresh keeps the current data,
                // while an aborted full load shows the no-network page.
                if(refreshLayout.getState() == RefreshState.Refreshing){
                    showSuccess();
                }else{
                    showNetworkError();
                }
                break;
            default:
                break;
        }
    }

    /**
     * All three retry buttons from UiProgress reload through refreshData, which puts the loading
     * page back first.
     */
    @Override
    public void todoAfterEmpty() {
        refreshData();
    }

    @Override
    public void todoAfterError() {
        refreshData();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        refreshData();
    }

    /**
     * The command always uses the current departmentId, organizationId and selectedDate, so
     * callers only change those fields before calling. The earlier request is cancelled so that a
     * late reply to an old query does not arrive after the new one.
     */
    private void requestStatistics(){

        PunchDailyStatisticsByDepartmentCommand cmd = new PunchDailyStatisticsByDepartmentCommand();
        cmd.setDepartmentId(departmentId);
        cmd.setOrganizationId(organizationId);
        cmd.setStatisticsDate(selectedDate);

        if (request != null) {
            executeCancel(request);
        }
        RestRequestBase restRequest = new DailyStatisticsByDepartmentRequest(getContext(), cmd);
        restRequest.setRestCallback(this);
        request = restRequest.call();
        executeRequest(request);
    }

    /**
     * This is the full-page load path, used on first show, after a date or department change and
     * on retry.
     */
    private void refreshData() {
        refreshLayout.setEnabled(false);
        progress.loading();
        requestStatistics();
    }

    private void setupSwitcher(){
        // Without sub-departments, the switcher loses its arrow drawable and padding and stops
        // taking clicks, so the chooser cannot be opened.
        if(!hasSubDepartments){
            departmentSwitcher.setCompoundDrawables(null,null,null,null);
            departmentSwitcher.setCompoundDrawablePadding(0);
            departmentSwitcher.setClickable(false);
        }

        updateDepartmentText();

        refreshData();
    }

    private void setupRecyclerViews() {
        // Both grids use five columns. Their nested scrolling is turned off so that the outer
        // NestedScrollView does all the scrolling.
        attendanceRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
        applicationRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));

        attendanceRecycler.setNestedScrollingEnabled(false);
        applicationRecycler.setNestedScrollingEnabled(false);

        attendanceAdapter = new PunchStatisticsAttendanceAdapter();
        applicationAdapter = new PunchStatisticsApplicationAdapter();

        attendanceRecycler.setAdapter(attendanceAdapter);
        applicationRecycler.setAdapter(applicationAdapter);

    }

    private void setupListeners(){
        refreshLayout.setOnRefreshListener(this);
        // Each grid item opens the member list with the current context and that item's type as a
        // byte, so the list opens on the tab for the clicked type.
        attendanceAdapter.setOnItemClickListener(new PunchStatisticsAttendanceHolder.OnItemClickListener() {
            @Override
            public void onItemClick(PunchStatusStatisticsItemDTO dto) {
                PunchStatusMemberActivity.actionActivity(getContext(), organizationId, departmentId, departmentName, selectedDate, dto.getItemType().byteValue(), appId);
            }
        });
        applicationAdapter.setOnItemClickListener(new PunchStatisticsApplicationHolder.OnItemClickListener() {
            @Override
            public void onItemClick(PunchExceptionRequestStatisticsItemDTO dto) {
                PunchExceptionMemberActivity.actionActivity(getContext(), organizationId, departmentId, departmentName, selectedDate, dto.getItemType().byteValue(), appId);
            }
        });

        dateSwitcher.setOnClickListener(clickListener);
        departmentSwitcher.setOnClickListener(clickListener);
        memberListView.setOnClickListener(clickListener);
        applicationLayout.setOnClickListener(clickListener);
        attendanceLayout.setOnClickListener(clickListener);
    }

    /**
     * MildClickListener handles the switchers, the member-list entry and the two section headers.
     * A header click does nothing until a response has filled its list.
     */
    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if(v.getId() == R.id.tv_oa_punch_statistics_switcher_date){
                // 4. 选择查看日期
                showDatePicker();
            } else if(v.getId() == R.id.tv_oa_punch_statistics_switcher_department){
                // 5. 切换部门上下文
                DepartmentChooseActivity.actionActivityForResult(PunchStatisticsDayFragment.this, path, departmentId,
                        102, chooseDepartmentId);
            } else if(v.getId() == R.id.oa_punch_statistics_member_list){
                // 6. 进入考勤成员列表
                PunchMemberListActivity.actionActivity(getContext(), organizationId,
                        departmentId, departmentName, selectedDate, appId);

            } else if(v.getId() == R.id.ll_oa_punch_statistics_data_attendance){

                if(statusStatistics == null || statusStatistics.isEmpty()){
                    return;
                }

                // 默认进入第一个 tab
                PunchStatusStatisticsItemDTO dto = statusStatistics.get(0);
                PunchStatusMemberActivity.actionActivity(getContext(), organizationId, departmentId, departmentName, selectedDate, dto.getItemType().byteValue(), appId);

            } else if(v.getId() == R.id.ll_oa_punch_statistics_data_application){

                if(exceptionStatistics == null || exceptionStatistics.isEmpty()){
                    return;
                }

                // 默认进入第一个 tab
                PunchExceptionRequestStatisticsItemDTO dto = exceptionStatistics.get(0);

                PunchExceptionMemberActivity.actionActivity(getContext(), organizationId, departmentId, departmentName, selectedDate, dto.getItemType().byteValue(), appId);
            }
        }
    };

    private void setupPercentageView() {
        percentageView = new OAPunchPercentageView(getContext());
        percentageContainer.addView(percentageView.getView());
    }


    @Override
    protected void d() {
        init();
    }

    /**
     * The response's own date, when present, replaces selectedDate. Null counts and null rate
     * become 0. For example, a resting count of 3 is formatted together with that item's name into
     * the people-number text. Both lists are kept in fields so the header clicks can open their
     * first entry.
     */
    private void bindStatistics(PunchDailyStatisticsByDepartmentResponse response){

        if(response == null){
            return;
        }

        long staticticsDate = response.getStatisticsDate() == null ? selectedDate : response.getStatisticsDate();
        PunchStatusStatisticsItemDTO restMemberDTO = response.getRestMemberCount();
        PunchStatusStatisticsItemDTO shouldArrivedMemberDTO = response.getShouldArrivedMemberCount();
        PunchStatusStatisticsItemDTO arrivedMemberDTO = response.getArrivedMemberCount();

        Integer arrivedMember =  arrivedMemberDTO.getNum() == null ?  0 : arrivedMemberDTO.getNum();
        int shouldArrivedMember = shouldArrivedMemberDTO.getNum() == null ? 0 : shouldArrivedMemberDTO.getNum();
        statusStatistics = response.getPunchStatusStatisticsList();
        exceptionStatistics = response.getExceptionRequestStatisticsList();
        int attendanceRate = response.getRateOfAttendance() == null ? 0 : response.getRateOfAttendance();

        selectedDate = staticticsDate;

        percentageView.showView(arrivedMember, shouldArrivedMember, attendanceRate );

        int restMemberCount = restMemberDTO.getNum() == null ?  0 : restMemberDTO.getNum();
        String countText = restMemberDTO.getItemName();
        String format = getString(R.string.oa_punch_people_num_format, restMemberCount, countText);
        peopleNumText.setText(format);

        attendanceAdapter.setDatas(statusStatistics);
        applicationAdapter.setDatas(exceptionStatistics);
    }


    /**
     * The parameter shadows the organizationId field. Only the department id, name and path
     * change, and the organization stays the same. Nothing reloads if the cache has no entry or if
     * the entry is the department already shown. The path becomes the organization's stored path
     * in place of the initial "/id" form.
     */
    private void switchOrganization(long organizationId) {

        // 无效的部门 id
        if(organizationId <= 0 ){
            return;
        }

        // 获取部门的详细信息
        OrganizationDTO orgDetail = OrganizationCache.query(getContext(), organizationId);
        if(orgDetail != null && departmentId != orgDetail.getId()){
            departmentId = orgDetail.getId();
            departmentName = orgDetail.getName();
            path = orgDetail.getPath();

            updateDepartmentText();

            refreshData();

        }
    }
}
