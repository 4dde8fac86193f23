/*
 * Shows one day's attendance statistics for a department: the attendance rate with arrived and
 * expected counts, the resting-member count, and two five-column grids of punch-status items and
 * exception-request items. Setup in d() reads the department and organization from the arguments,
 * binds views and listeners, then calls showLoading, which disables pull-to-refresh, shows the
 * loading page and sends requestStatistics. The result comes back through onRestComplete,
 * onRestError or onRestStateChanged, which fill the views and switch the progress page and the
 * refresh layout between states. A department picked in DepartmentChooseActivity replaces
 * departmentId and reloads, and the click listener opens member lists for the current department
 * and date.
 */
package com.taltevo.android.vendor.module.punch.fragment;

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

import com.taltevo.android.cache.OrganizationCache;
import com.taltevo.android.contacts.activity.DepartmentChooseActivity;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.picker.OADate1PickerView;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.activity.PunchExceptionMemberActivity;
import com.taltevo.android.vendor.module.punch.activity.PunchMemberListActivity;
import com.taltevo.android.vendor.module.punch.activity.PunchStatusMemberActivity;
import com.taltevo.android.oa.punch.adapter.PunchStatisticsApplicationAdapter;
import com.taltevo.android.oa.punch.adapter.PunchStatisticsAttendanceAdapter;
import com.taltevo.android.oa.punch.view.OAPunchPercentageView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.DailyStatisticsByDepartmentRequest;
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

public class PunchStatisticsDayFragment extends OABaseFragment implements UiProgress.Callback, RestCallback, OnRefreshListener {
    /**
     * Default read for department_id when the argument is missing; any value of zero or below is
     * then replaced by organizationId.
     */
    public static final int UNSET = 0;
    public UiProgress progress;
    public SmartRefreshLayout refreshLayout;
    public FrameLayout container;
    public NestedScrollView scrollContainer;
    public RecyclerView attendanceRecycler;
    public RecyclerView applicationRecycler;
    public PunchStatisticsAttendanceAdapter attendanceAdapter;
    public PunchStatisticsApplicationAdapter applicationAdapter;
    public LinearLayout percentageContainer;
    public OAPunchPercentageView percentageView;
    /**
     * Last statistics request sent, kept so the next requestStatistics call can pass it to
     * executeCancel before sending a new one.
     */
    public GsonRequest request;
    public long organizationId = WorkbenchHelper.getOrgId();
    /**
     * Both start as the workbench organization id; d() overwrites departmentId whenever arguments
     * are present.
     */
    public long departmentId = WorkbenchHelper.getOrgId();
    /**
     * Epoch milliseconds of the day shown; it starts as the current time, is sent with each
     * request and must equal the date echoed in the response.
     */
    public long statisticsDate;
    public ViewGroup rootContainer;
    public TextView dateSwitcher;
    public TextView departmentSwitcher;
    public TextView memberListButton;
    public TextView sleepPeopleText;
    public String departmentName;
    /**
     * Passed to the department chooser; it starts as "/" plus departmentId, e.g. "/42", and later
     * becomes the chosen department's path.
     */
    public String departmentPath;
    public LinearLayout attendanceContainer;
    public LinearLayout applicationContainer;
    /**
     * Both lists hold the last applied response; a tap on either container uses only their first
     * item.
     */
    public List<PunchStatusStatisticsItemDTO> statusStatisticsList;
    public List<PunchExceptionRequestStatisticsItemDTO> exceptionStatisticsList;
    /**
     * Assigned only once in d() from the starting departmentId, and passed to the chooser on every
     * open.
     */
    public long selectedDepartmentId;
    /**
     * When false, the department switcher loses its icon and stops taking clicks.
     */
    public boolean hasSubDepartments;
    public long appId;
    /**
     * Created on the first date tap, added to the window content view, then reused for every later
     * tap.
     */
    public OADate1PickerView datePicker;
    /**
     * One listener for five views that branches on the clicked view's id.
     */
    public MildClickListener switcherClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_oa_punch_statistics_switcher_date) {
                // The limits are fixed when the picker is built: the earliest day is a set
                // calendar date and the latest is the moment of the first tap. Calendar months are
                // zero-based, hence the minus one.
                if (datePicker == null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(2018, 8 - 1, 1);
                    long startLimit = calendar.getTimeInMillis();
                    long endLimit = System.currentTimeMillis();
                    datePicker = new OADate1PickerView(getContext());
                    datePicker.setTimeLimit(startLimit, endLimit);
                    datePicker.setOnPositiveClickListener(new PunchStatisticsDayListener(PunchStatisticsDayFragment.this, 0));
                    rootContainer.addView(datePicker.getView());
                }
                // Preselects the day currently shown each time the picker opens.
                datePicker.setSelectedTime(statisticsDate);
                datePicker.show();
            } else if (v.getId() == R.id.tv_oa_punch_statistics_switcher_department) {
                // Opens the chooser under request code 102, which onActivityResult matches to
                // apply the chosen department.
                DepartmentChooseActivity.actionActivityForResult(PunchStatisticsDayFragment.this, departmentPath, departmentId, 102, selectedDepartmentId);
            } else if (v.getId() == R.id.oa_punch_statistics_member_list) {
                PunchMemberListActivity.actionActivity(getContext(), organizationId, departmentId, departmentName, statisticsDate, appId);
            } else if (v.getId() == R.id.ll_oa_punch_statistics_data_attendance) {
                // Nothing opens before data has loaded or when the server sent no items; otherwise
                // the first item's type selects which members to list.
                if (statusStatisticsList != null && !statusStatisticsList.isEmpty()) {
                    PunchStatusStatisticsItemDTO itemDTO = statusStatisticsList.get(0);
                    PunchStatusMemberActivity.actionActivity(getContext(), organizationId, departmentId, departmentName, statisticsDate, itemDTO.getItemType().byteValue(), appId);
                }
            } else if (v.getId() == R.id.ll_oa_punch_statistics_data_application) {
                // Same rule as the attendance container, using the first exception-request item.
                if (exceptionStatisticsList != null && !exceptionStatisticsList.isEmpty()) {
                    PunchExceptionRequestStatisticsItemDTO itemDTO = exceptionStatisticsList.get(0);
                    PunchExceptionMemberActivity.actionActivity(getContext(), organizationId, departmentId, departmentName, statisticsDate, itemDTO.getItemType().byteValue(), appId);
                }
            }
        }
    };

    /**
     * Fills state from the arguments built by PunchStatisticsFragment.getBundle, binds views and
     * listeners, and starts the first load; views must be bound before showLoading, which uses
     * refreshLayout and progress.
     */
    @Override
    protected void d() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            departmentId = bundle.getLong("department_id", UNSET);
            organizationId = bundle.getLong("organizationId", organizationId);
            departmentName = bundle.getString("department_name", "");
            hasSubDepartments = bundle.getBoolean("has_subject_departments", false);
            appId = bundle.getLong("appId", 0);
            // A department_id of 0, which the parent sends for admins, becomes the organization
            // id; e.g. 0 with organizationId 1001 gives departmentId 1001 and path "/1001".
            if (departmentId <= 0) {
                departmentId = organizationId;
            }
        }
        departmentPath = new StringBuilder().append("/").append(departmentId).toString();
        selectedDepartmentId = departmentId;
        statisticsDate = System.currentTimeMillis();

        container = (FrameLayout) findViewById(R.id.fl_container);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        scrollContainer = (NestedScrollView) findViewById(R.id.nsv_container);
        departmentSwitcher = (TextView) findViewById(R.id.tv_oa_punch_statistics_switcher_department);
        dateSwitcher = (TextView) findViewById(R.id.tv_oa_punch_statistics_switcher_date);
        memberListButton = (TextView) findViewById(R.id.oa_punch_statistics_member_list);
        sleepPeopleText = (TextView) findViewById(R.id.tv_oa_punch_statistics_data_sleep_people);
        percentageContainer = (LinearLayout) findViewById(R.id.ll_percentage_container);
        attendanceRecycler = (RecyclerView) findViewById(R.id.rv_oa_punch_statistics_data_attendance);
        applicationRecycler = (RecyclerView) findViewById(R.id.rv_oa_punch_statistics_data_application);
        attendanceContainer = (LinearLayout) findViewById(R.id.ll_oa_punch_statistics_data_attendance);
        applicationContainer = (LinearLayout) findViewById(R.id.ll_oa_punch_statistics_data_application);
        // The date picker goes into the activity's content view rather than this layout, so it is
        // drawn over the whole window instead of inside the scroll area.
        rootContainer = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);

        // Only pull-to-refresh is used here; nothing pages.
        refreshLayout.setEnableLoadMore(false);
        percentageView = new OAPunchPercentageView(getContext());
        percentageContainer.addView(percentageView.getView());

        progress = new UiProgress(getContext(), this);
        // The progress helper switches the container between its loading or error page and the
        // scroll content.
        progress.attach(container, scrollContainer);

        // Nested scrolling is turned off so the outer NestedScrollView scrolls both grids with the
        // rest of the page.
        attendanceRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
        applicationRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
        attendanceRecycler.setNestedScrollingEnabled(false);
        applicationRecycler.setNestedScrollingEnabled(false);
        attendanceAdapter = new PunchStatisticsAttendanceAdapter();
        applicationAdapter = new PunchStatisticsApplicationAdapter();
        attendanceRecycler.setAdapter(attendanceAdapter);
        applicationRecycler.setAdapter(applicationAdapter);
        String date = DateUtils.changeDateStringCN(statisticsDate);
        dateSwitcher.setText(date);
        refreshLayout.setOnRefreshListener(this);
        // The picker's listener was built with code 0; these grids use 1 and 2 with the same
        // listener class.
        attendanceAdapter.setOnItemClickListener(new PunchStatisticsDayListener(PunchStatisticsDayFragment.this, 1));
        applicationAdapter.setOnItemClickListener(new PunchStatisticsDayListener(PunchStatisticsDayFragment.this, 2));
        dateSwitcher.setOnClickListener(switcherClickListener);
        departmentSwitcher.setOnClickListener(switcherClickListener);
        memberListButton.setOnClickListener(switcherClickListener);
        applicationContainer.setOnClickListener(switcherClickListener);
        attendanceContainer.setOnClickListener(switcherClickListener);

        // This runs after setOnClickListener, which makes a view clickable; setClickable(false)
        // must come later or the switcher would still take taps.
        if (!hasSubDepartments) {
            departmentSwitcher.setCompoundDrawables(null, null, null, null);
            departmentSwitcher.setCompoundDrawablePadding(0);
            departmentSwitcher.setClickable(false);
        }
        departmentSwitcher.setText(departmentName);
        // First load of the statistics for today.
        showLoading();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_oa_punch_statistics_day, container, false);
    }

    /**
     * A pull refresh keeps the current content visible: it only disables further pulls and sends
     * the request, without the loading page.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        this.refreshLayout.setEnabled(false);
        requestStatistics();
    }

    /**
     * All three retry callbacks from the progress page restart a full load with the loading page.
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
     * Builds the command from the current departmentId, organizationId and statisticsDate, so
     * callers update those fields first.
     */
    public final void requestStatistics() {
        PunchDailyStatisticsByDepartmentCommand cmd = new PunchDailyStatisticsByDepartmentCommand();
        cmd.setDepartmentId(departmentId);
        cmd.setOrganizationId(organizationId);
        cmd.setStatisticsDate(statisticsDate);
        if (request != null) {
            executeCancel(request);
        }
        DailyStatisticsByDepartmentRequest statisticsRequest = new DailyStatisticsByDepartmentRequest(getContext(), cmd);
        statisticsRequest.setRestCallback(this);
        request = statisticsRequest.call();
        executeRequest(request);
    }

    /**
     * Full-screen loading; refresh stays disabled until showSuccess enables it again.
     */
    public final void showLoading() {
        refreshLayout.setEnabled(false);
        progress.loading();
        requestStatistics();
    }

    /**
     * The only method in this class that enables pull-to-refresh again.
     */
    public final void showSuccess() {
        refreshLayout.setEnabled(true);
        refreshLayout.finishRefresh();
        progress.loadingSuccess();
    }

    /**
     * Error page with the network image and text; pull-to-refresh stays disabled.
     */
    public final void showError() {
        refreshLayout.setEnabled(false);
        refreshLayout.finishRefresh();
        progress.error(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.network_abnormal), getString(R.string.retry));
    }

    /**
     * Only request code 102 is handled here. The chosen id is looked up in OrganizationCache; if
     * it is not cached, nothing changes. Picking the department already shown sends no request.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 102) {
            if (data != null && resultCode == Activity.RESULT_OK) {
                long organizationId = data.getLongExtra("organization_id", 0);
                if (organizationId > 0) {
                    if (organizationId > 0) {
                        OrganizationDTO departmentDTO = OrganizationCache.query(getContext(), organizationId);
                        if (departmentDTO == null) {
                            return;
                        }
                        if (departmentId != departmentDTO.getId()) {
                            departmentId = departmentDTO.getId();
                            departmentName = departmentDTO.getName();
                            // The path is replaced so the next chooser opens at the department
                            // just chosen.
                            departmentPath = departmentDTO.getPath();
                            departmentSwitcher.setText(departmentName);
                            showLoading();
                        }
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A failure during a pull refresh keeps the old content and re-enables refreshing; any other
     * failure shows the error page with the server message. The message is toasted in both cases.
     */
    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            showSuccess();
        } else {
            refreshLayout.setEnabled(false);
            refreshLayout.finishRefresh();
            progress.error(R.drawable.uikit_blankpage_error_interface_icon, message, getString(R.string.retry));
        }
        ToastManager.show(getContext(), message);
        return true;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Responses of any other type are ignored and return true without changing the view.
        if (response instanceof TechparkPunchDailyStatisticsByDepartmentRestResponse) {
            PunchDailyStatisticsByDepartmentResponse dto = ((TechparkPunchDailyStatisticsByDepartmentRestResponse) response).getResponse();
            if (dto != null) {
                Long date = dto.getStatisticsDate();
                // Only a response for exactly the current statisticsDate is applied; null counts
                // and a null rate show as 0.
                if (date != null && date.equals(statisticsDate)) {
                    long serverDate = dto.getStatisticsDate() == null ? statisticsDate : dto.getStatisticsDate();
                    PunchStatusStatisticsItemDTO itemDTO1 = dto.getRestMemberCount();
                    PunchStatusStatisticsItemDTO itemDTO2 = dto.getShouldArrivedMemberCount();
                    PunchStatusStatisticsItemDTO itemDTO3 = dto.getArrivedMemberCount();
                    int arrivedCount = itemDTO3.getNum() == null ? 0 : itemDTO3.getNum();
                    int shouldArriveCount = itemDTO2.getNum() == null ? 0 : itemDTO2.getNum();
                    statusStatisticsList = dto.getPunchStatusStatisticsList();
                    exceptionStatisticsList = dto.getExceptionRequestStatisticsList();
                    int percentage = dto.getRateOfAttendance() == null ? 0 : dto.getRateOfAttendance();
                    statisticsDate = serverDate;
                    percentageView.showView(arrivedCount, shouldArriveCount, percentage);
                    int peopleNum = itemDTO1.getNum() == null ? 0 : itemDTO1.getNum();
                    String typeName = itemDTO1.getItemName();
                    // The format takes the resting count and the item's name, e.g. 3 and that
                    // item's label.
                    String text = getString(R.string.oa_punch_people_num_format, peopleNum, typeName);
                    sleepPeopleText.setText(text);
                    attendanceAdapter.setDatas(statusStatisticsList);
                    applicationAdapter.setDatas(exceptionStatisticsList);
                    showSuccess();
                } else {
                    // The response is for a different date than the selected one, so ask again
                    requestStatistics();
                }
            } else {
                // A response without a body shows the network error page.
                showError();
            }
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        // At QUIT the same split as onRestError applies: a running pull refresh keeps the content,
        // anything else shows the error page.
        switch (restState) {
            case QUIT:
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    showSuccess();
                } else {
                    showError();
                }
                break;
        }
    }
}
