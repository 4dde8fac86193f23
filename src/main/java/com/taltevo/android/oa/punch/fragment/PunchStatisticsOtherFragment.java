/*
 * Shows one member's monthly attendance statistics in an organization as two expandable lists,
 * punch-status groups and exception-request groups, plus a summary line and an update time.
 * initPageViews reads the arguments, sets up views and adapters, then starts the monthly request;
 * its response fills the summary and both lists, whose groups start without detail rows. Tapping a
 * group sends a detail request, and the answer is stored and the group expanded. All requests
 * report to the same RestCallback methods, told apart by response type or by request id 0, 1 or 2,
 * and the calendar field plus statisticsMonth hold the month every request uses.
 */
package com.taltevo.android.oa.punch.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.contacts.fragment.ContactInfoFragment;
import com.taltevo.android.core.app.ModuleApplication;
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
import com.taltevo.rest.user.user.UserInfo;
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
 * 查看他人统计
 */

public class PunchStatisticsOtherFragment extends OABaseFragment implements RestCallback, UiProgress.Callback, PunchAbnormalAdapter.onPunchAbnormalGroupItemClickListener, ApplicationAbnormalAdapter.onApplicationAbnormalGroupItemClickListener, OnRefreshListener {

    private FrameLayout containerLayout;
    private SmartRefreshLayout refreshLayout;
    private NestedScrollView scrollView;
    private TextView monthText;
    private TextView sumText;
    private LinearLayout dateLayout;
    private ImageView punchNoAbnormalImage;
    private ImageView applicationNoAbnormalImage;
    private RecyclerView punchAbnormalList;
    private RecyclerView applicationAbnormalList;
    private TextView updateTimeText; // 数据更新时间

    private UiProgress uiProgress;
    /**
     * Default organization, replaced by the "organizationId" argument when a bundle is present;
     * sent with every request.
     */
    private long orgId = WorkbenchHelper.getOrgId();
    /**
     * Month string in the DateUtils.getYearMonthByTime1 format. loadStatistics recomputes it from
     * calendar, and onRestComplete compares it with the month echoed by the server, so both sides
     * must use this same format.
     */
    private String statisticsMonth = DateUtils.getYearMonthByTime1(System.currentTimeMillis());
    private PunchMonthlyPickerView monthPicker;
    private PunchAbnormalAdapter punchAbnormalAdapter;
    private ApplicationAbnormalAdapter applicationAbnormalAdapter;
    /**
     * Holds the selected month; the picker callback pins its day to 15. loadStatistics derives
     * statisticsMonth from it, and updateMonthText renders it.
     */
    private Calendar calendar;
    /**
     * Time parsed from the initial statisticsMonth; seeds calendar and the first picker setup,
     * after which calendar is the source of truth.
     */
    private long selectedTimeMillis;
    /**
     * Activity content root; the month picker's view is added here once, so it overlays the whole
     * page rather than living inside this fragment's layout.
     */
    private ViewGroup contentContainer;
    /**
     * One tree per visible punch-status group, rebuilt on each monthly response; a null sub-item
     * list means the details are not loaded yet.
     */
    private List<SecondaryListAdapter.DataTree<PunchStatusStatisticsItemDTO, PunchStatusItemDetailDTO>> punchStatusTrees;
    private List<SecondaryListAdapter.DataTree<PunchExceptionRequestStatisticsItemDTO, PunchExceptionRequestItemDetailDTO>> exceptionRequestTrees;
    /**
     * Holder and index of the punch group whose detail request was last started; onRestComplete
     * writes the answer into punchStatusTrees at punchGroupIndex and replays the click on this
     * holder.
     */
    private PunchAbnormalGroupHolder punchAbnormalGroupHolder;
    private ApplicationAbnormalGroupHolder applicationAbnormalGroupHolder;
    /**
     * Tree index, equal to the group position passed by the adapter, of the punch group being
     * loaded.
     */
    private int punchGroupIndex;
    private int applicationGroupIndex;
    /**
     * Last request of each kind, kept so loadStatistics and a new group click can cancel an older
     * one still in flight.
     */
    private GsonRequest monthlyStatisticsRequest;
    private GsonRequest punchStatusDetailRequest;
    private GsonRequest exceptionDetailRequest;

    /* 以下是其它人才有的参数*/
    private boolean isSelf; // 是否查看个人
    private long userId; // 用户ID
    private long userDetailId;   //用户detailId
    private String userName; // 用户名称
    /**
     * Preselected group types from the arguments; a non-null value is passed to the adapter's
     * setItemType before the first load.
     */
    private Byte punchStatusType;
    private Byte exceptionRequestType;


    /**
     * Full reload with the loading overlay, used by the picker, the UiProgress retry callbacks and
     * a month mismatch in the response.
     */
    private void reloadStatistics() {
        loadStatistics(false);
    }

    /**
     * Opens the month picker when the date row is tapped.
     */
    private MildClickListener dateClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View view) {
            showMonthPicker();
        }
    };

    /**
     * During a pull-to-refresh, the failure only ends the refresh and the already shown data
     * stays; otherwise the update time is cleared, the blocked page shown and pull-to-refresh
     * disabled so the UiProgress retry drives the next load.
     */
    private void showNetworkBlocked() {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else {
            updateTimeText.setText("");
            uiProgress.networkblocked();
            refreshLayout.setEnabled(false);
        }
    }

    /**
     * Same split as showNetworkBlocked: a refresh failure keeps the current data, while a first
     * load shows the not-generated blank page with no update time.
     */
    private void showNotGenerated() {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else {
            updateTimeText.setText("");
            refreshLayout.setEnabled(false);
            uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_error_interface_icon, getString(R.string.oa_punch_report_not_generated_tip), null);
        }
    }

    /**
     * Puts the arrow of the loading punch group back to state 0 after its detail request fails or
     * quits; skipped before any group was clicked.
     */
    private void resetPunchArrow() {
        if (punchAbnormalGroupHolder != null){
            punchAbnormalGroupHolder.updateArrow(0);
        }
    }

    private void resetApplicationArrow() {
        if (applicationAbnormalGroupHolder != null){
            applicationAbnormalGroupHolder.updateArrow(0);
        }
    }

    /**
     * The picker is built and added to contentContainer only on first use; its bounds run from a
     * fixed lower limit to now. Every later call just re-syncs the selection with calendar before
     * showing it.
     */
    private void showMonthPicker() {
        if (monthPicker == null) {
            Calendar min = Calendar.getInstance();
            min.set(2018, Calendar.AUGUST, 1);
            long minMills = min.getTimeInMillis();
            long maxMills = System.currentTimeMillis();
            monthPicker = new PunchMonthlyPickerView(getContext());
            monthPicker.setTimeLimit(minMills, maxMills);
            monthPicker.setSelectedTime(selectedTimeMillis);
            monthPicker.setOnPositiveClickListener(new PunchMonthlyPickerView.OnPositiveClickListener() {
                @Override
                public void onClick(long mills) {
                    // Year and month are read before calendar is overwritten so a repeated choice
                    // of the same month is ignored. For example, if month M is shown and M is
                    // picked again, nothing reloads; picking M+1 updates the label and reloads.
                    int preYear = calendar.get(Calendar.YEAR);
                    int preMonth = calendar.get(Calendar.MONTH);
                    calendar.setTimeInMillis(mills);
                    calendar.set(Calendar.DAY_OF_MONTH, 15); // 避开月初值
                    int nowYear = calendar.get(Calendar.YEAR);
                    int nowMonth = calendar.get(Calendar.MONTH);

                    if (preYear != nowYear || preMonth != nowMonth) {
                        updateMonthText();
                        reloadStatistics();
                    }
                }
            });
            contentContainer.addView(monthPicker.getView());
        }

        // Uses calendar, not selectedTimeMillis, so reopening the picker shows the month currently
        // loaded.
        monthPicker.setSelectedTime(calendar.getTimeInMillis());
        monthPicker.show();
    }

    /**
     * Label text comes from DateUtils.getYearMonthByTime, which may differ in format from the
     * statisticsMonth sent to the server.
     */
    private void updateMonthText() {
        String monthText = DateUtils.getYearMonthByTime(calendar.getTimeInMillis());
        this.monthText.setText(monthText);
    }

    /**
     * Starts from the cached current user, so without a "userId" argument the page shows the
     * viewer's own statistics. Must run before findViews, which reads statisticsMonth, isSelf and
     * userName.
     */
    private void parseArgument() {
        UserInfo userInfo = UserInfoCache.getUserInfo();
        userId = userInfo.getId();
        userName = userInfo.getAccountName();
        Bundle bundle = getArguments();
        if (bundle != null) {
            orgId = bundle.getLong("organizationId", orgId);
            statisticsMonth = bundle.getString("query_by_month", statisticsMonth);
            userId = bundle.getLong("userId", userId); // 如果不传，则显示自己的统计
            userDetailId = bundle.getLong("user_detail_id", userDetailId);
            userName = bundle.getString("user_name", userName);
            // Bundle.getByte returns 0 for a missing key, so whenever a bundle exists both type
            // fields become non-null and applyItemTypes passes them on.
            punchStatusType = bundle.getByte("punch_status_type");
            exceptionRequestType = bundle.getByte("punch_exception_request_type");
        }

        // Comparing against the cached user's id rather than a flag lets a caller pass its own id
        // and still be treated as viewing itself.
        isSelf = userId == userInfo.getId();
        // Re-runs onPrepareOptionsMenu so the contact item follows the isSelf value just computed.
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_punch_statistics_other, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_punch_statistics_other, null);
    }


    /**
     * Handles both a real tap and the replay from onRestComplete. A group without details starts a
     * load with its arrow at state 2 and returns; a group with details toggles between expanded
     * (arrow 1) and collapsed (arrow 0).
     */
    @Override
    public void onGroupItemClick(Boolean isAnimation, PunchAbnormalGroupHolder holder, int position) {

        if (null == holder) { return; }

        // Clears the preselected punch type field on any punch group click.
        punchStatusType = null;
        SecondaryListAdapter.DataTree<PunchStatusStatisticsItemDTO, PunchStatusItemDetailDTO> dataTree = punchStatusTrees.get(position);

        // 若无数据，则加载之
        List<PunchStatusItemDetailDTO> subItems = dataTree.getSubItems();
        if (null == subItems) {
            // 已有其它项在加载中（状态 2）时，取消其加载
            if (punchAbnormalGroupHolder != null && punchAbnormalGroupHolder.getState() == 2) {
                if (punchGroupIndex == position) {
                    return; // 重复项，不加载
                }
                if (punchStatusDetailRequest != null) { executeCancel(punchStatusDetailRequest); } // 取消加载
                resetPunchArrow();
            }
            punchAbnormalGroupHolder = holder;
            punchGroupIndex = position;
            punchAbnormalGroupHolder.updateArrow(2);
            loadPunchStatusDetails(dataTree.getGroupItem().getItemType());
            return;
        }

        // 若有数据，则展开或收起分组项
        List<Boolean> groupItemStatus = punchAbnormalAdapter.getGroupItemStatus();
        // getGroupItemStatus holds one expanded flag per group and is indexed by the same position
        // as punchStatusTrees, so the two lists must stay aligned.
        boolean isExpanded = groupItemStatus.get(position);
        if (!isExpanded) {
            groupItemStatus.set(position, true);
            // Sub rows sit right after their group in the adapter. For example, a group at adapter
            // position 3 with 4 details inserts positions 4 to 7, and collapsing removes the same
            // range.
            punchAbnormalAdapter.notifyItemRangeInserted(holder.getAdapterPosition() + 1, subItems.size());
        } else {
            groupItemStatus.set(position, false);
            punchAbnormalAdapter.notifyItemRangeRemoved(holder.getAdapterPosition() + 1, subItems.size());
        }
        // isExpanded is the state before the toggle, so a group that was collapsed gets arrow 1
        // and one that was expanded gets arrow 0.
        holder.updateArrow(isExpanded ? 0 : 1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the contact info for the viewed member; the item is hidden for the viewer's own
        // statistics, so this only runs for others.
        if (item.getItemId() == R.id.menu_punch_contact_with_you) {
            // 查看更多信息
            ContactInfoFragment.newInstance(getContext(), userId, userDetailId, null, false, orgId);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        /* 查看自己的统计情况时, 隐藏"查看"菜单项 */
        MenuItem menuItem = menu.findItem(R.id.menu_punch_contact_with_you);
        // Hides the contact item when isSelf is true; isSelf is set in parseArgument, which then
        // invalidates the menu.
        menuItem.setVisible(!isSelf);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Passes true so the loading overlay stays hidden and the current data remains visible
        // under the refresh header.
        loadStatistics(true);
    }

    /**
     * Dispatches on the response type. A monthly answer is bound only if its month matches
     * statisticsMonth; detail answers fill the group stored at the last click index and replay
     * that click to expand it.
     */
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (response instanceof TechparkPunchMonthlyStatisticsByMemberRestResponse) {
            PunchMonthlyStatisticsByMemberResponse statisticsResponse = ((TechparkPunchMonthlyStatisticsByMemberRestResponse) response).getResponse();
            if (statisticsResponse != null) {
                String month = statisticsResponse.getStatisticsMonth();
                // A response for another month, for example one from before the picker changed
                // calendar, is dropped and the current month is requested again; a missing month
                // string also triggers a reload.
                if (!Utils.isNullString(month) && month.equals(this.statisticsMonth)) {
                    bindStatisticsResponse(statisticsResponse);
                    showStatisticsLoaded();
                } else {
                    reloadStatistics();
                }
            } else {
                showNetworkBlocked();
            }
        } else if (response instanceof TechparkPunchListItemDetailsOfAPunchStatusRestResponse) {
            ListPunchStatusItemDetailResponse detailResponse = ((TechparkPunchListItemDetailsOfAPunchStatusRestResponse) response).getResponse();
            // Null response or null details both become an empty list, so the group turns into
            // loaded with nothing to show instead of staying unloaded and re-requesting on every
            // tap.
            List<PunchStatusItemDetailDTO> subItems = new ArrayList<>();
            if (null != detailResponse) {
                subItems = detailResponse.getDetails();
            }
            if (subItems == null) {
                subItems = new ArrayList<>();
            }
            // Relies on punchGroupIndex still naming the clicked group; a later click on another
            // group cancels this request before changing the index.
            punchStatusTrees.get(punchGroupIndex).setSubItems(subItems); // 给对应项赋值
            onGroupItemClick(true, punchAbnormalGroupHolder, punchGroupIndex); // 模仿点击展开，不刷新整数据
        } else if (response instanceof TechparkPunchListItemDetailsOfAPunchExceptionRequestRestResponse) {
            ListPunchExceptionRequestItemDetailResponse detailResponse = ((TechparkPunchListItemDetailsOfAPunchExceptionRequestRestResponse) response).getResponse();
            List<PunchExceptionRequestItemDetailDTO> subItems = new ArrayList<>();
            if (detailResponse != null) {
                subItems = detailResponse.getDetails();
            }
            if (subItems == null) {
                subItems = new ArrayList<>();
            }
            exceptionRequestTrees.get(applicationGroupIndex).setSubItems(subItems); // 给对应项赋值
            onGroupItemClick(true, applicationAbnormalGroupHolder, applicationGroupIndex); // 模仿点击展开，不刷新整数据
        }

        return true;
    }

    /**
     * Request ids set in the load methods select the handling: 0 is the monthly statistics, 1 a
     * punch-status detail and 2 an exception-request detail.
     */
    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        int id = request.getId();
        switch (id) {
            case 0:
                // Error code 10300 on the monthly request shows the not-generated page instead of
                // the network error page.
                if (errorCode == 10300) {
                    showNotGenerated();
                } else {
                    showNetworkBlocked();
                }
                break;
            // A failed detail load only resets that group's arrow and shows a toast; its sub items
            // stay null, so the next tap retries.
            case 1:
                resetPunchArrow();
                ToastManager.showToastShort(getContext(), R.string.oa_punch_loading_failure);
                break;
            case 2:
                resetApplicationArrow();
                ToastManager.showToastShort(getContext(), R.string.oa_punch_loading_failure);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Only the QUIT state is handled: the monthly request falls back to the network-blocked view,
     * while detail requests just reset their group arrow.
     */
    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                int id = request.getId();
                switch (id) {
                    case 0:
                        showNetworkBlocked();
                        break;
                    case 1:
                        resetPunchArrow(); // 切换界面时可被主动取消
                        break;
                    case 2:
                        resetApplicationArrow();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * All three UiProgress retry actions run the same full reload.
     */
    @Override
    public void todoAfterEmpty() {
        reloadStatistics();
    }

    @Override
    public void todoAfterError() {
        reloadStatistics();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        reloadStatistics();
    }

    /**
     * isResume is true only for pull-to-refresh. Pull-to-refresh is disabled until
     * showStatisticsLoaded re-enables it, so a second refresh cannot start while this one runs.
     */
    private void loadStatistics(boolean isResume) {
        if (!isResume) {
            uiProgress.loading();
        }
        refreshLayout.setEnabled(false);

        // Recomputed from calendar on each load, so detail requests sent later use the month of
        // the loaded statistics.
        statisticsMonth = DateUtils.getYearMonthByTime1(calendar.getTimeInMillis());
        PunchMonthlyStatisticsByMemberCommand cmd = new PunchMonthlyStatisticsByMemberCommand();
        cmd.setOrganizationId(orgId);
        cmd.setUserId(userId);
        if (!Utils.isNullString(statisticsMonth)) {
            cmd.setStatisticsMonth(statisticsMonth);
        }
        // All three requests are cancelled because their results belong to the previous data and
        // group indexes, which the new response replaces.
        if (monthlyStatisticsRequest != null) {
            executeCancel(monthlyStatisticsRequest);
        }
        if (punchStatusDetailRequest != null) {
            executeCancel(punchStatusDetailRequest);
        }
        if (exceptionDetailRequest != null) {
            executeCancel(exceptionDetailRequest);
        }
        MonthlyStatisticsByMemberRequest request = new MonthlyStatisticsByMemberRequest(getContext(), cmd);
        request.setRestCallback(this);
        // Id 0 is what onRestError and onRestStateChanged use to recognise the monthly request.
        request.setId(0);
        monthlyStatisticsRequest = request.call();
        executeRequest(monthlyStatisticsRequest);
    }

    /**
     * Runs the page setup in initPageViews.
     */
    @Override
    protected void d() {
        initPageViews();
    }

    /**
     * Id 1 marks this request for the error and state callbacks; the month and user match the
     * monthly request so the details agree with the counts shown.
     */
    private void loadPunchStatusDetails(Byte itemType) {
        ListPunchStatusItemDetailCommand cmd = new ListPunchStatusItemDetailCommand();
        cmd.setOrganizationId(orgId);
        cmd.setStatisticsMonth(statisticsMonth);
        cmd.setPunchStatusStatisticsItemType(itemType); //item是不同异常类型
        cmd.setUserId(userId);
        // Sends the device's default time-zone id with the detail query.
        cmd.setTimeZone(TimeZone.getDefault().getID());
        ListItemDetailsOfAPunchStatusRequest request = new ListItemDetailsOfAPunchStatusRequest(getContext(), cmd);
        request.setId(1);
        request.setRestCallback(this);
        punchStatusDetailRequest = request.call();
        executeRequest(punchStatusDetailRequest);
    }

    /**
     * Applies the preselected types to the adapters, then starts the first load with the overlay.
     * It runs last in initPageViews because it needs the adapters, calendar and uiProgress.
     */
    private void applyItemTypes() {
        if (null != punchStatusType) {
            punchAbnormalAdapter.setItemType(punchStatusType); // 异常类型
        }
        if (null != exceptionRequestType) {
            applicationAbnormalAdapter.setItemType(exceptionRequestType); // 异常申请类型
        }
        reloadStatistics();
    }

    /**
     * Group taps come back to this fragment's onGroupItemClick overloads; sub-row taps are handled
     * by the anonymous listeners below.
     */
    private void bindListeners() {
        dateLayout.setOnClickListener(dateClickListener);
        punchAbnormalAdapter.setOnPunchAbnormalGroupItemClickListener(this);
        punchAbnormalAdapter.setOnPunchAbnormalSubItemClickListener(new PunchAbnormalAdapter.onPunchAbnormalSubItemClickListener() {
            @Override
            public void onGroupItemClick(PunchAbnormalSubItemHolder holder, int group, int position) {
                // group and position index the tree and its loaded details; a sub row only exists
                // after its group's details were loaded, so getSubItems is non-null here.
                SecondaryListAdapter.DataTree<PunchStatusStatisticsItemDTO, PunchStatusItemDetailDTO> dataTree = punchStatusTrees.get(group);
                PunchStatusItemDetailDTO punchStatusItemDetailDTO = dataTree.getSubItems().get(position);
                // A missing punch date is sent as 0.
                long punchTime = (punchStatusItemDetailDTO.getPunchDate() == null) ? 0 : punchStatusItemDetailDTO.getPunchDate();
                PunchRecordActivity.actionActivity(getContext(), orgId, punchTime, userId, userDetailId, userName);
            }
        });

        applicationAbnormalAdapter.setOnApplicationAbnormalGroupItemClickListener(this);
        applicationAbnormalAdapter.setOnApplicationAbnormalSubItemClickListener(new ApplicationAbnormalAdapter.onApplicationAbnormalSubItemClickListener() {
            @Override
            public void onGroupItemClick(ApplicationAbnormalSubItemHolder holder, int group, int position) {
                SecondaryListAdapter.DataTree<PunchExceptionRequestStatisticsItemDTO, PunchExceptionRequestItemDetailDTO> dataTree = exceptionRequestTrees.get(group);
                PunchExceptionRequestItemDetailDTO punchExceptionRequestItemDetailDTO = dataTree.getSubItems().get(position);
                // Opens the workflow case of this request as seen by its applier, in the OA
                // approval module.
                Long flowCaseId = punchExceptionRequestItemDetailDTO.getFlowCaseId();
                Router.open(new Route.Builder(getActivity())
                        .path("zl://workflow/detail")
                        .withParam("flowCaseId", flowCaseId)
                        .withParam("flowUserType", FlowUserType.APPLIER.getCode())
                        .withParam("moduleId", CaseInfoViewMapping.OA_APPROVAL.getCode())
                        .build());
            }
        });
    }

    /**
     * Builds the layout state: refresh settings, both lists with their adapters, the progress
     * view, the month calendar and the title. It runs after parseArgument, because the title,
     * calendar and month label depend on the parsed arguments.
     */
    private void findViews() {
        containerLayout = a(R.id.fl_container);
        refreshLayout = a(R.id.swipe_refresh_layout);
        scrollView = a(R.id.nsv_container);
        monthText = a(R.id.tv_oa_punch_date);
        sumText = a(R.id.tv_punch_sum_static);
        dateLayout = a(R.id.ll_oa_punch_date);
        punchNoAbnormalImage = a(R.id.iv_oa_punch_my_static_punch_not_abnoremal);
        applicationNoAbnormalImage = a(R.id.iv_oa_punch_my_static_application_not_abnoremal);
        punchAbnormalList = a(R.id.rv_oa_punch_my_static_punch_abnormal);
        applicationAbnormalList = a(R.id.rv_oa_punch_my_static_application_abnormal);
        updateTimeText = a(R.id.tv_oa_punch_statistics_update_time); // 数据更新时间

        // Pull-to-refresh starts disabled and is only enabled once statistics are shown.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnabled(false);

        // Nested scrolling is off so both lists scroll together inside the NestedScrollView
        // instead of on their own.
        punchAbnormalList.setNestedScrollingEnabled(false);
        punchAbnormalList.setLayoutManager(new LinearLayoutManager(getContext()));
        punchAbnormalAdapter = new PunchAbnormalAdapter();
        punchAbnormalList.setAdapter(punchAbnormalAdapter);

        applicationAbnormalList.setNestedScrollingEnabled(false);
        applicationAbnormalList.setLayoutManager(new LinearLayoutManager(getContext()));
        applicationAbnormalAdapter = new ApplicationAbnormalAdapter();
        applicationAbnormalList.setAdapter(applicationAbnormalAdapter);

        // Content root of the host activity; requires the fragment to be attached.
        contentContainer = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(containerLayout, scrollView);

        // Parses the month chosen by parseArgument and seeds calendar with it, so the label and
        // first request use that month.
        selectedTimeMillis = DateUtils.getTimeByYearMonthStr(statisticsMonth);
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedTimeMillis);

        updateMonthText();

        // 其它人的“打卡统计”需要加上名称显示
        setTitle(isSelf ? getString(R.string.oa_punch_statistical) : getString(R.string.oa_punch_statistical_format, userName));

    }

    /**
     * Order matters: arguments first, then views and adapters, then listeners on those adapters,
     * and last the first load.
     */
    private void initPageViews() {
        parseArgument();
        findViews();
        bindListeners();
        applyItemTypes();
    }

    /**
     * Fills the summary and update time, then shows each list only if at least one of its groups
     * has a positive count; otherwise its empty image is shown. Null day counts show as 0.
     */
    private void bindStatisticsResponse(@NonNull PunchMonthlyStatisticsByMemberResponse response) {
        Integer workDays = response.getWorkDayCount();
        Integer restDays = response.getRestDayCount();
        List<PunchStatusStatisticsItemDTO> statusStatisticsList = response.getPunchStatusStatisticsList();
        List<PunchExceptionRequestStatisticsItemDTO> exceptionRequestList = response.getExceptionRequestStatisticsList();
        // A missing last update time shows the current time.
        long updateTime = response.getLastUpdateTime() == null ? System.currentTimeMillis() : response.getLastUpdateTime();
        Integer workDayCount = workDays == null ? 0 : workDays;
        Integer restDayCount = restDays == null ? 0 : restDays;
        String strUpdateTime = DateUtils.changeDate2String3(new Date(updateTime));

        String sum = ModuleApplication.getContext().getString(R.string.oa_punch_attendance_breaks_format, workDayCount, restDayCount);
        sumText.setText(sum);

        CharSequence realSpan = new SpanUtils().append(ModuleApplication.getContext().getString(R.string.oa_punch_monthly_data_update_tip))
                .setForegroundColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_106))
                .append(strUpdateTime)
                .setForegroundColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_020))
                .create();

        updateTimeText.setText(realSpan);

        boolean hasStatic = false;
        // Removes groups with a null or non-positive count in place. For example, counts [3, 0,
        // null, 2]: index 1 is removed and i steps back, so the null now at index 1 is checked and
        // removed too, leaving [3, 2]; size is refreshed after each removal so the loop stops at
        // the new end.
        if ((statusStatisticsList != null) && !statusStatisticsList.isEmpty()) {
            for (int i = 0, size = statusStatisticsList.size(); i < size; i++) {
                PunchStatusStatisticsItemDTO statusStatisticsItemDTO = statusStatisticsList.get(i);
                Integer num = statusStatisticsItemDTO.getNum();
                if (num != null && num > 0) {
                    hasStatic = true;
                } else {
                    statusStatisticsList.remove(i);
                    i--;
                    size = statusStatisticsList.size();
                }
            }
            // The trees, and with them punchStatusTrees, are rebuilt only when a group is kept; if
            // none are kept, the old trees stay but their list is hidden.
            if (hasStatic) {
                showPunchStatusList(statusStatisticsList);
                punchAbnormalList.setVisibility(View.VISIBLE);
                punchNoAbnormalImage.setVisibility(View.GONE);
            } else {
                punchAbnormalList.setVisibility(View.GONE);
                punchNoAbnormalImage.setVisibility(View.VISIBLE);
            }
        } else {
            punchAbnormalList.setVisibility(View.GONE);
            punchNoAbnormalImage.setVisibility(View.VISIBLE);
        }

        // Reset so the exception list is judged on its own counts, with the same in-place filter
        // as above.
        hasStatic = false;
        if ((exceptionRequestList != null) && !exceptionRequestList.isEmpty()) {
            for (int i = 0, size = exceptionRequestList.size(); i < size; i++) {
                PunchExceptionRequestStatisticsItemDTO exceptionRequestStatisticsItemDTO = exceptionRequestList.get(i);
                Integer num = exceptionRequestStatisticsItemDTO.getNum();
                if (num != null && num > 0) {
                    hasStatic = true;
                } else {
                    exceptionRequestList.remove(i);
                    i--;
                    size = exceptionRequestList.size();
                }
            }
            if (hasStatic) {
                showExceptionRequestList(exceptionRequestList);
                applicationAbnormalList.setVisibility(View.VISIBLE);
                applicationNoAbnormalImage.setVisibility(View.GONE);
            } else {
                applicationAbnormalList.setVisibility(View.GONE);
                applicationNoAbnormalImage.setVisibility(View.VISIBLE);
            }
        } else {
            applicationAbnormalList.setVisibility(View.GONE);
            applicationNoAbnormalImage.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Each group starts unloaded (null) so the first tap requests its details. A count of exactly
     * 0 gets an empty list instead, so tapping it would toggle without a request.
     */
    private void showPunchStatusList(@NonNull List<PunchStatusStatisticsItemDTO> statusStatisticsList) {
        punchStatusTrees = new ArrayList<>();
        for (PunchStatusStatisticsItemDTO dto : statusStatisticsList) {
            List<PunchStatusItemDetailDTO> subItems = null;
            Integer num = dto.getNum();
            if ((num != null) && num == 0) {
                subItems = new ArrayList<>();
            }
            SecondaryListAdapter.DataTree<PunchStatusStatisticsItemDTO, PunchStatusItemDetailDTO> dataTree = new SecondaryListAdapter.DataTree<>(dto, subItems);
            punchStatusTrees.add(dataTree);
        }

        punchAbnormalAdapter.setData(punchStatusTrees);
    }

    /**
     * Ends both the overlay and any refresh, and re-enables pull-to-refresh for the next manual
     * reload.
     */
    private void showStatisticsLoaded() {
        uiProgress.loadingSuccess();
        refreshLayout.setEnabled(true);
        refreshLayout.finishRefresh();
    }

    /**
     * Same shape as loadPunchStatusDetails but with id 2 and no time zone; the answer is routed by
     * response type to exceptionRequestTrees at applicationGroupIndex.
     */
    private void loadExceptionDetails(Byte itemType) {
        ListPunchExceptionRequestItemDetailCommand cmd = new ListPunchExceptionRequestItemDetailCommand();
        cmd.setOrganizationId(orgId);
        cmd.setStatisticsMonth(statisticsMonth);
        cmd.setPunchExceptionRequestStatisticsItemType(itemType);
        cmd.setUserId(userId);
        ListItemDetailsOfAPunchExceptionRequest request = new ListItemDetailsOfAPunchExceptionRequest(getContext(), cmd);
        request.setId(2);
        request.setRestCallback(this);
        exceptionDetailRequest = request.call();
        executeRequest(exceptionDetailRequest);
    }

    /**
     * Exception-request counterpart of the punch group handler with the same arrow states 0, 1 and
     * 2, except that no preselected type is cleared here.
     */
    @Override
    public void onGroupItemClick(Boolean isAnimation, ApplicationAbnormalGroupHolder holder, int position) {

        if (null == holder) { return; }

        SecondaryListAdapter.DataTree<PunchExceptionRequestStatisticsItemDTO, PunchExceptionRequestItemDetailDTO> dataTree = exceptionRequestTrees.get(position);

        // 若无数据，则加载之
        List<PunchExceptionRequestItemDetailDTO> subItems = dataTree.getSubItems();
        if (null == subItems) {
            // 已有其它项在加载中（状态 2）时，取消其加载
            if (applicationAbnormalGroupHolder != null && applicationAbnormalGroupHolder.getState() == 2) {
                if (applicationGroupIndex == position) {
                    return; // 重复项，不加载
                }
                if (exceptionDetailRequest != null) { executeCancel(exceptionDetailRequest); } // 取消加载
                resetApplicationArrow();
            }
            applicationAbnormalGroupHolder = holder;
            applicationGroupIndex = position;
            applicationAbnormalGroupHolder.updateArrow(2);
            loadExceptionDetails(dataTree.getGroupItem().getItemType());
            return;
        }

        // 展开或收起分组项
        List<Boolean> groupItemStatus = applicationAbnormalAdapter.getGroupItemStatus();
        // Index-aligned with exceptionRequestTrees; the inserted or removed range again starts
        // right after the group's adapter position.
        boolean isExpanded = groupItemStatus.get(position);
        if (!isExpanded) {
            groupItemStatus.set(position, true);
            applicationAbnormalAdapter.notifyItemRangeInserted(holder.getAdapterPosition() + 1, subItems.size());
        } else {
            groupItemStatus.set(position, false);
            applicationAbnormalAdapter.notifyItemRangeRemoved(holder.getAdapterPosition() + 1, subItems.size());
        }
        holder.updateArrow(isExpanded ? 0 : 1);
    }

    /**
     * Builds one tree per kept group for the exception list, with the same null (unloaded) versus
     * empty (count 0) rule as showPunchStatusList.
     */
    private void showExceptionRequestList(@NonNull List<PunchExceptionRequestStatisticsItemDTO> exceptionRequestList) {
        exceptionRequestTrees = new ArrayList<>();
        for (PunchExceptionRequestStatisticsItemDTO dto : exceptionRequestList) {

            List<PunchExceptionRequestItemDetailDTO> subItems = null;
            Integer num = dto.getNum();
            if ((num != null) && num == 0) {
                subItems = new ArrayList<>();
            }
            SecondaryListAdapter.DataTree<PunchExceptionRequestStatisticsItemDTO, PunchExceptionRequestItemDetailDTO> dataTree = new SecondaryListAdapter.DataTree<>(dto, subItems);
            exceptionRequestTrees.add(dataTree);
        }

        applicationAbnormalAdapter.setData(exceptionRequestTrees);
    }
}
