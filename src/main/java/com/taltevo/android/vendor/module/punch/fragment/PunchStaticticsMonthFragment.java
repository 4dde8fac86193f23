/*
 * Loads and shows one department's punch statistics for one month. Setup in d() reads the
 * arguments, binds the views and listeners, and starts the first load. showLoading and onRefresh
 * both reach requestStatistics, which sends a request with this fragment as its callback. The REST
 * callbacks then fill the attendance and application grids and the update-time line, or show an
 * error page. The month picker and the department chooser change selectedTime or departmentId and
 * reload, while the click handlers read the statistics lists kept from the last accepted response.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.cache.OrganizationCache;
import com.taltevo.android.contacts.activity.DepartmentChooseActivity;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.picker.PunchMonthlyPickerView;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.oa.salary.utils.SpanUtils;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.activity.PunchExceptionMemberActivity;
import com.taltevo.android.vendor.module.punch.activity.PunchMemberListActivity;
import com.taltevo.android.vendor.module.punch.activity.PunchStatusMemberActivity;
import com.taltevo.android.oa.punch.adapter.PunchStatisticsApplicationAdapter;
import com.taltevo.android.oa.punch.adapter.PunchStatisticsAttendanceAdapter;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.MonthlyStatisticsByDepartmentRequest;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchMonthlyStatisticsByDepartmentRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchExceptionRequestStatisticsItemDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchMonthlyStatisticsByDepartmentCommand;
import com.taltevo.officeauto.rest.techpark.punch.PunchMonthlyStatisticsByDepartmentResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatusStatisticsItemDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.organization.OrganizationDTO;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PunchStaticticsMonthFragment extends OABaseFragment implements UiProgress.Callback, RestCallback, OnRefreshListener {

    /**
     * Default for long arguments that are absent; a department id not above it is replaced by
     * organizationId in d().
     */
    public static final int DEFAULT_FLAG = 0;
    public FrameLayout containerLayout;
    public UiProgress progressView;
    public ViewGroup contentRoot;
    public SmartRefreshLayout refreshLayout;
    public NestedScrollView scrollContainer;
    public TextView departmentText;
    public TextView dateText;
    public TextView memberListText;
    public TextView sleepPeopleText;
    public PunchMonthlyPickerView monthPicker;
    public RecyclerView attendanceList;
    public RecyclerView applicationList;

    public PunchStatisticsAttendanceAdapter attendanceAdapter;
    public PunchStatisticsApplicationAdapter applicationAdapter;
    //选中部门
    public long departmentId = WorkbenchHelper.getOrgId();
    /**
     * Keeps the department the page opened with, while departmentId follows the chooser; both are
     * passed to the chooser.
     */
    public long currentDepartmentId;

    public long organizationId = WorkbenchHelper.getOrgId();
    /**
     * Starts as the department id in text form and is replaced by the chosen organization's path;
     * only passed on to the department chooser.
     */
    public String departmentPath;
    public String departmentName;
    public long appId;
    /**
     * When false, d() strips the department switcher's drawables and makes it unclickable.
     */
    public boolean hasSubjectDepartments;
    //选中时间
    public long selectedTime;

    public LinearLayout attendanceContainer;
    public LinearLayout applicationContainer;

    /**
     * Latest issued request, kept so that the next requestStatistics call can cancel it first.
     */
    public GsonRequest statisticsRequest;
    public TextView updateTimeText;

    /**
     * Items from the last accepted response, null until then; the two container clicks read only
     * their first element.
     */
    public List<PunchStatusStatisticsItemDTO> attendanceStatistics;
    public List<PunchExceptionRequestStatisticsItemDTO> applicationStatistics;

    /**
     * Reads the arguments, falling back to the organization when no positive department id is
     * given, and starts on the current month. It then binds the views, sets up two five-column
     * grids and the click and refresh listeners, and calls showLoading for the first request.
     */
    @Override
    protected void d() {
        Bundle argument = getArguments();
        if (argument != null) {
            departmentId = argument.getLong("department_id", DEFAULT_FLAG);
            // Without the key, the value from the field initializer is kept.
            organizationId = argument.getLong("organizationId", organizationId);
            departmentName = argument.getString("department_name", "");
            hasSubjectDepartments = argument.getBoolean("has_subject_departments", false);
            appId = argument.getLong("appId",DEFAULT_FLAG);
            // Example: department_id absent gives 0, so with organizationId 42 departmentId
            // becomes 42.
            departmentId = departmentId > DEFAULT_FLAG ? departmentId : organizationId;
        }
        // Captured before the chooser can change departmentId.
        currentDepartmentId = departmentId;
        departmentPath = String.valueOf(departmentId);
        selectedTime = System.currentTimeMillis();

        containerLayout = (FrameLayout) findViewById(R.id.fl_container);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        scrollContainer = (NestedScrollView) findViewById(R.id.nsv_container);
        departmentText = (TextView) findViewById(R.id.tv_oa_punch_statistics_switcher_department);
        dateText = (TextView) findViewById(R.id.tv_oa_punch_statistics_switcher_date);
        memberListText = (TextView) findViewById(R.id.oa_punch_statistics_member_list);
        sleepPeopleText = (TextView) findViewById(R.id.tv_oa_punch_statistics_data_sleep_people);
        attendanceList = (RecyclerView) findViewById(R.id.rv_oa_punch_statistics_data_attendance);
        applicationList = (RecyclerView) findViewById(R.id.rv_oa_punch_statistics_data_application);
        updateTimeText = (TextView) findViewById(R.id.tv_oa_punch_statistics_update_time);

        // Only pull-to-refresh is used; there is no paging.
        refreshLayout.setEnableLoadMore(false);
        sleepPeopleText.setVisibility(View.GONE);
        // The activity's content view hosts the month picker, which clickListener adds to it
        // lazily.
        contentRoot = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        progressView = new UiProgress(getContext(), this);
        // The progress view is tied to the container and the scroll content, and later loading(),
        // loadingSuccess() and error() calls act on them.
        progressView.attach(containerLayout, scrollContainer);

        attendanceContainer = (LinearLayout) findViewById(R.id.ll_oa_punch_statistics_data_attendance);
        applicationContainer = (LinearLayout) findViewById(R.id.ll_oa_punch_statistics_data_application);
        attendanceList.setLayoutManager(new GridLayoutManager(getContext(), 5));
        applicationList.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // Both grids sit inside the NestedScrollView, so their own nested scrolling is off and the
        // outer view does the scrolling.
        attendanceList.setNestedScrollingEnabled(false);
        applicationList.setNestedScrollingEnabled(false);
        attendanceAdapter = new PunchStatisticsAttendanceAdapter();
        applicationAdapter = new PunchStatisticsApplicationAdapter();
        attendanceList.setAdapter(attendanceAdapter);
        applicationList.setAdapter(applicationAdapter);
        String yearMonth = DateUtils.changeDateStringCN1(selectedTime);
        dateText.setText(yearMonth);
        refreshLayout.setOnRefreshListener(this);
        // The same listener class is built with 1 here, 2 for the application grid and 0 for the
        // month picker.
        attendanceAdapter.setOnItemClickListener(new PunchStatisticsMonthListener(this, 1));
        applicationAdapter.setOnItemClickListener(new PunchStatisticsMonthListener(this, 2));
        dateText.setOnClickListener(clickListener);
        departmentText.setOnClickListener(clickListener);
        memberListText.setOnClickListener(clickListener);
        attendanceContainer.setOnClickListener(clickListener);
        applicationContainer.setOnClickListener(clickListener);
        // This must come after setOnClickListener above, since setting a listener makes the view
        // clickable again.
        if (!hasSubjectDepartments) {
            departmentText.setCompoundDrawables(null, null, null, null);
            departmentText.setCompoundDrawablePadding(0);
            departmentText.setClickable(false);
        }
        departmentText.setText(departmentName);
        showLoading();
    }

    /**
     * 页面进行加载数据
     */
    public final void showLoading() {
        // Pull-to-refresh stays disabled until showLoadSuccess, so a pull cannot start a second
        // load while the progress view is loading.
        progressView.loading();
        refreshLayout.setEnabled(false);
        requestStatistics();
    }

    /**
     * 页面加载成功
     */
    public final void showLoadSuccess() {
        // finishRefresh ends a pull animation if one is running; the same path serves first loads
        // and refreshes.
        refreshLayout.setEnabled(true);
        refreshLayout.finishRefresh();
        progressView.loadingSuccess();
    }


    /**
     * Builds a command from departmentId, organizationId and the year-month of selectedTime. Any
     * earlier request is passed to executeCancel before the new one is issued and stored. Results
     * arrive in onRestComplete, onRestError and onRestStateChanged.
     */
    public final void requestStatistics() {
        PunchMonthlyStatisticsByDepartmentCommand command = new PunchMonthlyStatisticsByDepartmentCommand();
        command.setDepartmentId(departmentId);
        command.setOrganizationId(organizationId);
        command.setStatisticsMonth(DateUtils.getYearMonthByTime1(selectedTime));
        if (statisticsRequest != null){
            executeCancel(statisticsRequest);
        }
        RestRequestBase request = new MonthlyStatisticsByDepartmentRequest(getContext(), command);
        request.setRestCallback(this);
        statisticsRequest = request.call();
        executeRequest(statisticsRequest);
    }

    /**
     * 网络异常，显示错误页
     */
    public final void showLoadError() {
        // Clears the update line and turns off pull-to-refresh; the UiProgress callbacks below
        // restart loading through showLoading.
        updateTimeText.setText("");
        refreshLayout.setEnabled(false);
        refreshLayout.finishRefresh();
        progressView.error(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.network_abnormal), getString(R.string.retry));
    }

    /**
     * Handles the department chooser's result, request code 102 as passed in clickListener. It
     * reloads only for a positive id that is found in OrganizationCache and differs from
     * departmentId; choosing the current department again does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 102) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (data != null && resultCode == Activity.RESULT_OK) {
            long id = data.getLongExtra("organization_id", 0);
            if (id > 0) {
                final OrganizationDTO dto = OrganizationCache.query(this.getContext(), id);
                if (dto != null && departmentId != dto.getId()) {
                    departmentId = dto.getId();
                    departmentName = dto.getName();
                    departmentPath = dto.getPath();
                    departmentText.setText(departmentName);
                    showLoading();
                }
            }
        }
    }


    /**
     * One handler for the date and department switchers, the member list link and the two
     * statistic containers, dispatched on view id.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_oa_punch_statistics_switcher_date) {
                // The picker is built once, bounded from a fixed earliest month to now, and
                // attached to contentRoot; later clicks only reset its selection and show it.
                if (monthPicker == null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(2018, 7, 1);
                    long min = calendar.getTimeInMillis();
                    long max = System.currentTimeMillis();
                    monthPicker = new PunchMonthlyPickerView(getContext());
                    monthPicker.setTimeLimit(min, max);
                    monthPicker.setOnPositiveClickListener(new PunchStatisticsMonthListener(PunchStaticticsMonthFragment.this, 0));
                    contentRoot.addView(monthPicker.getView());
                }
                monthPicker.setSelectedTime(selectedTime);
                monthPicker.show();
            } else if (v.getId() == R.id.tv_oa_punch_statistics_switcher_department) {
                // The request code 102 matches the check in onActivityResult.
                DepartmentChooseActivity.actionActivityForResult(PunchStaticticsMonthFragment.this,
                        departmentPath, departmentId, 102, currentDepartmentId);
            } else if (v.getId() == R.id.oa_punch_statistics_member_list) {
                PunchMemberListActivity.actionActivity(getContext(), organizationId,
                        departmentId, departmentName,
                        DateUtils.getYearMonthByTime1(selectedTime), appId);
            } else if (v.getId() == R.id.ll_oa_punch_statistics_data_attendance) {
                // The container opens the detail for the first item's type; with no data the click
                // is ignored.
                if (attendanceStatistics == null || attendanceStatistics.isEmpty()){
                    return;
                }
                PunchStatusStatisticsItemDTO punchStatusStatisticsItemDTO = attendanceStatistics.get(0);
                PunchStatusMemberActivity.actionActivity(getContext(), organizationId, departmentId,
                        departmentName, DateUtils.getYearMonthByTime1(selectedTime),
                        punchStatusStatisticsItemDTO.getItemType(), appId);
            } else if (v.getId() == R.id.ll_oa_punch_statistics_data_application) {
                if (applicationStatistics == null || applicationStatistics.isEmpty()){
                    return;
                }
                PunchExceptionRequestStatisticsItemDTO applicationStatistic = applicationStatistics.get(0);
                PunchExceptionMemberActivity.actionActivity(getContext(), organizationId, departmentId,
                        departmentName,
                        DateUtils.getYearMonthByTime1(selectedTime),
                        applicationStatistic.getItemType(), appId);
            }
        }
    };

    /**
     * Inflates without attaching to the container; d() looks up its ids.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_oa_punch_statistics_month, container, false);
    }

    /**
     * Pulling keeps the current content visible; the result handlers check for the Refreshing
     * state to decide between keeping content and showing an error page.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        this.refreshLayout.setEnabled(false);
        requestStatistics();
    }

    /**
     * Every UiProgress callback, empty, error or blocked network, retries by calling showLoading.
     */
    @Override
    public void todoAfterEmpty() {
        showLoading();
    }

    @Override
    public void todoAfterError() {
        showLoading();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        showLoading();
    }

    /**
     * During a pull-refresh the old content is kept and only the refresh is ended; otherwise an
     * error page shows the server's description. A toast with the description is shown in both
     * cases, and true is returned.
     */
    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        if (refreshLayout.getState() == RefreshState.Refreshing){
            showLoadSuccess();
        }else{
            updateTimeText.setText("");
            refreshLayout.setEnabled(false);
            refreshLayout.finishRefresh();
            progressView.error(R.drawable.uikit_blankpage_error_interface_icon, errorDescription, getString(R.string.retry));
        }
        ToastManager.show(getContext(), errorDescription);
        return true;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Responses of any other type are ignored, though true is still returned.
        if (response instanceof TechparkPunchMonthlyStatisticsByDepartmentRestResponse){
            PunchMonthlyStatisticsByDepartmentResponse statisticsResponse = ((TechparkPunchMonthlyStatisticsByDepartmentRestResponse) response).getResponse();
            if (statisticsResponse != null){
                String yearMonth = statisticsResponse.getStatisticsMonth();
                String selectedYearMonth = DateUtils.getYearMonthByTime1(selectedTime);
                // A response for a month other than the one now selected is dropped and
                // showLoading requests again; for example, when the month was changed while an
                // older request was in flight.
                if (!TextUtils.isEmpty(yearMonth) && yearMonth.equalsIgnoreCase(selectedYearMonth)){
                    String statisticsResponseMonth = TextUtils.isEmpty(statisticsResponse.getStatisticsMonth()) ? "" : statisticsResponse.getStatisticsMonth();
                    attendanceStatistics = statisticsResponse.getPunchStatusStatisticsList();
                    applicationStatistics = statisticsResponse.getExceptionRequestStatisticsList();
                    // A missing last-update time falls back to the current time.
                    long updateTime = statisticsResponse.getLastUpdateTime() == null ? System.currentTimeMillis() : statisticsResponse.getLastUpdateTime();
                    long time = DateUtils.getTimeByYearMonthStr(statisticsResponseMonth);
                    // Later requests and launched screens then use the month the server answered
                    // for.
                    selectedTime = time;
                    attendanceAdapter.setDatas(attendanceStatistics);
                    applicationAdapter.setDatas(applicationStatistics);
                    String date2String3 = DateUtils.changeDate2String3(new Date(updateTime));
                    updateTimeText.setText(new SpanUtils()
                            .append(getString(R.string.oa_punch_monthly_data_update_tip))
                            .setForegroundColor(ContextCompat.getColor(getContext(),R.color.sdk_color_106))
                            .append(date2String3)
                            .setForegroundColor(ContextCompat.getColor(getContext(),R.color.sdk_color_020))
                            .create()
                    );
                    showLoadSuccess();
                }else{
                    showLoading();
                }
            }else{
                // A reply without a response body is shown as the network error page.
                showLoadError();
            }
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Only QUIT is handled: during a pull-refresh the content is kept, otherwise the network
        // error page is shown; other states change nothing.
        switch (state){
            case QUIT:
                if (refreshLayout.getState() == RefreshState.Refreshing){
                    showLoadSuccess();
                }else{
                    showLoadError();
                }
                break;
        }
    }
}
