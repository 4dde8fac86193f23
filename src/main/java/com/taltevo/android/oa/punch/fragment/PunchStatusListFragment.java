/*
 * Shows the members of an organization or department whose attendance falls under one punch-status
 * item, for a single day or a whole month, as a pull-to-refresh list fetched 40 rows at a time.
 * Setup runs in a fixed order: arguments are parsed, views and listeners are built, and then a
 * prefetched response from the arguments is either shown at once or replaced by a fresh request.
 * Every request is built in loadMembers, and its outcome comes back through the RestCallback
 * methods into showMembers, which reads the shared pageOffset to decide between replacing and
 * appending rows. Pull-to-refresh and the UiProgress retry callbacks restart from the first page,
 * and tapping a row opens either a day record or a month statistics screen.
 */
package com.taltevo.android.oa.punch.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.oa.punch.activity.PunchRecordActivity;
import com.taltevo.android.oa.punch.adapter.OAPunchStatusListAdapter;
import com.taltevo.android.oa.punch.adapter.holder.PunchStatusListHolder;
import com.taltevo.android.oa.punch.rest.ListPunchOfAPunchStatusRequest;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchListMembersOfAPunchStatusRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchStatusMembersCommand;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchStatusMembersResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchMemberDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatusStatisticsItemDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatusStatisticsItemType;
import com.taltevo.rest.RestResponseBase;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class PunchStatusListFragment extends OABaseFragment implements UiProgress.Callback, RestCallback, OnRefreshListener,
        OnRefreshLoadMoreListener {

    private FrameLayout container;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private UiProgress progress;
    private LinearLayoutManager layoutManager;
    private OAPunchStatusListAdapter adapter;
    /**
     * Statistics item passed in as JSON; its type chooses the punch status that is queried and its
     * name fills the empty-list message.
     */
    private PunchStatusStatisticsItemDTO statisticsItem;
    /**
     * Prefetched page passed in as JSON; it is shown without a request when its current item type
     * matches the statistics item's type.
     */
    private ListPunchStatusMembersResponse membersResponse;

    //data
    private long departmentId;
    /**
     * Starts as the workbench organization and is replaced by the organizationId argument when one
     * is present.
     */
    private long organizationId = WorkbenchHelper.getOrgId();
    private String queryMonth = "";
    private long queryDate;
    /**
     * Assigned only in restoreStatistics, so it keeps its zero default when no statistics item and
     * prefetched response are passed in.
     */
    private byte punchStatusType;
    private String itemName;
    /**
     * Offset for the next request: 0 reloads from the start and replaces the rows, a positive
     * value is the server's next offset and appends rows, and -1 marks that the last page was
     * reached.
     */
    private int pageOffset = -1;
    private long appId;
    private int queryType;  // 0日， 1月

    @Override
    protected void d() {
        init();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_punch_status_list, null);
    }

    private void initPageViews() {
        container = (FrameLayout) findViewById(R.id.fl_container);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.srl_oa_punch_status_list);
        recyclerView = (RecyclerView) findViewById(R.id.rv_oa_punch_status_list);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new OAPunchStatusListAdapter();
        adapter.setQueryType(queryType);
        recyclerView.setAdapter(adapter);

        progress = new UiProgress(getContext(), this);
        progress.attach(container, refreshLayout);
    }

    private void setListeners() {
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // Rows whose user id is null or not positive show the unregistered-contact hint dialog
        // instead of opening a detail screen.
        adapter.setOnItemClickListener(new PunchStatusListHolder.OnItemClickListener() {
            @Override
            public void onItemClick(PunchMemberDTO dto) {
                // A null user id counts as 0, which sends it to the dialog branch.
                long userId = dto.getUserId() == null ? 0 : dto.getUserId();
                if (userId > 0) {
                    // This bundle is used only for month queries; the day branch passes its values
                    // straight to PunchRecordActivity.
                    Bundle bundle = new Bundle();
                    bundle.putLong("organizationId", organizationId);
                    bundle.putString("query_by_month", queryMonth);
                    bundle.putLong("query_by_date", queryDate);
                    bundle.putLong("userId", dto.getUserId());
                    bundle.putLong("user_detail_id", dto.getDetailId());
                    bundle.putString("user_name", dto.getContractName());
                    bundle.putByte("punch_status_type", punchStatusType);
                    // 进入个人考勤详情
                    if (queryType == 0) { // 按日查
                        PunchRecordActivity.actionActivity(getContext(), organizationId, queryDate, dto.getUserId(), dto.getDetailId(), dto.getContractName());
                    } else { // 按月查
                        FragmentLaunch.launch(getContext(), PunchStatisticsOtherFragment.class.getName(), bundle);
                    }
                } else {
                    new AlertDialog.Builder(getContext())
                            .setMessage(R.string.contacts_unregister_hint)
                            .setPositiveButton(R.string.contacts_i_know, null)
                            .create().show();
                }
            }
        });
    }

    /**
     * The order matters: parseArgument sets queryType before the adapter receives it, and
     * restoreStatistics needs the adapter, progress view and refresh layout that the earlier steps
     * create.
     */
    private void init() {
        parseArgument();
        initPageViews();
        setListeners();
        restoreStatistics();
    }

    private void loadMembers() {
        ListPunchStatusMembersCommand cmd = new ListPunchStatusMembersCommand();
        cmd.setDepartmentId(departmentId);
        cmd.setOrganizationId(organizationId);
        cmd.setAppId(appId);
        if (queryType == 0) {
            cmd.setQueryByDate(queryDate);
        } else {
            cmd.setQueryByMonth(queryMonth);
        }
        cmd.setPageSize(20 * 2);
        // Offsets of 0 or below are sent as null, so both a restart and the -1 end marker send no
        // offset at all.
        cmd.setPageOffset(pageOffset <= 0 ? null : pageOffset);
        cmd.setPunchStatusStatisticsItemType(punchStatusType);
        // The full-screen loading view appears only for a restart that the pull-to-refresh gesture
        // did not start, because that gesture already shows its own refreshing state; load-more
        // requests keep the list visible.
        if (pageOffset == 0 && refreshLayout.getState() != RefreshState.Refreshing) {
            progress.loading();
        }
        ListPunchOfAPunchStatusRequest request = new ListPunchOfAPunchStatusRequest(getContext(), cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void parseArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            appId = bundle.getLong("appId", 0);
            departmentId = bundle.getLong("department_id", 0);
            organizationId = bundle.getLong("organizationId", organizationId);

            // Without a positive department id the organization id takes its place, e.g.
            // department 0 with organization 12 queries department 12.
            departmentId = departmentId <= 0 ? organizationId : departmentId;
            bundle.getString("department_name", "");
            queryDate = bundle.getLong("query_by_date", 0);
            queryMonth = bundle.getString("query_by_month", "");

            // A positive date selects a day query (0); a missing or zero date selects a month
            // query (1) that uses queryMonth.
            queryType = queryDate > 0 ? 0 : 1;
            String membersJson = bundle.getString("ListPunchStatusMembersResponse", "");
            String statistics = bundle.getString("PunchStatusStatisticsItemDTO", "");

            // Both JSON extras are optional; when either is absent its field stays null and
            // restoreStatistics does nothing.
            if (!TextUtils.isEmpty(membersJson)) {
                membersResponse = GsonHelper.newGson().fromJson(membersJson, ListPunchStatusMembersResponse.class);
            }

            if (!TextUtils.isEmpty(statistics)) {
                statisticsItem = GsonHelper.newGson().fromJson(statistics, PunchStatusStatisticsItemDTO.class);
            }
        }
    }

    /**
     * Setting the offset to 0 makes showMembers replace the adapter's rows rather than append to
     * them.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageOffset = 0;
        loadMembers();
    }

    /**
     * Reuses the offset left by the previous response, so pages are fetched in order.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMembers();
    }

    @Override
    public void todoAfterEmpty() {
        onRefresh(refreshLayout);
    }

    @Override
    public void todoAfterError() {
        onRefresh(refreshLayout);
    }

    @Override
    public void todoAfterNetworkBlocked() {
        onRefresh(refreshLayout);
    }

    public void error() {
        progress.error(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.net_error_wait_retry), getString(R.string.retry));
        refreshLayout.finishRefresh();
    }

    public void loadSuccess() {
        progress.loadingSuccess();
        refreshLayout.finishRefresh();
    }

    public void loadSuccessButEmpty() {
        // Uses the formatted message with itemName when itemName is set, and the generic
        // empty-data text otherwise.
        String text = TextUtils.isEmpty(itemName) ? getString(R.string.oa_punch_empty_data) : getString(R.string.oa_punch_not_people_format, itemName);
        progress.loadingSuccessButEmpty(R.drawable.punchclock_statistics_detail_clear_icon, text, null);
        refreshLayout.finishRefresh();
    }

    public void netwrokBlock() {
        progress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.net_error_wait_retry), getString(R.string.retry));
        refreshLayout.finishRefresh();
    }

    /**
     * Rows are replaced when pageOffset is 0 and appended otherwise, so pageOffset must still hold
     * the offset the request was sent with; it is advanced only after the rows are applied.
     */
    private void showMembers(ListPunchStatusMembersResponse response) {
        if (response != null) {
            List<PunchMemberDTO> punchMemberDTOS = response.getPunchMemberDTOS();
            // An empty page shows the empty view only when nothing was loaded before; otherwise
            // the earlier rows stay on screen.
            if (punchMemberDTOS == null || punchMemberDTOS.isEmpty()) {
                if (adapter.getItemCount() == 0) { // 完全没有数据
                    loadSuccessButEmpty();
                } else {
                    loadSuccess();
                }
            } else { // 有数据
                if (pageOffset == 0) {
                    adapter.setData(punchMemberDTOS);
                } else {
                    adapter.addData(punchMemberDTOS);
                }
                loadSuccess();
            }

            Integer nextPageOffset = response.getNextPageOffset();
            // A null next offset ends paging by setting pageOffset to -1 and turning off
            // load-more; otherwise, e.g. with a next offset of 40, the next load-more asks for
            // offset 40.
            if (nextPageOffset == null) {
                pageOffset = -1;
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                pageOffset = nextPageOffset;
                refreshLayout.finishLoadMore();
            }
        } else {
            // A null body is handled like the end of the list: the empty view if there are no
            // rows, otherwise the rows stay and load-more is turned off.
            if (adapter.getItemCount() == 0) { // 完全没有数据
                loadSuccessButEmpty();
            } else {
                loadSuccess();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Other response types are ignored but are still reported as handled by returning true.
        if (response instanceof TechparkPunchListMembersOfAPunchStatusRestResponse) {
            ListPunchStatusMembersResponse membersResponse = ((TechparkPunchListMembersOfAPunchStatusRestResponse) response).getResponse();
            showMembers(membersResponse);
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        // QUIT shows the network-blocked view only when the list is empty; when rows are already
        // shown it just ends the load-more and keeps them.
        switch (restState) {
            case QUIT:
                if (adapter.getItemCount() == 0) { // 完全没有数据
                    netwrokBlock();
                } else {
                    refreshLayout.finishLoadMore();
                    loadSuccess();
                }
                break;
        }
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // The server's error text is always shown as a toast, and the full-screen error view
        // replaces the list only when the list is empty.
        ToastManager.show(getContext(), errorDescription);
        if (adapter.getItemCount() == 0) { // 完全没有数据
            error();
        } else {
            refreshLayout.finishLoadMore();
            loadSuccess();
        }
        return true;
    }

    private void restoreStatistics() {
        // 点击人数列表进入list界面优先加载membersResponse
        if (membersResponse != null && statisticsItem != null) {
            itemName = statisticsItem.getItemName();
            // A missing item type falls back to the UN_ARRIVED code.
            punchStatusType = statisticsItem.getItemType() == null ? PunchStatusStatisticsItemType.UN_ARRIVED.getCode() : statisticsItem.getItemType();
            byte statisticsPunchStatus = membersResponse.getCurrentItem().getItemType();

            // The prefetched page is reused only if it was fetched for the same status; otherwise
            // a fresh first page is requested.
            if (punchStatusType == statisticsPunchStatus) {
                showMembers(membersResponse);
            } else {
                pageOffset = 0;
                loadMembers();
            }
        }
    }
}
