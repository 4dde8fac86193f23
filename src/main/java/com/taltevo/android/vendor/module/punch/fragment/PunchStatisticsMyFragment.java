/*
 * Shows one member's attendance statistics for a chosen month: a work and rest day summary, a
 * last-update time, and two expandable lists, one of punch status anomalies and one of exception
 * requests. d() wires the views and fires the monthly request, and onRestComplete fills both
 * lists, keeping only groups with a positive count. Tapping a group fetches its details on first
 * use through a second request kind, then toggles expansion locally. Requests are told apart by id
 * (0 for monthly, 1 for status details, 2 for exception details), and the same ids route
 * onRestError and onRestStateChanged. The calendar and statisticsMonth fields hold the month that
 * every request is built from.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.picker.PunchMonthlyPickerView;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.oa.salary.utils.SpanUtils;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.oa.punch.adapter.ApplicationAbnormalAdapter;
import com.taltevo.android.oa.punch.adapter.PunchAbnormalAdapter;
import com.taltevo.android.oa.punch.adapter.SecondaryListAdapter.DataTree;
import com.taltevo.android.oa.punch.adapter.holder.ApplicationAbnormalGroupHolder;
import com.taltevo.android.oa.punch.adapter.holder.PunchAbnormalGroupHolder;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.ListItemDetailsOfAPunchExceptionRequest;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.ListItemDetailsOfAPunchStatusRequest;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.MonthlyStatisticsByMemberRequest;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchListItemDetailsOfAPunchExceptionRequestRestResponse;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchListItemDetailsOfAPunchStatusRestResponse;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchMonthlyStatisticsByMemberRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchExceptionRequestItemDetailCommand;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchExceptionRequestItemDetailResponse;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchStatusItemDetailCommand;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchStatusItemDetailResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchExceptionRequestItemDetailDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchExceptionRequestStatisticsItemDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchMonthlyStatisticsByMemberCommand;
import com.taltevo.officeauto.rest.techpark.punch.PunchMonthlyStatisticsByMemberResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatusItemDetailDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatusStatisticsItemDTO;
import com.taltevo.rest.RestResponseBase;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Acts as the REST callback for all three requests, the retry target of UiProgress, the group
 * click listener of both adapters and the pull-to-refresh listener, so most state changes pass
 * through this one object.
 */
public class PunchStatisticsMyFragment extends OABaseFragment implements RestCallback, UiProgress.Callback, PunchAbnormalAdapter.onPunchAbnormalGroupItemClickListener,
        ApplicationAbnormalAdapter.onApplicationAbnormalGroupItemClickListener, OnRefreshListener {

    public FrameLayout containerLayout;
    public SmartRefreshLayout refreshLayout;
    public NestedScrollView scrollContainer;
    public TextView dateView;
    public TextView summaryView;
    public LinearLayout dateLayout;
    public ImageView punchNormalImage;
    public ImageView applicationNormalImage;
    public RecyclerView punchAbnormalList;
    public RecyclerView applicationAbnormalList;
    public TextView updateTimeView;

    /**
     * Holds the month being shown; only its time in millis is read, when building the monthly
     * request and when presetting the picker.
     */
    public Calendar calendar;
    public ViewGroup contentRoot;
    public UiProgress uiProgress;
    /**
     * Kept so that a new monthly request can cancel the one still in flight.
     */
    public GsonRequest monthlyRequest;
    /**
     * Starts as the workbench organization and is replaced by the organizationId argument when d()
     * finds one.
     */
    public long organizationId = WorkbenchHelper.getOrgId();

    //考勤异常结构数据
    public PunchAbnormalAdapter punchAbnormalAdapter;
    /**
     * One tree per shown status group, index-aligned with the adapter's groups; a null sub-item
     * list means that group's details have not been fetched yet.
     */
    public List<DataTree<PunchStatusStatisticsItemDTO, PunchStatusItemDetailDTO>> punchStatusTrees;
    public GsonRequest statusDetailRequest;
    /**
     * Position of the group whose details were last requested; the status detail response is
     * stored into the tree at this index, so it must only change when the pending request is
     * cancelled.
     */
    public int punchGroupPosition;
    /**
     * Holder of that same group, whose arrow shows the loading state and is reset on failure, quit
     * or replacement.
     */
    public PunchAbnormalGroupHolder punchAbnormalGroupHolder;

    //申请异常结构数据
    public ApplicationAbnormalAdapter applicationAbnormalAdapter;
    /**
     * Same role as punchStatusTrees, for the exception request list.
     */
    public List<DataTree<PunchExceptionRequestStatisticsItemDTO, PunchExceptionRequestItemDetailDTO>> exceptionRequestTrees;
    public GsonRequest exceptionDetailRequest;
    public int applicationGroupPosition;
    public ApplicationAbnormalGroupHolder applicationAbnormalGroupHolder;

    //月份选择
    public PunchMonthlyPickerView monthPicker;
    /**
     * Year-month string of the last monthly request; a monthly response is shown only when its
     * month equals it, and both detail commands reuse it.
     */
    public String statisticsMonth;

    @Override
    protected void d() {
        // The argument is read before any request is built, since the monthly and both detail
        // commands take organizationId.
        Bundle arguments = getArguments();
        if (arguments != null) {
            organizationId = arguments.getLong("organizationId", organizationId);
        }

        containerLayout = (FrameLayout) findViewById(R.id.fl_container);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        scrollContainer = (NestedScrollView) findViewById(R.id.nsv_container);
        dateView = (TextView) findViewById(R.id.tv_oa_punch_date);
        summaryView = (TextView) findViewById(R.id.tv_punch_sum_static);
        dateLayout = (LinearLayout) findViewById(R.id.ll_oa_punch_date);
        punchNormalImage = (ImageView) findViewById(R.id.iv_oa_punch_my_static_punch_not_abnoremal);
        applicationNormalImage = (ImageView) findViewById(R.id.iv_oa_punch_my_static_application_not_abnoremal);
        punchAbnormalList = (RecyclerView) findViewById(R.id.rv_oa_punch_my_static_punch_abnormal);
        applicationAbnormalList = (RecyclerView) findViewById(R.id.rv_oa_punch_my_static_application_abnormal);
        updateTimeView = (TextView) findViewById(R.id.tv_oa_punch_statistics_update_time);

        // Pull-to-refresh stays disabled until a monthly response succeeds, so no refresh can
        // start over the full-page loading or error state.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnabled(false);
        punchAbnormalList.setNestedScrollingEnabled(false);
        punchAbnormalList.setLayoutManager(new LinearLayoutManager(getContext()));
        punchAbnormalAdapter = new PunchAbnormalAdapter();
        punchAbnormalList.setAdapter(punchAbnormalAdapter);
        applicationAbnormalList.setNestedScrollingEnabled(false);
        applicationAbnormalList.setLayoutManager(new LinearLayoutManager(getContext()));
        applicationAbnormalAdapter = new ApplicationAbnormalAdapter();
        applicationAbnormalList.setAdapter(applicationAbnormalAdapter);
        // The month picker view is later added to the activity's content root rather than to this
        // fragment's layout.
        contentRoot = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(containerLayout, scrollContainer);


        // The calendar starts at the current time, so the first request is for the current month.
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        String dateString = DateUtils.changeDateStringCN1(calendar.getTimeInMillis());
        dateView.setText(dateString);
        dateLayout.setOnClickListener(datePickClickListener);
        punchAbnormalAdapter.setOnPunchAbnormalGroupItemClickListener(this);
        // Sub item clicks go to PunchStatisticsMyListener with code 1 for status details and 2 for
        // exception details; the month picker uses code 0.
        punchAbnormalAdapter.setOnPunchAbnormalSubItemClickListener(new PunchStatisticsMyListener(this, 1));
        applicationAbnormalAdapter.setOnApplicationAbnormalGroupItemClickListener(this);
        applicationAbnormalAdapter.setOnApplicationAbnormalSubItemClickListener(new PunchStatisticsMyListener(this, 2));
        // false makes the first load show the full-page loading state instead of relying on the
        // refresh header.
        requestMonthlyStatistics(false);
    }

    /**
     * Resets the arrow of the status group whose details were being loaded; the tree keeps its
     * null details, so the next tap fetches again.
     */
    public final void collapsePunchGroup() {
        if (punchAbnormalGroupHolder != null) {
            punchAbnormalGroupHolder.updateArrow(0);
        }
    }

    public final void collapseApplicationGroup() {
        if (applicationAbnormalGroupHolder != null) {
            applicationAbnormalGroupHolder.updateArrow(0);
        }
    }

    /**
     * isRefresh is true only when called from onRefresh; then the existing content stays visible
     * and the refresh header is the only progress shown.
     */
    public final void requestMonthlyStatistics(boolean isRefresh) {
        if (!isRefresh) {
            uiProgress.loading();
        }

        // Kept disabled while the request runs and enabled again only on a successful response.
        refreshLayout.setEnabled(false);
        long currentTimeMillis = calendar.getTimeInMillis();
        // statisticsMonth is overwritten before the request goes out, so a late response for a
        // previously chosen month fails the month check in onRestComplete.
        statisticsMonth = DateUtils.getYearMonthByTime1(currentTimeMillis);
        PunchMonthlyStatisticsByMemberCommand command = new PunchMonthlyStatisticsByMemberCommand();
        command.setOrganizationId(organizationId);
        if (!Utils.isNullString(statisticsMonth)) {
            command.setStatisticsMonth(statisticsMonth);
        }

        // Only one monthly request is kept in flight; choosing months quickly cancels the older
        // one.
        if (monthlyRequest != null) {
            executeCancel(monthlyRequest);
        }
        MonthlyStatisticsByMemberRequest request = new MonthlyStatisticsByMemberRequest(getContext(), command);
        request.setRestCallback(this);
        // Id 0 routes errors and quit states to the monthly branches of onRestError and
        // onRestStateChanged.
        request.setId(0);
        monthlyRequest = request.call();
        executeRequest(monthlyRequest);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (response instanceof TechparkPunchMonthlyStatisticsByMemberRestResponse) {
            PunchMonthlyStatisticsByMemberResponse response1 = ((TechparkPunchMonthlyStatisticsByMemberRestResponse) response).getResponse();
            if (response1 != null) {
                String month = response1.getStatisticsMonth();
                if (!Utils.isNullString(month) && month.equals(this.statisticsMonth)) {
                    Integer workDayCount = response1.getWorkDayCount();
                    Integer restDayCount = response1.getRestDayCount();
                    List<PunchStatusStatisticsItemDTO> punchStatusStatisticsList = response1.getPunchStatusStatisticsList();
                    List<PunchExceptionRequestStatisticsItemDTO> exceptionRequestStatisticsList = response1.getExceptionRequestStatisticsList();
                    // Missing counts fall back to 0 and a missing update time to the current time,
                    // so the summary and the tip are filled in this branch even for sparse
                    // responses.
                    long updateTime = response1.getLastUpdateTime() == null ? System.currentTimeMillis() : response1.getLastUpdateTime();
                    int workDay = workDayCount == null ? 0 : workDayCount;
                    int restDay = restDayCount == null ? 0 : restDayCount;
                    String updateTimeString = DateUtils.changeDate2String3(new Date(updateTime));
                    String breakString = getString(R.string.oa_punch_attendance_breaks_format, workDay, restDay);
                    summaryView.setText(breakString);
                    // The update tip is built as two spans, the label in one color and the time in
                    // another.
                    updateTimeView.setText(new SpanUtils().append(getString(R.string.oa_punch_monthly_data_update_tip)).setForegroundColor(ContextCompat.getColor(getContext(), R.color.sdk_color_106)).append(updateTimeString).setForegroundColor(ContextCompat.getColor(getContext(), R.color.sdk_color_020)).create());

                    // Filters in place, removing entries with null or non-positive num from the
                    // response's own list. For nums 3, 0, 2 the loop keeps index 0, removes index
                    // 1, then steps i back and size down so the former index 2 is checked at index
                    // 1, leaving 3, 2.
                    if (punchStatusStatisticsList != null && !punchStatusStatisticsList.isEmpty()) {
                        boolean hasData = false;
                        for (int i = 0, size = punchStatusStatisticsList.size(); i < size; i++) {
                            PunchStatusStatisticsItemDTO punchStatusStatisticsItemDTO = punchStatusStatisticsList.get(i);
                            if (punchStatusStatisticsItemDTO.getNum() != null && punchStatusStatisticsItemDTO.getNum() > 0) {
                                hasData = true;
                            } else {
                                punchStatusStatisticsList.remove(i);
                                i--;
                                size--;
                            }
                        }
                        // hasData is true exactly when at least one entry survived, so an all-zero
                        // list shows the no-anomaly image just like a missing or empty list.
                        if (hasData) {
                            punchStatusTrees = new ArrayList<>();
                            for (PunchStatusStatisticsItemDTO punchStatusStatisticsItemDTO : punchStatusStatisticsList) {
                                List<PunchStatusItemDetailDTO> list = null;
                                Integer num = punchStatusStatisticsItemDTO.getNum();
                                // A null list marks details as not fetched, which makes
                                // onGroupItemClick request them on the first tap; an empty list
                                // would make it toggle straight away.
                                if (num != null && num == 0) {
                                    list = new ArrayList<>();
                                }
                                DataTree<PunchStatusStatisticsItemDTO, PunchStatusItemDetailDTO> tree = new DataTree<>(punchStatusStatisticsItemDTO, list);
                                punchStatusTrees.add(tree);
                            }
                            // The adapter receives the trees and keeps the expand flags that
                            // onGroupItemClick reads.
                            punchAbnormalAdapter.setData(punchStatusTrees);
                            punchAbnormalList.setVisibility(View.VISIBLE);
                            punchNormalImage.setVisibility(View.GONE);
                        } else {
                            punchAbnormalList.setVisibility(View.GONE);
                            punchNormalImage.setVisibility(View.VISIBLE);
                        }
                    } else {
                        punchAbnormalList.setVisibility(View.GONE);
                        punchNormalImage.setVisibility(View.VISIBLE);
                    }


                    // Same filtering and tree building as the status list above, applied to
                    // exception requests.
                    if (exceptionRequestStatisticsList != null && !exceptionRequestStatisticsList.isEmpty()) {
                        boolean hasData = false;
                        for (int i = 0, size = exceptionRequestStatisticsList.size(); i < size; i++) {
                            PunchExceptionRequestStatisticsItemDTO exceptionRequestStatisticsItemDTO = exceptionRequestStatisticsList.get(i);
                            if (exceptionRequestStatisticsItemDTO.getNum() != null && exceptionRequestStatisticsItemDTO.getNum() > 0) {
                                hasData = true;
                            } else {
                                exceptionRequestStatisticsList.remove(i);
                                i--;
                                size--;
                            }
                        }
                        if (hasData) {
                            exceptionRequestTrees = new ArrayList<>();
                            for (PunchExceptionRequestStatisticsItemDTO exceptionRequestStatisticsItemDTO : exceptionRequestStatisticsList) {
                                List<PunchExceptionRequestItemDetailDTO> list = null;
                                Integer num = exceptionRequestStatisticsItemDTO.getNum();
                                if (num != null && num == 0) {
                                    list = new ArrayList<>();
                                }
                                DataTree<PunchExceptionRequestStatisticsItemDTO, PunchExceptionRequestItemDetailDTO> tree = new DataTree<>(exceptionRequestStatisticsItemDTO, list);
                                exceptionRequestTrees.add(tree);
                            }
                            applicationAbnormalAdapter.setData(exceptionRequestTrees);
                            applicationAbnormalList.setVisibility(View.VISIBLE);
                            applicationNormalImage.setVisibility(View.GONE);
                        } else {
                            applicationAbnormalList.setVisibility(View.GONE);
                            applicationNormalImage.setVisibility(View.VISIBLE);
                        }
                    } else {
                        applicationAbnormalList.setVisibility(View.GONE);
                        applicationNormalImage.setVisibility(View.VISIBLE);
                    }

                    // Success is the only path that re-enables pull-to-refresh; finishRefresh ends
                    // the header when this load came from a pull.
                    uiProgress.loadingSuccess();
                    refreshLayout.setEnabled(true);
                    refreshLayout.finishRefresh();
                } else {
                    // A response whose month differs from the month last requested is discarded,
                    // and the page shows the network state so the user can retry.
                    showNetworkBlocked();
                }
            } else {
                showNetworkBlocked();
            }
        } else if (response instanceof TechparkPunchListItemDetailsOfAPunchStatusRestResponse) {
            // Status details belong to the group recorded in punchGroupPosition; a null response
            // or list becomes an empty list, so the tree is marked as fetched and the next tap
            // toggles instead of requesting again.
            ListPunchStatusItemDetailResponse response1 = ((TechparkPunchListItemDetailsOfAPunchStatusRestResponse) response).getResponse();
            List<PunchStatusItemDetailDTO> statusDetails = new ArrayList<>();
            if (response1 != null) {
                statusDetails = response1.getDetails();
            }

            if (statusDetails == null) {
                statusDetails = new ArrayList<>();
            }
            punchStatusTrees.get(punchGroupPosition).setSubItems(statusDetails);
            // Calling the click handler again now finds a non-null list and runs its toggle
            // branch, inserting the detail rows if the group is marked collapsed.
            onGroupItemClick(true, punchAbnormalGroupHolder, punchGroupPosition);
        } else if (response instanceof TechparkPunchListItemDetailsOfAPunchExceptionRequestRestResponse) {
            ListPunchExceptionRequestItemDetailResponse response1 = ((TechparkPunchListItemDetailsOfAPunchExceptionRequestRestResponse) response).getResponse();
            List<PunchExceptionRequestItemDetailDTO> exceptionRequestDetails = new ArrayList<>();
            if (response1 != null) {
                exceptionRequestDetails = response1.getDetails();
            }
            if (exceptionRequestDetails == null) {
                exceptionRequestDetails = new ArrayList<>();
            }

            // Same as the status branch, using applicationGroupPosition and the exception trees.
            exceptionRequestTrees.get(applicationGroupPosition).setSubItems(exceptionRequestDetails);
            onGroupItemClick(true, applicationAbnormalGroupHolder, applicationGroupPosition);
        }
        // Returns true in every branch, including for response types not matched above.
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout whose views d() looks up by id.
        return inflater.inflate(R.layout.fragment_punch_statistics_my, container, false);
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
        switch (request.getId()) {
            case 0:
                // 10300: the monthly report has not been generated yet
                if (errorCode == 10300) {
                    // During a pull the old statistics stay on screen and only the header stops;
                    // otherwise the update tip is cleared and an empty page with a hint replaces
                    // the content, with refresh kept off.
                    if (refreshLayout.getState() == RefreshState.Refreshing) {
                        refreshLayout.finishRefresh();
                    } else {
                        updateTimeView.setText("");
                        refreshLayout.setEnabled(false);
                        uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_error_interface_icon, getString(R.string.oa_punch_report_not_generated_tip), null);
                    }
                } else {
                    // Any other monthly error is handled like a lost network.
                    showNetworkBlocked();
                }
                break;
            case 1:
                // A failed detail load resets the arrow and shows a short toast; the tree keeps
                // null details, so tapping the group again retries.
                collapsePunchGroup();
                ToastManager.showToastShort(getContext(), R.string.oa_punch_load_failed);
                break;
            case 2:
                collapseApplicationGroup();
                ToastManager.showToastShort(getContext(), R.string.oa_punch_load_failed);
                break;
        }

        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                switch (request.getId()) {
                    case 0:
                        showNetworkBlocked();
                        break;
                    case 1:
                        collapsePunchGroup();
                        break;
                    case 2:
                        collapseApplicationGroup();
                        break;
                }
                break;
        }
    }

    /**
     * 月份选择点击事件
     */
    public MildClickListener datePickClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (monthPicker == null) {
                //设置选择起始时间
                Calendar calendar = Calendar.getInstance();
                // This local calendar shadows the field, which stays unchanged here; Calendar
                // months are zero-based, so 7 is the eighth month, and this lower bound plus the
                // current time limit which months can be chosen.
                calendar.set(2018, 7, 1);
                long startTime = calendar.getTimeInMillis();
                long endTime = System.currentTimeMillis();
                monthPicker = new PunchMonthlyPickerView(getContext());
                monthPicker.setTimeLimit(startTime, endTime);
                // Code 0 makes PunchStatisticsMyListener handle the picker's confirm action.
                monthPicker.setOnPositiveClickListener(new PunchStatisticsMyListener(PunchStatisticsMyFragment.this, 0));
                // Added to the content root once; later clicks reuse the same view.
                contentRoot.addView(monthPicker.getView());
            }
            // Reads the field calendar, presetting the picker to the month currently shown.
            monthPicker.setSelectedTime(calendar.getTimeInMillis());
            monthPicker.show();
        }
    };

    /**
     * Used for network failures, quits and month mismatches. While a pull is in progress only the
     * header is stopped and the shown data stays; otherwise the update tip is cleared, the
     * network-blocked page is shown and refresh stays off until a retry succeeds.
     */
    public final void showNetworkBlocked() {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else {
            updateTimeView.setText("");
            uiProgress.networkblocked();
            refreshLayout.setEnabled(false);
        }
    }

    /**
     * All three UiProgress retry callbacks reload the current month with the full-page loading
     * state.
     */
    @Override
    public void todoAfterEmpty() {
        requestMonthlyStatistics(false);
    }

    @Override
    public void todoAfterError() {
        requestMonthlyStatistics(false);
    }

    @Override
    public void todoAfterNetworkBlocked() {
        requestMonthlyStatistics(false);
    }

    @Override
    public void onGroupItemClick(Boolean forceExpand, PunchAbnormalGroupHolder holder, int position) {
        if (holder == null) {
            return;
        }
        DataTree<PunchStatusStatisticsItemDTO, PunchStatusItemDetailDTO> tree = punchStatusTrees.get(position);
        List<PunchStatusItemDetailDTO> detailDTOList = tree.getSubItems();
        if (detailDTOList == null) {
            // state 2: details of this group are being loaded
            if (punchAbnormalGroupHolder != null && punchAbnormalGroupHolder.getState() == 2) {
                // A second tap on the group already loading is ignored so no duplicate request is
                // sent; a tap on another group cancels the pending request and resets the old
                // arrow before the new fetch starts.
                if (punchGroupPosition == position) {
                    return;
                }
                if (statusDetailRequest != null) {
                    executeCancel(statusDetailRequest);
                }
                collapsePunchGroup();
            }
            punchAbnormalGroupHolder = holder;
            punchGroupPosition = position;
            // Arrow state 2 marks loading; the toggle branch below uses 1 for expanded and 0 for
            // collapsed.
            punchAbnormalGroupHolder.updateArrow(2);
            PunchStatusStatisticsItemDTO groupItem = tree.getGroupItem();

            ListPunchStatusItemDetailCommand command = new ListPunchStatusItemDetailCommand();
            command.setOrganizationId(organizationId);
            command.setStatisticsMonth(statisticsMonth);
            // The device's default time zone id is sent with the status command; the exception
            // command in the other overload carries none.
            String timeZoneId = TimeZone.getDefault().getID();
            command.setTimeZone(timeZoneId);
            command.setPunchStatusStatisticsItemType(groupItem.getItemType());

            ListItemDetailsOfAPunchStatusRequest request = new ListItemDetailsOfAPunchStatusRequest(getContext(), command);
            // Id 1 sends failures and quits of this request to collapsePunchGroup.
            request.setId(1);
            request.setRestCallback(this);
            statusDetailRequest = request.call();
            executeRequest(statusDetailRequest);
        } else {
            List<Boolean> flags = punchAbnormalAdapter.getGroupItemStatus();
            // The adapter's flag list is indexed by group position, the same index used for
            // punchStatusTrees.
            boolean isExpand = flags.get(position);
            if (!isExpand) {
                flags.set(position, true);
                // Detail rows sit right after their group row: a group at adapter position 3 with
                // 4 details inserts or removes rows 4 through 7. An empty list changes no rows but
                // still flips the flag.
                punchAbnormalAdapter.notifyItemRangeInserted(holder.getAdapterPosition() + 1, detailDTOList.size());
            } else {
                flags.set(position, false);
                punchAbnormalAdapter.notifyItemRangeRemoved(holder.getAdapterPosition() + 1, detailDTOList.size());
            }
            // isExpand holds the state before the tap, so the arrow shows the new state.
            holder.updateArrow(isExpand ? 0 : 1);
        }
    }

    @Override
    public void onGroupItemClick(Boolean forceExpand, ApplicationAbnormalGroupHolder holder, int position) {
        if (holder == null) {
            return;
        }
        DataTree<PunchExceptionRequestStatisticsItemDTO, PunchExceptionRequestItemDetailDTO> tree = exceptionRequestTrees.get(position);
        List<PunchExceptionRequestItemDetailDTO> detailDTOList = tree.getSubItems();
        if (detailDTOList == null) {
            // state 2: details of this group are being loaded
            if (applicationAbnormalGroupHolder != null && applicationAbnormalGroupHolder.getState() == 2) {
                if (applicationGroupPosition == position) {
                    return;
                }
                if (exceptionDetailRequest != null) {
                    executeCancel(exceptionDetailRequest);
                }
                collapseApplicationGroup();
            }

            applicationAbnormalGroupHolder = holder;
            applicationGroupPosition = position;
            applicationAbnormalGroupHolder.updateArrow(2);
            Byte punchExceptionRequestStatisticsItemType = tree.getGroupItem().getItemType();
            ListPunchExceptionRequestItemDetailCommand command = new ListPunchExceptionRequestItemDetailCommand();
            command.setOrganizationId(organizationId);
            command.setStatisticsMonth(statisticsMonth);
            command.setPunchExceptionRequestStatisticsItemType(punchExceptionRequestStatisticsItemType);

            ListItemDetailsOfAPunchExceptionRequest request = new ListItemDetailsOfAPunchExceptionRequest(getContext(), command);
            // Id 2 sends failures and quits of this request to collapseApplicationGroup.
            request.setId(2);
            request.setRestCallback(this);
            exceptionDetailRequest = request.call();
            executeRequest(exceptionDetailRequest);
        } else {
            List<Boolean> flags = applicationAbnormalAdapter.getGroupItemStatus();
            boolean isExpand = flags.get(position);
            if (!isExpand) {
                flags.set(position, true);
                applicationAbnormalAdapter.notifyItemRangeInserted(holder.getAdapterPosition() + 1, detailDTOList.size());
            } else {
                flags.set(position, false);
                applicationAbnormalAdapter.notifyItemRangeRemoved(holder.getAdapterPosition() + 1, detailDTOList.size());
            }
            holder.updateArrow(isExpand ? 0 : 1);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        requestMonthlyStatistics(true);
    }
}
