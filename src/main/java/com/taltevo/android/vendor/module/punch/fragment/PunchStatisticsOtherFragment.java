/*
 * Shows one member's monthly attendance statistics: a work and rest day summary, an update time,
 * and two collapsible lists of punch-status groups and exception-request groups. d() reads the
 * arguments, wires the views and adapters, then calls requestMonthlyStatistics, which cancels
 * pending requests and sends the monthly query. Responses come back to this fragment and are told
 * apart by response type on success and by request id (0 monthly, 1 punch details, 2 request
 * details) on error or quit. A group without details fires a detail request whose response stores
 * the rows and replays the click.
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

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.picker.PunchMonthlyPickerView;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.oa.contacts.fragment.ContactInfoFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.oa.salary.utils.SpanUtils;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.vendor.modual.workflow.independent.CaseInfoViewMapping;
import com.taltevo.rest.flow.FlowUserType;
import com.taltevo.android.vendor.module.punch.activity.PunchRecordActivity;
import com.taltevo.android.oa.punch.adapter.ApplicationAbnormalAdapter;
import com.taltevo.android.oa.punch.adapter.PunchAbnormalAdapter;
import com.taltevo.android.oa.punch.adapter.SecondaryListAdapter;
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

public class PunchStatisticsOtherFragment extends OABaseFragment implements RestCallback, UiProgress.Callback, PunchAbnormalAdapter.onPunchAbnormalGroupItemClickListener, ApplicationAbnormalAdapter.onApplicationAbnormalGroupItemClickListener, OnRefreshListener {
    /**
     * Organization that is queried; it starts from the workbench value and can be replaced by the
     * "organizationId" argument.
     */
    public long orgId = WorkbenchHelper.getOrgId();
    /**
     * Month sent to the server, in the format DateUtils.getYearMonthByTime1 produces; it is
     * rebuilt from calendar before each monthly request and compared with the month echoed in the
     * response.
     */
    public String statisticsMonth = DateUtils.getYearMonthByTime1(System.currentTimeMillis());
    /**
     * Member whose statistics are shown; it defaults to the signed-in user, and comparing it with
     * that user decides isSelf.
     */
    public long userId;
    public long userDetailId;
    public String userName;
    public boolean isSelf;
    /**
     * Item types handed to the adapters' setItemType in d(); Bundle.getByte yields 0 for a missing
     * key, so whenever arguments exist both are set. punchStatusType is cleared on any punch group
     * click.
     */
    public Byte punchStatusType;
    public Byte exceptionRequestType;

    public FrameLayout container;
    public SmartRefreshLayout refreshLayout;
    public NestedScrollView scrollContainer;
    public UiProgress progress;
    public TextView dateView, summaryView, updateTimeView;
    public LinearLayout dateLayout;

    public ImageView noPunchAbnormalIcon, noApplicationAbnormalIcon;
    public RecyclerView punchAbnormalList, applicationAbnormalList;
    /**
     * Data behind each adapter, with one tree per group that has a positive count; a tree whose
     * sub-item list is null has not had its details fetched, which is what the group click
     * handlers check.
     */
    public List<SecondaryListAdapter.DataTree<PunchStatusStatisticsItemDTO, PunchStatusItemDetailDTO>> punchTrees;
    public List<SecondaryListAdapter.DataTree<PunchExceptionRequestStatisticsItemDTO, PunchExceptionRequestItemDetailDTO>> applicationTrees;
    public PunchAbnormalAdapter punchAdapter;
    public ApplicationAbnormalAdapter applicationAdapter;
    /**
     * Holder and index of the group whose detail request was sent last; the detail response uses
     * the index to find the tree to fill and the holder to replay the click, and the error paths
     * use the holder to reset its arrow.
     */
    public PunchAbnormalGroupHolder punchGroupHolder;
    public ApplicationAbnormalGroupHolder applicationGroupHolder;
    public int selectedPunchGroupIndex;
    public int selectedApplicationGroupIndex;

    /**
     * Latest request of each kind, kept so that a new month query can cancel all three and a new
     * detail click can cancel the previous detail load.
     */
    public GsonRequest monthlyRequest, statusDetailRequest, exceptionDetailRequest;
    /**
     * The activity's content view, which hosts the month picker once it is created.
     */
    public ViewGroup contentRoot;

    /**
     * calendar holds the month on screen and drives statisticsMonth; selectedTimeMillis is the
     * month last loaded through the picker, used to skip a reload when the same month is picked
     * again.
     */
    public Calendar calendar;
    public long selectedTimeMillis;
    public PunchMonthlyPickerView pickerView;

    @Override
    public void onNavigationBarReady(ZlNavigationBar navigationBar) {
        // Other members get a text menu item with id 0, which onMenuClick turns into opening their
        // contact card.
        if (!isSelf) {
            //联系TA
            navigationBar.addTextMenuView(0, "\u8054\u7cfbTA");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_punch_statistics_other, container, false);
    }

    /**
     * Setup entry point. Defaults come from the cached signed-in user, then the arguments override
     * them; the order matters because isSelf compares the final userId with the cached user's id.
     */
    @Override
    protected void d() {

        UserInfo userInfo = UserInfoCache.getUserInfo();
        userId = userInfo.getId();
        userName = userInfo.getAccountName();

        Bundle bundle = getArguments();
        // Each argument falls back to the value set just before it, so a missing key keeps the
        // signed-in user or workbench default.
        if(bundle != null) {
            orgId = bundle.getLong("organizationId", orgId);
            statisticsMonth = bundle.getString("query_by_month", statisticsMonth);
            userId = bundle.getLong("userId", userId);
            userDetailId = bundle.getLong("user_detail_id", userDetailId);
            userName = bundle.getString("user_name", userName);
            punchStatusType = bundle.getByte("punch_status_type");
            exceptionRequestType = bundle.getByte("punch_exception_request_type");
        }

        // isSelf is settled before the menu refresh and the title, both of which depend on whether
        // the viewed member is the signed-in user.
        isSelf = userId == userInfo.getId();

        refreshOptionsMenu();

        container = (FrameLayout) findViewById(R.id.fl_container);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        scrollContainer = (NestedScrollView) findViewById(R.id.nsv_container);
        dateView = (TextView) findViewById(R.id.tv_oa_punch_date);
        summaryView = (TextView) findViewById(R.id.tv_punch_sum_static);
        dateLayout = (LinearLayout) findViewById(R.id.ll_oa_punch_date);

        noPunchAbnormalIcon = (ImageView) findViewById(R.id.iv_oa_punch_my_static_punch_not_abnoremal);
        noApplicationAbnormalIcon = (ImageView) findViewById(R.id.iv_oa_punch_my_static_application_not_abnoremal);
        punchAbnormalList = (RecyclerView) findViewById(R.id.rv_oa_punch_my_static_punch_abnormal);
        applicationAbnormalList = (RecyclerView) findViewById(R.id.rv_oa_punch_my_static_application_abnormal);
        updateTimeView = (TextView) findViewById(R.id.tv_oa_punch_statistics_update_time);

        // Pull-to-refresh stays disabled until a monthly response succeeds, so a refresh cannot
        // start before there is content; load-more is turned off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnabled(false);

        // Both lists sit inside a NestedScrollView, so their own nested scrolling is off and the
        // outer view scrolls the whole page.
        punchAbnormalList.setNestedScrollingEnabled(false);
        punchAbnormalList.setLayoutManager(new LinearLayoutManager(getContext()));
        punchAdapter = new PunchAbnormalAdapter();
        punchAbnormalList.setAdapter(punchAdapter);

        applicationAbnormalList.setNestedScrollingEnabled(false);
        applicationAbnormalList.setLayoutManager(new LinearLayoutManager(getContext()));
        applicationAdapter = new ApplicationAbnormalAdapter();
        applicationAbnormalList.setAdapter(applicationAdapter);

        contentRoot = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);

        progress = new UiProgress(getContext(), this);
        progress.attach(container, scrollContainer);

        // The month argument becomes a timestamp that seeds the calendar, the date label and,
        // later, the picker's first selection.
        selectedTimeMillis = DateUtils.getTimeByYearMonthStr(statisticsMonth);
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedTimeMillis);
        String date = DateUtils.changeDateStringCN1(calendar.getTimeInMillis());
        dateView.setText(date);
        // Own statistics use a plain title; another member's title is formatted with their name.
        String title = isSelf ? getString(R.string.oa_punch_statistical) : getString(R.string.oa_punch_statistical_format, userName);
        setTitle(title);
        dateLayout.setOnClickListener(dateClickListener);
        punchAdapter.setOnPunchAbnormalGroupItemClickListener(this);
        punchAdapter.setOnPunchAbnormalSubItemClickListener((holder, group, position) -> {
            // A punch row opens the member's punch record on that day; a missing date is passed
            // on as 0.
            PunchStatusItemDetailDTO dto = punchTrees.get(group).getSubItems().get(position);
            long punchTime = dto.getPunchDate() == null ? 0 : dto.getPunchDate();
            PunchRecordActivity.actionActivity(getContext(), orgId, punchTime, userId, userDetailId, userName);
        });
        applicationAdapter.setOnApplicationAbnormalGroupItemClickListener(this);
        applicationAdapter.setOnApplicationAbnormalSubItemClickListener((holder, group, position) -> {
            // An application row opens the workflow case behind it, viewed as its applicant.
            PunchExceptionRequestItemDetailDTO dto = applicationTrees.get(group).getSubItems().get(position);
            Router.open(new Route.Builder(getActivity())
                    .path("zl://workflow/detail")
                    .withParam("flowCaseId", dto.getFlowCaseId())
                    .withParam("flowUserType", FlowUserType.APPLIER.getCode())
                    .withParam("moduleId", CaseInfoViewMapping.OA_APPROVAL.getCode())
                    .build());
        });

        // Preset item types from the arguments go to the adapters before any data arrives.
        if (null != punchStatusType){
            punchAdapter.setItemType(punchStatusType);
        }

        if (null != exceptionRequestType){
            applicationAdapter.setItemType(exceptionRequestType);
        }

        // The first load shows the full-page loading state rather than the pull-refresh header.
        requestMonthlyStatistics(false);
    }

    /**
     * refresh is true only when the call comes from pull-to-refresh, whose header already shows
     * progress, so the full-page loading state is skipped.
     */
    public final void requestMonthlyStatistics(boolean refresh) {
        if(!refresh) {
            progress.loading();
        }
        // Pull is disabled while the query runs; only a successful monthly response turns it back
        // on.
        refreshLayout.setEnabled(false);
        // Rebuilding statisticsMonth here keeps the request, the later detail commands and the
        // response check all on the month the calendar shows.
        statisticsMonth = DateUtils.getYearMonthByTime1(calendar.getTimeInMillis());
        PunchMonthlyStatisticsByMemberCommand cmd = new PunchMonthlyStatisticsByMemberCommand();
        cmd.setOrganizationId(orgId);
        cmd.setUserId(userId);
        if (!Utils.isNullString(statisticsMonth)) {
            cmd.setStatisticsMonth(statisticsMonth);
        }
        // Pending monthly and detail requests are cancelled, because the trees are about to be
        // rebuilt for this month and a late detail response would write into them by index.
        if (monthlyRequest != null) {
            executeCancel(monthlyRequest);
        }
        if (statusDetailRequest != null) {
            executeCancel(statusDetailRequest);
        }
        if (exceptionDetailRequest != null) {
            executeCancel(exceptionDetailRequest);
        }
        MonthlyStatisticsByMemberRequest request = new MonthlyStatisticsByMemberRequest(getContext(), cmd);
        // Id 0 marks the monthly query for onRestError and onRestStateChanged; the detail requests
        // use 1 and 2.
        request.setId(0);
        request.setRestCallback(this);
        monthlyRequest = request.call();
        executeRequest(monthlyRequest);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (response instanceof TechparkPunchMonthlyStatisticsByMemberRestResponse) {

            PunchMonthlyStatisticsByMemberResponse resp = ((TechparkPunchMonthlyStatisticsByMemberRestResponse) response).getResponse();
            Integer newWorkDays = 0, newRestDays = 0;
            // A response without a body is handled as a load failure.
            if (resp == null) {
                handleLoadError();
                return true;
            }

            String date = resp.getStatisticsMonth();

            // The response belongs to another month than the one now selected
            if (Utils.isNullString(date) || !date.equals(statisticsMonth)) {
                // A stale answer, for example one for the previous month arriving after a new
                // month was picked, is dropped and the current month is queried again; a response
                // with no month is treated the same way.
                requestMonthlyStatistics(false);
                return true;
            }

            Integer workDayCount = resp.getWorkDayCount();
            Integer restDayCount = resp.getRestDayCount();
            List<PunchStatusStatisticsItemDTO> punchItems = resp.getPunchStatusStatisticsList();
            List<PunchExceptionRequestStatisticsItemDTO> applicationItems = resp.getExceptionRequestStatisticsList();
            long time;
            // Without a server update time, the current time is shown instead.
            if (resp.getLastUpdateTime() != null) {
                time = resp.getLastUpdateTime();
            } else {
                time = System.currentTimeMillis();
            }

            // Missing counts show as 0 in the summary.
            if (null != workDayCount){
                newWorkDays = workDayCount;
            }
            if (null != restDayCount){
                newRestDays = restDayCount;
            }

            String updateTime = DateUtils.changeDate2String3(new Date(time));
            summaryView.setText(ModuleApplication.getContext().getString(R.string.oa_punch_attendance_breaks_format, newWorkDays, newRestDays));
            // The tip and the time are appended as two spans so that each gets its own color.
            updateTimeView.setText(new SpanUtils()
                    .append(ModuleApplication.getContext().getString(R.string.oa_punch_monthly_data_update_tip))
                    .setForegroundColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_106))
                    .append(updateTime)
                    .setForegroundColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_020))
                    .create());

            if (punchItems == null || punchItems.isEmpty()) {
                punchAbnormalList.setVisibility(View.GONE);
                noPunchAbnormalIcon.setVisibility(View.VISIBLE);
            } else {
                // ignore stays true only if no group has a positive count.
                boolean ignore = true;
                // Groups with a null or zero count are removed in place; after remove(i) the loop
                // shrinks size and steps i back so the element that slid into slot i is checked
                // next. Example: counts [0, 3, null, 2] lose slot 0, keep 3 now at slot 0, lose
                // null now at slot 1, keep 2, leaving [3, 2].
                for (int i = 0, size = punchItems.size(); i < size; i++) {
                    PunchStatusStatisticsItemDTO d = punchItems.get(i);
                    if (d.getNum() != null && d.getNum() > 0) {
                        ignore = false;
                    } else {
                        punchItems.remove(i);
                        --size;
                        --i;
                    }
                }
                // If every group was removed, the empty icon replaces the list.
                if (ignore) {
                    punchAbnormalList.setVisibility(View.GONE);
                    noPunchAbnormalIcon.setVisibility(View.VISIBLE);
                } else {
                    // Each remaining group becomes a tree; a null sub-item list marks its details
                    // as not yet fetched, and onGroupItemClick loads them on the first click.
                    punchTrees = new ArrayList<>();
                    for (PunchStatusStatisticsItemDTO i : punchItems) {
                        List<PunchStatusItemDetailDTO> subItems = null;
                        if (i.getNum() != null && i.getNum() == 0) {
                            subItems = new ArrayList<>();
                        }
                        SecondaryListAdapter.DataTree<PunchStatusStatisticsItemDTO, PunchStatusItemDetailDTO> tree = new SecondaryListAdapter.DataTree<>(i, subItems);
                        punchTrees.add(tree);
                    }
                    punchAdapter.setData(punchTrees);
                    punchAbnormalList.setVisibility(View.VISIBLE);
                    noPunchAbnormalIcon.setVisibility(View.GONE);
                }
            }

            if (applicationItems == null || applicationItems.isEmpty()) {
                applicationAbnormalList.setVisibility(View.GONE);
                noApplicationAbnormalIcon.setVisibility(View.VISIBLE);
            } else {
                // Same filtering and tree building as for the punch groups, applied to the
                // exception-request groups.
                boolean ignore = true;
                for (int i = 0, size = applicationItems.size(); i < size; i++) {
                    PunchExceptionRequestStatisticsItemDTO d = applicationItems.get(i);
                    if (d.getNum() != null && d.getNum() > 0) {
                        ignore = false;
                    } else {
                        applicationItems.remove(i);
                        --size;
                        --i;
                    }
                }
                if (ignore) {
                    applicationAbnormalList.setVisibility(View.GONE);
                    noApplicationAbnormalIcon.setVisibility(View.VISIBLE);
                } else {
                    applicationTrees = new ArrayList<>();
                    for (PunchExceptionRequestStatisticsItemDTO i : applicationItems) {
                        List<PunchExceptionRequestItemDetailDTO> subItems = null;
                        if (i.getNum() != null && i.getNum() == 0) {
                            subItems = new ArrayList<>();
                        }
                        SecondaryListAdapter.DataTree<PunchExceptionRequestStatisticsItemDTO, PunchExceptionRequestItemDetailDTO> tree = new SecondaryListAdapter.DataTree<>(i, subItems);
                        applicationTrees.add(tree);
                    }
                    applicationAdapter.setData(applicationTrees);
                    applicationAbnormalList.setVisibility(View.VISIBLE);
                    noApplicationAbnormalIcon.setVisibility(View.GONE);
                }
            }

            // Success ends the loading state and any running refresh, and allows pull-to-refresh
            // from now on.
            progress.loadingSuccess();
            refreshLayout.setEnabled(true);
            refreshLayout.finishRefresh();
            return true;
        }

        // Punch detail response: a missing body or list becomes an empty list, so the group's tree
        // counts as loaded and is not fetched again.
        if (response instanceof TechparkPunchListItemDetailsOfAPunchStatusRestResponse) {
            ListPunchStatusItemDetailResponse resp = ((TechparkPunchListItemDetailsOfAPunchStatusRestResponse) response).getResponse();
            List<PunchStatusItemDetailDTO> subItems = new ArrayList<>();
            if (resp != null) {
                subItems = resp.getDetails();
            }
            if (subItems == null) {
                subItems = new ArrayList<>();
            }
            // The rows go into the tree recorded when the request was sent; replaying the click
            // then takes the toggle branch, since the sub-item list is no longer null.
            punchTrees.get(selectedPunchGroupIndex).setSubItems(subItems);
            onGroupItemClick(true, punchGroupHolder, selectedPunchGroupIndex);
            return true;
        }

        // Exception-request details follow the same path, using the application group index and
        // holder.
        if (response instanceof TechparkPunchListItemDetailsOfAPunchExceptionRequestRestResponse) {
            ListPunchExceptionRequestItemDetailResponse resp = ((TechparkPunchListItemDetailsOfAPunchExceptionRequestRestResponse) response).getResponse();
            List<PunchExceptionRequestItemDetailDTO> subItems = new ArrayList<>();
            if (resp != null) {
                subItems = resp.getDetails();
            }
            if (subItems == null) {
                subItems = new ArrayList<>();
            }
            applicationTrees.get(selectedApplicationGroupIndex).setSubItems(subItems);
            onGroupItemClick(true, applicationGroupHolder, selectedApplicationGroupIndex);
            return true;
        }
        // Other response types are ignored but still reported as handled.
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // The ids set when each request was built route the error: 0 monthly, 1 punch details, 2
        // request details.
        switch (request.getId()) {
            case 0:

                // Report for the month has not been generated yet
                if (errorCode == 10300) {
                    // During a pull refresh the shown content stays and only the header closes;
                    // otherwise the update time is cleared, pull stays off, and the page shows a
                    // blank-state image with the not-generated tip.
                    if (refreshLayout.getState() == RefreshState.Refreshing) {
                        refreshLayout.finishRefresh();
                    } else {
                        updateTimeView.setText("");
                        refreshLayout.setEnabled(false);
                        progress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_error_interface_icon,
                                getString(R.string.oa_punch_report_not_generated_tip), null);
                    }

                } else {
                    // Any other monthly error uses the shared failure handling.
                    handleLoadError();
                }
                break;
            case 1:
                // A failed detail load puts the group arrow back to collapsed and shows a short
                // toast; the tree keeps its null details, so the next click tries again.
                resetPunchGroupArrow();
                ToastManager.showToastShort(getContext(), R.string.oa_punch_loading_failure);
                break;
            case 2:
                resetApplicationGroupArrow();
                ToastManager.showToastShort(getContext(), R.string.oa_punch_loading_failure);
                break;
            default:
                break;
        }

        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                // A request that quits without a result is handled like an error, but without the
                // toasts.
                switch (request.getId()) {
                    case 0:
                        handleLoadError();
                        break;
                    case 1:
                        resetPunchGroupArrow();
                        break;
                    case 2:
                        resetApplicationGroupArrow();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    public final void handleLoadError() {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else {
            updateTimeView.setText("");
            progress.networkblocked();
            refreshLayout.setEnabled(false);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull refresh reloads the current month without the full-page loading state.
        requestMonthlyStatistics(true);
    }

    @Override
    public void onGroupItemClick(Boolean isSelect, PunchAbnormalGroupHolder holder, int position) {
        // Clicks without a holder are ignored.
        if(holder == null) {
            return;
        }
        // Once any punch group is clicked, the preset type from the arguments is dropped.
        punchStatusType = null;
        SecondaryListAdapter.DataTree<PunchStatusStatisticsItemDTO, PunchStatusItemDetailDTO> dataTree = punchTrees.get(position);
        List<PunchStatusItemDetailDTO> subItems = dataTree.getSubItems();
        if (subItems == null) {
            // Arrow state 2: details of this group are being loaded
            if (punchGroupHolder != null && punchGroupHolder.getState() == 2) {
                if (selectedPunchGroupIndex == position) {
                    return;
                }
                if (statusDetailRequest != null) {
                    executeCancel(statusDetailRequest);
                }
                resetPunchGroupArrow();
            }

            // Holder and index are recorded before the request, because the response and error
            // handlers use them to find the tree and the arrow.
            punchGroupHolder = holder;
            selectedPunchGroupIndex = position;
            punchGroupHolder.updateArrow(2);

            Byte itemType = dataTree.getGroupItem().getItemType();
            ListPunchStatusItemDetailCommand cmd = new ListPunchStatusItemDetailCommand();
            cmd.setOrganizationId(orgId);
            cmd.setStatisticsMonth(statisticsMonth);
            cmd.setPunchStatusStatisticsItemType(itemType);
            cmd.setUserId(userId);
            // The device's time zone id goes with the query.
            cmd.setTimeZone(TimeZone.getDefault().getID());
            ListItemDetailsOfAPunchStatusRequest request = new ListItemDetailsOfAPunchStatusRequest(getContext(), cmd);
            // Id 1 sends failures of this request to resetPunchGroupArrow.
            request.setId(1);
            request.setRestCallback(this);
            statusDetailRequest = request.call();
            executeRequest(statusDetailRequest);
            return;
        }

        // Expansion state is a list of per-group flags held by the adapter; position is the group
        // index, while the holder's adapter position is its row in the list.
        List<Boolean> groupItemStatus = punchAdapter.getGroupItemStatus();
        Boolean status = groupItemStatus.get(position);
        if (!status) {
            groupItemStatus.set(position, true);
            // Sub rows sit directly after their group row, so they are inserted or removed from
            // the group's adapter position plus one; for a group at row 4 with 3 details, rows 5
            // to 7 change.
            punchAdapter.notifyItemRangeInserted(holder.getAdapterPosition() + 1, subItems.size());
        } else {
            groupItemStatus.set(position, false);
            punchAdapter.notifyItemRangeRemoved(holder.getAdapterPosition() + 1, subItems.size());
        }
        // The arrow shows the new state: 1 after expanding, 0 after collapsing.
        holder.updateArrow(status ? 0 : 1);
    }

    /**
     * Arrow state 0 is the collapsed look; both reset methods do nothing before any group has been
     * clicked.
     */
    public final void resetPunchGroupArrow() {
        if (punchGroupHolder != null) {
            punchGroupHolder.updateArrow(0);
        }
    }

    public final void resetApplicationGroupArrow() {
        if (applicationGroupHolder != null) {
            applicationGroupHolder.updateArrow(0);
        }
    }

    /**
     * UiProgress retry callbacks; each one reloads the month with the full loading state.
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

    public MildClickListener dateClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // The picker is built only on the first click and then reused, so the content root
            // holds a single picker view.
            if(pickerView == null) {
                // Selection runs from a fixed earliest month up to the current time.
                Calendar minDate = Calendar.getInstance();
                minDate.set(2018, Calendar.AUGUST, 1);
                long min = minDate.getTimeInMillis();
                long max = System.currentTimeMillis();
                pickerView = new PunchMonthlyPickerView(getContext());
                pickerView.setTimeLimit(min, max);
                pickerView.setSelectedTime(selectedTimeMillis);
                // Confirming updates the calendar and the label at once, but reloads only when the
                // month differs from the one last loaded, so picking the same month again sends no
                // request.
                pickerView.setOnPositiveClickListener(new PunchMonthlyPickerView.OnPositiveClickListener() {
                    @Override
                    public void onClick(long time) {
                        calendar.setTimeInMillis(time);

                        dateView.setText(DateUtils.changeDateStringCN1(calendar.getTimeInMillis()));

                        if(!DateUtils.isSameMonth(selectedTimeMillis, calendar.getTimeInMillis())) {
                            selectedTimeMillis = calendar.getTimeInMillis();
                            statisticsMonth = DateUtils.getYearMonthByTime1(calendar.getTimeInMillis());
                            progress.loading();
                            requestMonthlyStatistics(false);
                        }
                    }
                });
                contentRoot.addView(pickerView.getView());
            }
            // Each time it opens, the picker starts at the month on screen.
            pickerView.setSelectedTime(calendar.getTimeInMillis());
            pickerView.show();
        }
    };

    @Override
    public boolean onMenuClick(int itemId) {
        switch (itemId) {
            // Id 0 is the menu item added in onNavigationBarReady for other members; it opens
            // their contact info.
            case 0:
                ContactInfoFragment.newInstance(getContext(), userId, userDetailId, null, orgId, false);
                return true;
        }
        // Other ids go to the base class.
        return super.onMenuClick(itemId);
    }

    @Override
    public void onGroupItemClick(Boolean isSelect, ApplicationAbnormalGroupHolder holder, int position) {
        if(holder == null) {
            return;
        }
        SecondaryListAdapter.DataTree<PunchExceptionRequestStatisticsItemDTO, PunchExceptionRequestItemDetailDTO> dataTree = applicationTrees.get(position);
        List<PunchExceptionRequestItemDetailDTO> subItems = dataTree.getSubItems();
        if (subItems == null) {
            // Arrow state 2: details of this group are being loaded
            if (applicationGroupHolder != null && applicationGroupHolder.getState() == 2) {
                if (selectedApplicationGroupIndex == position) {
                    return;
                }
                if (exceptionDetailRequest != null) {
                    executeCancel(exceptionDetailRequest);
                }
                resetApplicationGroupArrow();
            }

            // Recorded before sending, so the response can fill this tree and the error paths can
            // reset this arrow.
            applicationGroupHolder = holder;
            selectedApplicationGroupIndex = position;
            applicationGroupHolder.updateArrow(2);

            Byte itemType = dataTree.getGroupItem().getItemType();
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
            return;
        }

        // Toggle as for punch groups: the flag flips, rows after the group's adapter position are
        // inserted or removed, and the arrow goes to 1 or 0.
        List<Boolean> groupItemStatus = applicationAdapter.getGroupItemStatus();
        Boolean status = groupItemStatus.get(position);
        if (!status) {
            groupItemStatus.set(position, true);
            applicationAdapter.notifyItemRangeInserted(holder.getAdapterPosition() + 1, subItems.size());
        } else {
            groupItemStatus.set(position, false);
            applicationAdapter.notifyItemRangeRemoved(holder.getAdapterPosition() + 1, subItems.size());
        }
        holder.updateArrow(status ? 0 : 1);
    }
}
