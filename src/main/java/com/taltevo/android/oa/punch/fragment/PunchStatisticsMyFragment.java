/*
 * Shows one member's attendance statistics for a chosen month: the number of work and rest days,
 * the last update time, and two expandable lists, one of abnormal punch-status groups and one of
 * exception-request groups. The overridden d() runs initAll, which reads arguments, binds views
 * and adapters, attaches listeners and then starts the monthly request. The month in calendar is
 * formatted into statisticsMonth at request time, and every detail request reuses that string.
 * Requests are tagged with id 0 (monthly), 1 (status details) or 2 (exception details). The REST
 * callbacks dispatch on the response type or on that id. Each group's sub-items are fetched the
 * first time it is tapped, and the reply is routed back through the same group-click handler so
 * that the group then expands.
 */
package com.taltevo.android.oa.punch.fragment;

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

import com.taltevo.android.R;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.picker.PunchMonthlyPickerView;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.oa.punch.activity.PunchRecordActivity;
import com.taltevo.android.oa.punch.adapter.ApplicationAbnormalAdapter;
import com.taltevo.android.oa.punch.adapter.PunchAbnormalAdapter;
import com.taltevo.android.oa.punch.adapter.SecondaryListAdapter;
import com.taltevo.android.oa.punch.adapter.holder.ApplicationAbnormalGroupHolder;
import com.taltevo.android.oa.punch.adapter.holder.ApplicationAbnormalSubItemHolder;
import com.taltevo.android.oa.punch.adapter.holder.PunchAbnormalGroupHolder;
import com.taltevo.android.oa.punch.adapter.holder.PunchAbnormalSubItemHolder;
import com.taltevo.android.oa.punch.rest.ListItemDetailsOfAPunchExceptionRequest;
import com.taltevo.android.oa.punch.rest.ListItemDetailsOfAPunchStatusRequest;
import com.taltevo.android.oa.punch.rest.MonthlyStatisticsByMemberRequest;
import com.taltevo.android.oa.salary.utils.SpanUtils;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.workflow.independent.CaseInfoViewMapping;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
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
import com.taltevo.rest.flow.FlowUserType;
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
 * Acts as the REST callback for all three request kinds, the retry target of the progress view,
 * the group-click listener of both adapters and the pull-to-refresh listener.
 */
public class PunchStatisticsMyFragment extends OABaseFragment implements RestCallback, UiProgress.Callback, PunchAbnormalAdapter.onPunchAbnormalGroupItemClickListener, ApplicationAbnormalAdapter.onApplicationAbnormalGroupItemClickListener, OnRefreshListener {

    /**
     * A group whose sub-item list is null has not had its details fetched yet, so the next tap on
     * it sends a request instead of expanding it.
     */
    private List<SecondaryListAdapter.DataTree<PunchStatusStatisticsItemDTO, PunchStatusItemDetailDTO>> punchStatusTrees;
    /**
     * Follows the same null-means-unfetched rule as punchStatusTrees, for the exception-request
     * list.
     */
    private List<SecondaryListAdapter.DataTree<PunchExceptionRequestStatisticsItemDTO, PunchExceptionRequestItemDetailDTO>> exceptionRequestTrees;

    /**
     * Starts with the workbench organization and is replaced by the "organizationId" argument when
     * one is present; both kinds of detail request and the punch-record screen use it.
     */
    private long organizationId = WorkbenchHelper.getOrgId();

    private ApplicationAbnormalAdapter applicationAdapter;
    /**
     * Holds the holder and index of the punch group whose details were last requested;
     * onRestComplete writes the reply into that index, so only the most recent pending group
     * receives data.
     */
    private PunchAbnormalGroupHolder punchGroupHolder;
    private ApplicationAbnormalGroupHolder applicationGroupHolder;
    /**
     * Stays paired with punchGroupHolder; both are assigned together just before the detail
     * request is sent.
     */
    private int punchExpandedIndex;
    private int applicationExpandedIndex;

    private SmartRefreshLayout refreshLayout;

    /**
     * Kept so that tapping a different group while this request is pending can cancel it.
     */
    private GsonRequest statusDetailRequest;
    private GsonRequest exceptionDetailRequest;

    private TextView updateTimeView;
    /**
     * Kept so that a new monthly load cancels the one still in flight.
     */
    private GsonRequest monthlyRequest;
    private TextView dateView;
    private UiProgress progress;
    private FrameLayout containerLayout;
    private NestedScrollView scrollContainer;
    private LinearLayout dateLayout;
    private TextView punchSumView;
    private ViewGroup contentView;
    /**
     * Reassigned on each monthly request and compared with the month in the reply, so a late reply
     * for another month is discarded.
     */
    private String statisticsMonth;
    /**
     * Holds the selected month; only its year and month matter to the display, the picker and the
     * requests.
     */
    private Calendar calendar;
    private PunchAbnormalAdapter punchAdapter;
    private RecyclerView punchAbnormalRecycler;
    private RecyclerView applicationAbnormalRecycler;
    private ImageView punchNormalImage;
    private ImageView applicationNormalImage;

    /**
     * Created on first use and added once to the window content view; later opens reuse it.
     */
    private PunchMonthlyPickerView monthPicker;


    private MildClickListener dateClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            showMonthPicker();
        }
    };

    /**
     * Looks up the views, wires the two lists to their adapters, attaches the progress view, sets
     * calendar to now and shows the month label.
     */
    private void initContentViews (){
        containerLayout = (FrameLayout) findViewById(R.id.fl_container);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        scrollContainer = (NestedScrollView) findViewById(R.id.nsv_container);
        dateView = (TextView) findViewById(R.id.tv_oa_punch_date);
        punchSumView = (TextView) findViewById(R.id.tv_punch_sum_static);
        dateLayout = (LinearLayout) findViewById(R.id.ll_oa_punch_date);
        punchNormalImage = (ImageView) findViewById(R.id.iv_oa_punch_my_static_punch_not_abnoremal);
        applicationNormalImage = (ImageView) findViewById(R.id.iv_oa_punch_my_static_application_not_abnoremal);
        punchAbnormalRecycler = (RecyclerView) findViewById(R.id.rv_oa_punch_my_static_punch_abnormal);
        applicationAbnormalRecycler = (RecyclerView) findViewById(R.id.rv_oa_punch_my_static_application_abnormal);
        updateTimeView = (TextView) findViewById(R.id.tv_oa_punch_statistics_update_time);

        // Pull-to-refresh stays off until a monthly load succeeds, so the user cannot refresh over
        // the loading or error page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnabled(false);

        // Nested scrolling is turned off because both lists sit inside the NestedScrollView, which
        // does the scrolling.
        punchAbnormalRecycler.setNestedScrollingEnabled(false);
        punchAbnormalRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        punchAdapter = new PunchAbnormalAdapter();
        punchAbnormalRecycler.setAdapter(punchAdapter);

        applicationAbnormalRecycler.setNestedScrollingEnabled(false);
        applicationAbnormalRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        applicationAdapter = new ApplicationAbnormalAdapter();
        applicationAbnormalRecycler.setAdapter(applicationAdapter);

        // The root content view of the activity window hosts the month picker so that it can
        // overlay the whole screen.
        contentView = (ViewGroup)getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        progress = new UiProgress(getContext(), this);
        // The progress view switches between its own loading, empty and error states and the
        // scroll container.
        progress.attach(containerLayout, scrollContainer);

        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        refreshDateText();
    }

    /**
     * Order matters: arguments set the organization id before views are built, listeners need the
     * adapters created in initContentViews, and loading needs the calendar set there.
     */
    private void initAll() {
        parseArgument();
        initContentViews();
        bindListeners();
        loadStatistics();
    }

    /**
     * During a pull-to-refresh the refresh only ends and the earlier content stays visible;
     * otherwise the update time is cleared, the blocked page is shown and pulling is disabled.
     */
    private void showNetworkError() {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
            return;
        }
        updateTimeView.setText("");
        progress.networkblocked();
        refreshLayout.setEnabled(false);
    }

    /**
     * Enables pull-to-refresh from now on and ends any refresh still running.
     */
    private void showLoadSuccess() {
        progress.loadingSuccess();
        refreshLayout.setEnabled(true);
        refreshLayout.finishRefresh();
    }

    /**
     * Follows the same rule as showNetworkError: a failed pull-to-refresh keeps the old content,
     * and otherwise the blank page with the not-generated tip replaces it.
     */
    private void showEmptyState() {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
            return;
        }
        updateTimeView.setText("");
        refreshLayout.setEnabled(false);
        progress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_error_interface_icon,getString(R.string.oa_punch_report_not_generated_tip),null);
    }

    /**
     * Only resets the arrow state of the pending holder; it does not touch the adapter's expand
     * flags, because a group that is still loading was never marked expanded.
     */
    private void collapsePunchGroup () {
        if (punchGroupHolder != null) {
            punchGroupHolder.updateArrow(0);
        }
    }

    private void collapseApplicationGroup () {
        if (applicationGroupHolder != null) {
            applicationGroupHolder.updateArrow(0);
        }
    }

    /**
     * Builds the picker on first call, with a fixed earliest day and the current time as limits,
     * then preselects the current month and shows it.
     */
    private void showMonthPicker () {
        if (monthPicker == null) {
            Calendar limitCalendar = Calendar.getInstance();
            limitCalendar.set(2018, 7, 1);
            long startTime = limitCalendar.getTimeInMillis();
            long endTime = System.currentTimeMillis();
            monthPicker = new PunchMonthlyPickerView(getContext());
            monthPicker.setTimeLimit(startTime, endTime);
            monthPicker.setOnPositiveClickListener(new PunchMonthlyPickerView.OnPositiveClickListener() {
                @Override
                public void onClick(long millis) {

                    // Saves the old year and month before calendar is overwritten, so that
                    // choosing the same month again is a no-op.
                    int oldYear = calendar.get(Calendar.YEAR);
                    int oldMonth = calendar.get(Calendar.MONTH);

                    calendar.setTimeInMillis(millis);
                    // Sets the day to the 15th so the stored time sits mid-month; only year and
                    // month are compared and formatted afterwards.
                    calendar.set(Calendar.DAY_OF_MONTH, 15);

                    int newYear = calendar.get(Calendar.YEAR);
                    int newMonth = calendar.get(Calendar.MONTH);

                    if (oldYear == newYear && oldMonth == newMonth) {
                        return;
                    }
                    // A new month updates the label and reloads with the full loading page,
                    // because refreshStatistics passes false.
                    refreshDateText();
                    refreshStatistics();
                }
            });
            contentView.addView(monthPicker.getView());
        }

        // Reopening the picker shows the month currently loaded, not the last one scrolled to.
        monthPicker.setSelectedTime(calendar.getTimeInMillis());
        monthPicker.show();
    }

    private void refreshDateText () {
        // The label uses a different formatter from the request month, which uses
        // getYearMonthByTime1.
        String date = DateUtils.getYearMonthByTime(calendar.getTimeInMillis());
        dateView.setText(date);
    }

    /**
     * Retries, month changes and the first load all use this non-refresh path, which shows the
     * loading page.
     */
    private void refreshStatistics () {
        requestMonthlyStatistics(false);
    }

    private void parseArgument () {
        Bundle argument = getArguments();
        if (argument != null) {
            // The current default is passed as the fallback, so a bundle without the key leaves
            // the workbench organization.
            organizationId = argument.getLong("organizationId", organizationId);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with a null parent, so the container supplies no layout params at inflation.
        return inflater.inflate(R.layout.fragment_punch_statistics_my, null);
    }

    @Override
    public void onGroupItemClick(Boolean isClose, PunchAbnormalGroupHolder holder, int position) {
        if (holder == null) {
            return;
        }
        SecondaryListAdapter.DataTree<PunchStatusStatisticsItemDTO, PunchStatusItemDetailDTO> dataTree = punchStatusTrees.get(position);
        List<PunchStatusItemDetailDTO> subItems = dataTree.getSubItems();
        // 未请求过数据，发送请求
        if (subItems == null) {
            // Arrow state 2 is set while a group's details are being requested. A second tap on
            // the same loading group is ignored. A tap on another group cancels the pending
            // request and resets the old arrow before the new group takes over.
            if (punchGroupHolder != null && punchGroupHolder.getState() == 2) {
                if (punchExpandedIndex == position) {
                    return;
                }
                if (statusDetailRequest != null) {
                    executeCancel(statusDetailRequest);
                }
                collapsePunchGroup();
            }
            punchGroupHolder = holder;
            punchExpandedIndex = position;
            punchGroupHolder.updateArrow(2);
            requestStatusDetails(dataTree.getGroupItem());
            return;
        }
        // These expand flags are the adapter's own list, one per group, so changing a flag here
        // changes which rows the adapter reports.
        List<Boolean> itemStatus = punchAdapter.getGroupItemStatus();
        boolean isExpand = itemStatus.get(position);
        if (!isExpand) {
            itemStatus.set(position, true);
            int size = subItems.size();
            // Rows are inserted directly after the group row, and the count equals the details
            // list size; an empty list inserts nothing but still flips the arrow.
            punchAdapter.notifyItemRangeInserted(holder.getAdapterPosition() + 1, size);
        }else {
            itemStatus.set(position, false);
            punchAdapter.notifyItemRangeRemoved(holder.getAdapterPosition() + 1, subItems.size());
        }

        // Uses the flag read before the toggle: a group that was collapsed gets arrow 1 and an
        // expanded one gets arrow 0.
        holder.updateArrow(isExpand ? 0 : 1);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestMonthlyStatistics(true);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (response instanceof TechparkPunchMonthlyStatisticsByMemberRestResponse) {
            PunchMonthlyStatisticsByMemberResponse result = ((TechparkPunchMonthlyStatisticsByMemberRestResponse) response).getResponse();

            if (null != result) {

                // For example, if statisticsMonth is for the newly chosen month but the reply
                // carries the previous one, the strings differ and the reply is dropped.
                String month = result.getStatisticsMonth();
                // 数据过期了: discarded, and the network state is shown so the user can retry.
                if (Utils.isNullString(month) || !month.equals(statisticsMonth)) {
                    showNetworkError();
                    return true;
                }
                // The data is bound before the success state is shown, so the content appears
                // already filled.
                bindStatistics(result);
                showLoadSuccess();
            } else {
                showNetworkError();
            }

        } else if (response instanceof TechparkPunchListItemDetailsOfAPunchStatusRestResponse) {
            ListPunchStatusItemDetailResponse result = ((TechparkPunchListItemDetailsOfAPunchStatusRestResponse) response).getResponse();
            // A null reply and a null details list both become an empty list, so the group's
            // sub-items are never null again and the next handler call expands it instead of
            // requesting again.
            List<PunchStatusItemDetailDTO> details = new ArrayList<>();
            if (result != null) {
                details = result.getDetails();
            }
            if (details == null) {
                details = new ArrayList<>();
            }
            punchStatusTrees.get(punchExpandedIndex).setSubItems(details);
            // Calling the click handler again with the stored holder reuses the toggle path; the
            // flag is still false, so the rows are inserted and the arrow changes to 1.
            onGroupItemClick(true, punchGroupHolder, punchExpandedIndex);

        } else if (response instanceof TechparkPunchListItemDetailsOfAPunchExceptionRequestRestResponse) {
            ListPunchExceptionRequestItemDetailResponse result = ((TechparkPunchListItemDetailsOfAPunchExceptionRequestRestResponse) response).getResponse();
            List<PunchExceptionRequestItemDetailDTO> details = new ArrayList<>();
            if (result != null) {
                details = result.getDetails();
            }
            if (details == null) {
                details = new ArrayList<>();
            }
            exceptionRequestTrees.get(applicationExpandedIndex).setSubItems(details);
            // Mirrors the status branch for the exception list, using applicationExpandedIndex.
            onGroupItemClick(true, applicationGroupHolder, applicationExpandedIndex);
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        switch (request.getId()) {
            case 0: {
                if (errorCode == 10300) {
                    showEmptyState();
                } else {
                    showNetworkError();
                }
                break;
            }
            case 2:
                collapseApplicationGroup();
                ToastManager.showToastShort(getContext(), R.string.oa_punch_load_failed);
                break;
            case 1:
                collapsePunchGroup();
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
                        showNetworkError();
                        break;
                    case 2:
                        collapseApplicationGroup();
                        break;
                    case 1:
                        collapsePunchGroup();
                        break;
                }
                break;
        }
    }

    @Override
    public void todoAfterEmpty() {
        refreshStatistics();
    }

    @Override
    public void todoAfterError() {
        refreshStatistics();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        refreshStatistics();
    }

    /**
     * Fixes statisticsMonth from calendar before sending, so the stale check in onRestComplete and
     * later detail requests use the same month. Any previous monthly request is cancelled first.
     */
    private void requestMonthlyStatistics (boolean isRefresh) {
        if (!isRefresh) {
            progress.loading();
        }
        // Pull-to-refresh is disabled while loading and enabled again only by showLoadSuccess.
        refreshLayout.setEnabled(false);

        statisticsMonth = DateUtils.getYearMonthByTime1(calendar.getTimeInMillis());

        PunchMonthlyStatisticsByMemberCommand cmd = new PunchMonthlyStatisticsByMemberCommand();
        cmd.setOrganizationId(organizationId);
        // The month is sent only when formatting produced a non-empty string; otherwise the
        // command carries just the organization.
        if (!Utils.isNullString(statisticsMonth)) {
            cmd.setStatisticsMonth(statisticsMonth);
        }
        if (monthlyRequest != null) {
            executeCancel(monthlyRequest);
        }
        MonthlyStatisticsByMemberRequest request = new MonthlyStatisticsByMemberRequest(getContext(), cmd);
        request.setRestCallback(this);
        request.setId(0);
        monthlyRequest = request.call();
        executeRequest(monthlyRequest);
    }

    /**
     * Replaces the whole tree list and hands that same list to the adapter, so a group index here
     * equals the group position the adapter reports in its callbacks.
     */
    private void buildPunchTrees (@NonNull List<PunchStatusStatisticsItemDTO> punchStatusStatisticsList) {
        punchStatusTrees = new ArrayList<>();
        for (PunchStatusStatisticsItemDTO item: punchStatusStatisticsList) {
            List<PunchStatusItemDetailDTO> subItems = null;
            Integer num = item.getNum();
            // A group whose count is exactly zero gets an empty list, so tapping it toggles
            // without a request; a null or non-zero count leaves it null until fetched.
            if (num != null && num == 0) {
                subItems = new ArrayList<>();
            }
            SecondaryListAdapter.DataTree<PunchStatusStatisticsItemDTO, PunchStatusItemDetailDTO> groupNode =
                    new SecondaryListAdapter.DataTree<PunchStatusStatisticsItemDTO, PunchStatusItemDetailDTO> (item, subItems);
            punchStatusTrees.add(groupNode);
        }
        punchAdapter.setData(punchStatusTrees);
    }

    /**
     * Needs the adapters created in initContentViews; group taps come back to this fragment, and
     * sub-item taps open a detail screen.
     */
    private void bindListeners() {
        dateLayout.setOnClickListener(dateClickListener);

        punchAdapter.setOnPunchAbnormalGroupItemClickListener(this);
        punchAdapter.setOnPunchAbnormalSubItemClickListener(new PunchAbnormalAdapter.onPunchAbnormalSubItemClickListener() {
            @Override
            public void onGroupItemClick(PunchAbnormalSubItemHolder holder, int groupPosition, int childPosition) {
                // The group and child positions index the tree list directly, so the child must
                // come from details already loaded into that group.
                PunchStatusItemDetailDTO itemDetailDTO = punchStatusTrees.get(groupPosition).getSubItems().get(childPosition);
                // A missing punch date is passed as 0.
                long punchDate = itemDetailDTO.getPunchDate() == null ? 0 : itemDetailDTO.getPunchDate();
                PunchRecordActivity.actionActivity(getContext(), organizationId, punchDate);
            }
        });

        applicationAdapter.setOnApplicationAbnormalGroupItemClickListener(this);
        applicationAdapter.setOnApplicationAbnormalSubItemClickListener(new ApplicationAbnormalAdapter.onApplicationAbnormalSubItemClickListener() {
            @Override
            public void onGroupItemClick(ApplicationAbnormalSubItemHolder holder, int groupPosition, int childPosition) {
                PunchExceptionRequestItemDetailDTO itemDetailDTO = exceptionRequestTrees.get(groupPosition).getSubItems().get(childPosition);
                Long flowCaseId = itemDetailDTO.getFlowCaseId();
                // Opens the workflow detail for the request's flow case, as the applier, under the
                // OA approval module.
                Router.open(new Route.Builder(getActivity()).path("zl://workflow/detail")
                        .withParam("flowCaseId", flowCaseId)
                        .withParam("flowUserType", FlowUserType.APPLIER.getCode())
                        .withParam("moduleId", CaseInfoViewMapping.OA_APPROVAL.getCode())
                        .build());
            }
        });
    }

    private void loadStatistics() {
        refreshStatistics();
    }

    @Override
    protected void d() {
        initAll();
    }

    /**
     * Sends request id 2 for one exception item type in statisticsMonth and keeps the handle so
     * that a tap on another group can cancel it.
     */
    private void requestExceptionDetails (PunchExceptionRequestStatisticsItemDTO item) {
        Byte itemType = item.getItemType();

        ListPunchExceptionRequestItemDetailCommand request = new ListPunchExceptionRequestItemDetailCommand();
        request.setOrganizationId(organizationId);
        request.setStatisticsMonth(statisticsMonth);
        request.setPunchExceptionRequestStatisticsItemType(itemType);

        ListItemDetailsOfAPunchExceptionRequest request1 = new ListItemDetailsOfAPunchExceptionRequest(getContext(), request);
        request1.setId(2);
        request1.setRestCallback(this);
        exceptionDetailRequest = request1.call();
        executeRequest(exceptionDetailRequest);
    }

    @Override
    public void onGroupItemClick(Boolean isClose, ApplicationAbnormalGroupHolder holder, int position) {
        if (holder == null) {
            return;
        }
        SecondaryListAdapter.DataTree<PunchExceptionRequestStatisticsItemDTO, PunchExceptionRequestItemDetailDTO> dataTree = exceptionRequestTrees.get(position);
        List<PunchExceptionRequestItemDetailDTO> subItems = dataTree.getSubItems();
        // 未请求过数据，发送请求
        if (subItems == null) {
            // A tap on the group that is already loading is ignored; a tap on another group
            // cancels the pending request and resets its arrow.
            if (applicationGroupHolder != null && applicationGroupHolder.getState() == 2) {
                if (applicationExpandedIndex == position) {
                    return;
                }
                if (exceptionDetailRequest != null) {
                    executeCancel(exceptionDetailRequest);
                }
                collapseApplicationGroup();
            }
            applicationGroupHolder = holder;
            applicationExpandedIndex = position;
            applicationGroupHolder.updateArrow(2);
            requestExceptionDetails(dataTree.getGroupItem());
            return;
        }

        List<Boolean> itemStatus = applicationAdapter.getGroupItemStatus();
        boolean isExpand = itemStatus.get(position);
        if (!isExpand) {
            itemStatus.set(position, true);
            int size = subItems.size();
            applicationAdapter.notifyItemRangeInserted(holder.getAdapterPosition() + 1, size);
        }else {
            itemStatus.set(position, false);
            applicationAdapter.notifyItemRangeRemoved(holder.getAdapterPosition() + 1, subItems.size());
        }

        // The new arrow state is taken from the flag read before the toggle, as in the punch list.
        holder.updateArrow(isExpand ? 0 : 1);
    }

    /**
     * Sends request id 1 for one punch-status item type. Unlike the exception request, it also
     * sends the device's default time zone id.
     */
    private void requestStatusDetails (PunchStatusStatisticsItemDTO item) {
        ListPunchStatusItemDetailCommand request = new ListPunchStatusItemDetailCommand();
        request.setOrganizationId(organizationId);
        request.setStatisticsMonth(statisticsMonth);
        request.setTimeZone(TimeZone.getDefault().getID());
        request.setPunchStatusStatisticsItemType(item.getItemType());
        ListItemDetailsOfAPunchStatusRequest statusRequest = new ListItemDetailsOfAPunchStatusRequest(getContext(), request);
        statusRequest.setId(1);
        statusRequest.setRestCallback(this);
        statusDetailRequest = statusRequest.call();
        executeRequest(statusDetailRequest);
    }

    /**
     * Fills the summary text and update time, then filters and shows each of the two lists, or its
     * no-abnormal image when nothing is left.
     */
    private void bindStatistics (@NonNull PunchMonthlyStatisticsByMemberResponse result) {
        Integer workDayCount = result.getWorkDayCount();
        Integer restDayCount = result.getRestDayCount();
        List<PunchStatusStatisticsItemDTO> punchStatusStatisticsList = result.getPunchStatusStatisticsList();
        List<PunchExceptionRequestStatisticsItemDTO> exceptionRequestStatisticsList = result.getExceptionRequestStatisticsList();
        Long lastUpdateTime = result.getLastUpdateTime();

        // A missing update time shows the current time, and missing day counts show as 0.
        lastUpdateTime = lastUpdateTime == null ? System.currentTimeMillis() : lastUpdateTime;
        workDayCount = workDayCount == null ? 0 : workDayCount;
        restDayCount = restDayCount == null ? 0 : restDayCount;
        final String updateTimeText = DateUtils.changeDate2String3(new Date(lastUpdateTime));
        String punchSum = getString(R.string.oa_punch_attendance_breaks_format, workDayCount, restDayCount);
        punchSumView.setText(punchSum);
        // The tip and the time are appended as two spans with their own colors, so the time stands
        // out from the label.
        CharSequence span = new SpanUtils()
                .append(getString(R.string.oa_punch_monthly_data_update_tip))
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.sdk_color_106))
                .append(updateTimeText)
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.sdk_color_020))
                .create();
        updateTimeView.setText(span);

        boolean hasData = false;
        if (punchStatusStatisticsList != null && !punchStatusStatisticsList.isEmpty()) {
            int size = punchStatusStatisticsList.size();
            // Removes in place, from the reply's own list, every entry whose count is null or at
            // most 0. Decrementing i and size keeps the index on the element that shifts into the
            // removed slot. For counts [0,3,0]: the 0 at index 0 is removed, 3 is then checked at
            // index 0 and kept, and the last 0 is removed, leaving [3].
            for (int i = 0; i < size; i++) {
                PunchStatusStatisticsItemDTO dto = punchStatusStatisticsList.get(i);
                if (dto.getNum() != null && dto.getNum() > 0) {
                    hasData = true;
                } else {
                    punchStatusStatisticsList.remove(i);
                    size--;
                    i--;
                }
            }

            // The list is rebuilt and shown only when at least one entry has a positive count;
            // otherwise the image replaces the list.
            if (hasData) {
                buildPunchTrees(punchStatusStatisticsList);
                punchAbnormalRecycler.setVisibility(View.VISIBLE);
                punchNormalImage.setVisibility(View.GONE);
            }else {
                punchAbnormalRecycler.setVisibility(View.GONE);
                punchNormalImage.setVisibility(View.VISIBLE);
            }
        }else {
            punchAbnormalRecycler.setVisibility(View.GONE);
            punchNormalImage.setVisibility(View.VISIBLE);
        }

        // Reset so the exception list's visibility depends only on its own entries.
        hasData = false;
        if (exceptionRequestStatisticsList != null && !exceptionRequestStatisticsList.isEmpty()) {
            int size = exceptionRequestStatisticsList.size();
            // Filters the exception list the same way, removing entries with a null or
            // non-positive count in place.
            for (int i = 0; i < size; i++) {
                PunchExceptionRequestStatisticsItemDTO dto = exceptionRequestStatisticsList.get(i);
                if (dto.getNum() != null && dto.getNum() > 0) {
                    hasData = true;
                } else {
                    exceptionRequestStatisticsList.remove(i);
                    size--;
                    i--;
                }
            }
            if (hasData) {
                buildExceptionTrees(exceptionRequestStatisticsList);
                applicationAbnormalRecycler.setVisibility(View.VISIBLE);
                applicationNormalImage.setVisibility(View.GONE);
            }else {
                applicationAbnormalRecycler.setVisibility(View.GONE);
                applicationNormalImage.setVisibility(View.VISIBLE);
            }
        }else {
            applicationAbnormalRecycler.setVisibility(View.GONE);
            applicationNormalImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the exception tree the same way as buildPunchTrees; a zero count gives an empty list
     * and any other count leaves the details unfetched.
     */
    private void buildExceptionTrees (@NonNull List<PunchExceptionRequestStatisticsItemDTO> exceptionRequestStatisticsList) {
        exceptionRequestTrees = new ArrayList<>();
        for (PunchExceptionRequestStatisticsItemDTO item: exceptionRequestStatisticsList) {
            List<PunchExceptionRequestItemDetailDTO> subItems = null;
            Integer num = item.getNum();
            if (num != null && num == 0) {
                subItems = new ArrayList<>();
            }
            SecondaryListAdapter.DataTree<PunchExceptionRequestStatisticsItemDTO, PunchExceptionRequestItemDetailDTO> groupNode =
                    new SecondaryListAdapter.DataTree<PunchExceptionRequestStatisticsItemDTO, PunchExceptionRequestItemDetailDTO> (item, subItems);
            exceptionRequestTrees.add(groupNode);
        }
        applicationAdapter.setData(exceptionRequestTrees);
    }
}
