/*
 * Shows a department's monthly attendance statistics: two five-column grids of punch-status counts
 * and exception-request counts, plus the time the data was last updated. Setup runs once from d()
 * through initPage, which reads the arguments, binds views and listeners, and then starts the
 * first load. Changing the month, the department, pulling to refresh or tapping retry all lead to
 * requestStatistics, which cancels any request still in flight. The REST callbacks then choose
 * between filling the grids, re-requesting, an error page, or keeping the old content when a
 * pull-to-refresh fails. departmentId, organizationId, selectedMillis and the two result lists are
 * shared by the request, the reply check and every screen opened from here.
 */
package com.taltevo.android.oa.punch.fragment;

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

import com.taltevo.android.R;
import com.taltevo.android.cache.OrganizationCache;
import com.taltevo.android.contacts.ContactConstants;
import com.taltevo.android.contacts.activity.DepartmentChooseActivity;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.picker.PunchMonthlyPickerView;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.oa.punch.activity.PunchExceptionMemberActivity;
import com.taltevo.android.vendor.module.punch.activity.PunchMemberListActivity;
import com.taltevo.android.vendor.module.punch.activity.PunchStatusMemberActivity;
import com.taltevo.android.oa.punch.adapter.PunchStatisticsApplicationAdapter;
import com.taltevo.android.oa.punch.adapter.PunchStatisticsAttendanceAdapter;
import com.taltevo.android.oa.punch.adapter.holder.PunchStatisticsApplicationHolder;
import com.taltevo.android.oa.punch.adapter.holder.PunchStatisticsAttendanceHolder;
import com.taltevo.android.oa.punch.rest.MonthlyStatisticsByDepartmentRequest;
import com.taltevo.android.oa.punch.utils.PunchDateUtils;
import com.taltevo.android.oa.salary.utils.SpanUtils;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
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

/**
 * 考勤统计-月度统计
 * */
public class PunchStaticticsMonthFragment extends OABaseFragment implements UiProgress.Callback, RestCallback, OnRefreshListener {
    private FrameLayout containerLayout;
    private ViewGroup contentContainer;
    private SmartRefreshLayout refreshLayout;
    private NestedScrollView scrollView;
    private TextView departmentView;
    private TextView dateView;
    private TextView memberListView;
    private TextView sleepPeopleView;
    private RecyclerView attendanceRecycler;
    private RecyclerView applicationRecycler;
    private UiProgress progress;
    private TextView updateTimeView;
    private LinearLayout attendanceLayout;
    private LinearLayout applicationLayout;
    private PunchStatisticsAttendanceAdapter attendanceAdapter;
    private PunchStatisticsApplicationAdapter applicationAdapter;
    /**
     * Kept from the last accepted reply so that taps on a whole section can open the first item's
     * type; null until a reply is shown.
     */
    private List<PunchStatusStatisticsItemDTO> statusStatisticsList;
    private List<PunchExceptionRequestStatisticsItemDTO> exceptionStatisticsList;
    /**
     * The request in flight, if any; it is cancelled before the next one is sent, so only the
     * newest reply reaches the callbacks.
     */
    private GsonRequest statisticsRequest;
    /**
     * The month being viewed, held as a millisecond instant; only its year and month are sent or
     * compared.
     */
    private long selectedMillis;
    private PunchMonthlyPickerView monthPicker;
    private long appId;
    private boolean hasSubjectDepartments;

    //公司版部门切换入参
    private String departmentPath;
    private String departmentName;
    /**
     * The department the page opened with, passed to the chooser on every launch.
     */
    private long initialDepartmentId;

    /**
     * Defaults used when no arguments are given; parseArgument overrides them.
     */
    private long departmentId = WorkbenchHelper.getOrgId();
    private long organizationId = WorkbenchHelper.getOrgId();

    private static final int REQ_ORG = 102;

    /**
     * Re-enables pull-to-refresh, which startLoading and onRefresh disable, ends any refresh
     * animation, and clears the progress overlay.
     */
    private void showLoadSuccess() {
        refreshLayout.setEnabled(true);
        refreshLayout.finishRefresh();

        progress.loadingSuccess();
    }

    private void requestStatistics() {
        PunchMonthlyStatisticsByDepartmentCommand cmd = new PunchMonthlyStatisticsByDepartmentCommand();
        cmd.setDepartmentId(departmentId);
        cmd.setOrganizationId(organizationId);
        // The month goes out as the year-month string that onRestComplete later compares with the
        // reply's month.
        cmd.setStatisticsMonth(DateUtils.getYearMonthByTime1(selectedMillis));
        if (statisticsRequest != null) {
            executeCancel(statisticsRequest);
        }
        // The response reaches this fragment only through the RestCallback methods below.
        RestRequestBase request = new MonthlyStatisticsByDepartmentRequest(getContext(), cmd);
        request.setRestCallback(this);
        statisticsRequest = request.call();
        executeRequest(statisticsRequest);
    }

    /**
     * Clears the update time and keeps pull-to-refresh disabled, so the retry button is the only
     * way to reload from this state.
     */
    private void showNetworkError() {
        updateTimeView.setText("");
        refreshLayout.setEnabled(false);
        refreshLayout.finishRefresh();
        progress.error(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.network_abnormal), getString(R.string.retry));
    }

    private void showMonthPicker() {
        // The picker is built and added to the activity's content root only once and is reused
        // afterwards. Its range runs from 1 August 2018 up to the time it was first built.
        if (monthPicker == null) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(2018, Calendar.AUGUST, 1);
            long minDate = calendar.getTimeInMillis();
            long maxDate = System.currentTimeMillis();
            monthPicker = new PunchMonthlyPickerView(getContext());
            monthPicker.setTimeLimit(minDate, maxDate);
            monthPicker.setOnPositiveClickListener(newValue -> {
                // Picking another day in the same month is ignored, so no request is sent when the
                // shown data would not change.
                if (PunchDateUtils.isSimpleYearMonth(selectedMillis, newValue)) {
                    return;
                }
                selectedMillis = newValue;
                refreshDateText();
                startLoading();
            });
            // Added to the window's content view rather than this fragment's layout so that it
            // overlays the whole screen.
            contentContainer.addView(monthPicker.getView());
        }
        // Resynced each time because showStatistics may have changed selectedMillis since the last
        // opening.
        monthPicker.setSelectedTime(selectedMillis);
        monthPicker.show();
    }

    private void refreshDateText() {
        String dateStr = DateUtils.changeDateStringCN1(selectedMillis);
        dateView.setText(dateStr);
    }

    private void refreshDepartmentName() {
        departmentView.setText(departmentName);
    }

    /**
     * With no department_id argument, or a value of 0 or less, the page falls back to the
     * organization. For example, args holding organizationId 7 and no department_id give
     * departmentId 7. Without any arguments, both ids keep the field defaults.
     */
    private void parseArgument() {
        Bundle args = getArguments();
        if (null != args) {
            departmentId = args.getLong("department_id", 0);
            organizationId = args.getLong("organizationId", organizationId);
            departmentName = args.getString("department_name", "");
            hasSubjectDepartments = args.getBoolean("has_subject_departments", false);
            appId = args.getLong("appId", 0L);
            departmentId = departmentId > 0 ? departmentId : organizationId;
        }
        initialDepartmentId = departmentId;
        departmentPath = String.valueOf(initialDepartmentId);
        // The page always opens on the current month.
        selectedMillis = System.currentTimeMillis();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the department chooser's result is handled here. It needs RESULT_OK, data and a
        // positive organization id; anything else leaves the page unchanged.
        if(REQ_ORG == requestCode){
            if(data != null && Activity.RESULT_OK == resultCode){
                long targetId = data.getLongExtra(ContactConstants.KEY_ORGANIZATION_ID, 0L);
                if(targetId > 0L){
                    switchOrganization(targetId);
                }
            }
        }else{
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the view is attached when it is returned.
        return inflater.inflate(R.layout.fragment_oa_punch_statistics_month, null);
    }

    @Override
    protected void d() {
        // All setup happens here, not in onCreateView, because findViews looks views up through
        // a().
        initPage();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Disabled while the request runs; showLoadSuccess enables it again, while the error
        // states leave it disabled.
        this.refreshLayout.setEnabled(false);
        requestStatistics();
    }

    /**
     * Only the monthly statistics response type is handled; any other response is still reported
     * as consumed without changing the screen.
     */
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        //刷新成功
        if (response instanceof TechparkPunchMonthlyStatisticsByDepartmentRestResponse) {
            PunchMonthlyStatisticsByDepartmentResponse statistics = ((TechparkPunchMonthlyStatisticsByDepartmentRestResponse) response).getResponse();

            if (statistics != null) {
                String statisticsMonth = statistics.getStatisticsMonth();
                String date = DateUtils.getYearMonthByTime1(selectedMillis);
                // An empty month or one that differs from the selected month causes a full reload,
                // not a display. This keeps the grids from showing another month under the current
                // month label.
                if (TextUtils.isEmpty(statisticsMonth) || !statisticsMonth.equalsIgnoreCase(date)) {
                    // 返回数据的日期跟当前选择的日期不一致，则视响应为无效响应
                    startLoading();
                } else {
                    showStatistics(statistics);
                    showLoadSuccess();
                }
            } else {
                // A reply object with no statistics inside is shown as a network error page.
                showNetworkError();
            }
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        //刷新失败
        //加载失败
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            showLoadSuccess();
        } else {
            showError(errorDescription);
        }
        ToastManager.show(getContext(), errorDescription);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            // QUIT follows the same split as onRestError, but the full page uses the no-network
            // icon and no toast is shown.
            case QUIT:
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    //刷新失败
                    //加载失败
                    showLoadSuccess();
                } else {
                    showNetworkError();
                }
                break;
        }
    }

    /**
     * The three UiProgress retry callbacks all restart a full load with the current department and
     * month.
     */
    @Override
    public void todoAfterEmpty() {
        startLoading();
    }

    @Override
    public void todoAfterError() {
        startLoading();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        startLoading();
    }

    /**
     * 切换部门
     * */
    private void switchOrganization(long targetId) {
        // The id is looked up in the local organization cache. An id that is not cached, or that
        // matches the current department, leaves the page and its data unchanged.
        if(targetId > 0) {
            OrganizationDTO organizationDTO = OrganizationCache.query(getContext(), targetId);
            if (organizationDTO != null && departmentId != organizationDTO.getId()) {
                departmentId = organizationDTO.getId();
                departmentName = organizationDTO.getName();
                // The path comes from the cached organization, so the chooser reopens at the
                // department that was picked.
                departmentPath = organizationDTO.getPath();
                refreshDepartmentName();
                startLoading();
            }
        }
    }

    /**
     * Full-page loading: shows the progress overlay and disables pull-to-refresh so a refresh
     * cannot start a second request during the load.
     */
    private void startLoading() {
        progress.loading();
        refreshLayout.setEnabled(false);
        requestStatistics();
    }

    /**
     * Shared handler for the header and the two section layouts, dispatched by view id.
     */
    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_oa_punch_statistics_switcher_date) {
                showMonthPicker();
            } else if (v.getId() == R.id.tv_oa_punch_statistics_switcher_department) {
                DepartmentChooseActivity.actionActivityForResult(PunchStaticticsMonthFragment.this, departmentPath, departmentId, REQ_ORG, initialDepartmentId);
            } else if (v.getId() == R.id.oa_punch_statistics_member_list) {
                PunchMemberListActivity.actionActivity(getContext(), organizationId, departmentId, departmentName, DateUtils.getYearMonthByTime1(selectedMillis), appId);
            } else if (v.getId() == R.id.ll_oa_punch_statistics_data_attendance) {
                // A tap on the whole section opens the member list for the first status type; with
                // no data loaded yet the tap does nothing.
                if (statusStatisticsList != null && !statusStatisticsList.isEmpty()) {
                    PunchStatusStatisticsItemDTO statistics = statusStatisticsList.get(0);
                    PunchStatusMemberActivity.actionActivity(getContext(), organizationId, departmentId, departmentName, DateUtils.getYearMonthByTime1(selectedMillis), statistics.getItemType().byteValue(), appId);
                }
            } else if (v.getId() == R.id.ll_oa_punch_statistics_data_application) {
                if (exceptionStatisticsList != null && !exceptionStatisticsList.isEmpty()) {
                    PunchExceptionRequestStatisticsItemDTO statistics = exceptionStatisticsList.get(0);
                    PunchExceptionMemberActivity.actionActivity(getContext(), organizationId, departmentId, departmentName, DateUtils.getYearMonthByTime1(selectedMillis), statistics.getItemType().byteValue(), appId);
                }
            }
        }
    };

    private void initDepartmentSwitcher() {
        // Without subordinate departments, the switcher arrow is removed and taps are turned off.
        // setOnClickListener in bindListeners makes a view clickable, so this has to run after it,
        // which initPage ensures.
        if (!hasSubjectDepartments) {
            departmentView.setCompoundDrawables(null, null, null, null);
            departmentView.setCompoundDrawablePadding(0);
            departmentView.setClickable(false);
        }
        refreshDepartmentName();
        // The first request of the page starts here, after every view and listener is ready.
        startLoading();
    }

    private void initRecyclerViews() {
        attendanceRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
        applicationRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // The grids hand scrolling to the surrounding NestedScrollView so the page scrolls as one.
        attendanceRecycler.setNestedScrollingEnabled(false);
        applicationRecycler.setNestedScrollingEnabled(false);
        attendanceAdapter = new PunchStatisticsAttendanceAdapter();
        applicationAdapter = new PunchStatisticsApplicationAdapter();
        attendanceRecycler.setAdapter(attendanceAdapter);
        applicationRecycler.setAdapter(applicationAdapter);
    }

    private void bindListeners() {
        refreshLayout.setOnRefreshListener(this);
        // A tap on a grid item opens the member list for that item's own type, with the same
        // department, month and app id as the section taps.
        attendanceAdapter.setOnItemClickListener(new PunchStatisticsAttendanceHolder.OnItemClickListener() {
            @Override
            public void onItemClick(PunchStatusStatisticsItemDTO statistics) {
                PunchStatusMemberActivity.actionActivity(getContext(), organizationId, departmentId, departmentName, DateUtils.getYearMonthByTime1(selectedMillis), statistics.getItemType().byteValue(), appId);
            }
        });
        applicationAdapter.setOnItemClickListener(new PunchStatisticsApplicationHolder.OnItemClickListener() {
            @Override
            public void onItemClick(PunchExceptionRequestStatisticsItemDTO statistics) {
                PunchExceptionMemberActivity.actionActivity(getContext(), organizationId, departmentId, departmentName, DateUtils.getYearMonthByTime1(selectedMillis), statistics.getItemType().byteValue(), appId);
            }
        });
        dateView.setOnClickListener(clickListener);
        departmentView.setOnClickListener(clickListener);
        memberListView.setOnClickListener(clickListener);
        attendanceLayout.setOnClickListener(clickListener);
        applicationLayout.setOnClickListener(clickListener);
    }

    private void findViews() {
        containerLayout = (FrameLayout) a(R.id.fl_container);
        refreshLayout = (SmartRefreshLayout) a(R.id.swipe_refresh_layout);
        scrollView = (NestedScrollView) a(R.id.nsv_container);
        departmentView = (TextView) a(R.id.tv_oa_punch_statistics_switcher_department);
        dateView = (TextView) a(R.id.tv_oa_punch_statistics_switcher_date);
        memberListView = (TextView) a(R.id.oa_punch_statistics_member_list);
        sleepPeopleView = (TextView) a(R.id.tv_oa_punch_statistics_data_sleep_people);
        attendanceRecycler = (RecyclerView) a(R.id.rv_oa_punch_statistics_data_attendance);
        applicationRecycler = (RecyclerView) a(R.id.rv_oa_punch_statistics_data_application);
        updateTimeView = (TextView) a(R.id.tv_oa_punch_statistics_update_time);
        // Only pull-down refresh is used; load-more stays off.
        refreshLayout.setEnableLoadMore(false);
        sleepPeopleView.setVisibility(View.GONE);
        // The activity's content root, used as the parent of the month picker.
        contentContainer = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        progress = new UiProgress(getContext(), this);
        progress.attach(containerLayout, scrollView);
        attendanceLayout = (LinearLayout) a(R.id.ll_oa_punch_statistics_data_attendance);
        applicationLayout = (LinearLayout) a(R.id.ll_oa_punch_statistics_data_application);
        initRecyclerViews();
        // Shows the month from parseArgument before the first reply arrives.
        refreshDateText();
    }

    private void initPage() {
        parseArgument();
        // parseArgument has to run first because findViews shows the date and
        // initDepartmentSwitcher shows the department name from the parsed values.
        findViews();
        bindListeners();
        initDepartmentSwitcher();
    }

    private void showError(String errorDescription) {
        updateTimeView.setText("");
        refreshLayout.setEnabled(false);
        refreshLayout.finishRefresh();
        // Uses the interface-error icon and the server's message, unlike the network error page.
        progress.error(R.drawable.uikit_blankpage_error_interface_icon, errorDescription, getString(R.string.retry));
    }

    private void showStatistics(PunchMonthlyStatisticsByDepartmentResponse statistics) {
        if (statistics == null) {
            return;
        }

        // 统计月份
        String statisticsMonth = TextUtils.isEmpty(statistics.getStatisticsMonth()) ? "" : statistics.getStatisticsMonth();
        // 考勤统计
        statusStatisticsList = statistics.getPunchStatusStatisticsList();
        // 申请统计
        exceptionStatisticsList = statistics.getExceptionRequestStatisticsList();
        // 更新时间
        long updateTime = statistics.getLastUpdateTime() == null ? System.currentTimeMillis() : statistics.getLastUpdateTime();

        // Resets the selection from the reply's own month. The reply was already checked to match,
        // so the label and the picker stay in the same month.
        selectedMillis = DateUtils.getTimeByYearMonthStr(statisticsMonth);

        attendanceAdapter.setDatas(statusStatisticsList);
        applicationAdapter.setDatas(exceptionStatisticsList);

        String updateTimeString = DateUtils.changeDate2String3(new Date(updateTime));
        // The tip text and the timestamp are joined into one styled string, each with its own
        // colour.
        CharSequence updateContent = new SpanUtils().append(getString(R.string.oa_punch_monthly_data_update_tip))
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.sdk_color_106))
                .append(updateTimeString)
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.sdk_color_020))
                .create();
        updateTimeView.setText(updateContent);
    }
}
