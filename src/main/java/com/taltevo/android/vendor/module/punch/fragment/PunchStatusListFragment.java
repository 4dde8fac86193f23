/*
 * Shows the members who fall into one punch-statistics item, for one day or one month, as a paged
 * list with pull-to-refresh and load-more. d() reads the query scope and a prefetched response
 * from the arguments, builds the list, and then either shows that response directly or requests
 * the first page. requestMembers sends the command, and onRestComplete passes the result to
 * handleMembersResponse, which fills or extends the adapter and moves pageOffset along. The error
 * and QUIT callbacks choose between a full-page state and simply ending the current load.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.moment.activity.MultiTypeClickListener;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.oa.punch.adapter.OAPunchStatusListAdapter;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.ListPunchOfAPunchStatusRequest;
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

/**
 * 考勤统计--点击到人考情详情
 */
public class PunchStatusListFragment extends OABaseFragment implements UiProgress.Callback, RestCallback, OnRefreshListener, OnRefreshLoadMoreListener {
    public static final int DEFAULT_TYPE = 0;

    public FrameLayout frameContainer;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public UiProgress uiProgress;
    public OAPunchStatusListAdapter adapter;
    public long queryDate; // 天统计
    public String queryMonth = ""; // 月统计
    /**
     * Paging cursor: 0 asks for the first page and replaces the list, a positive value is the
     * server's next offset and appends, and -1 is both the start value and the value once the
     * server reports no next page.
     */
    public int pageOffset = -1;
    public ListPunchStatusMembersResponse membersResponse;
    public long appId;
    public long departmentId;
    /**
     * Defaults to the workbench's current organization; an organizationId argument overrides it,
     * and it also stands in for departmentId when no department is given.
     */
    public long organizationId = WorkbenchHelper.getOrgId();
    /**
     * 0 for a day query and 1 for a month query; decided in d() and also passed to the adapter.
     */
    public int queryType;

    // 从状态详情页点过来
    public PunchStatusStatisticsItemDTO statusItem;
    public String itemName;
    /**
     * Statistics item code sent with every request; it falls back to the UN_ARRIVED code when the
     * item carries none.
     */
    public byte itemType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_punch_status_list, container, false);
    }

    @Override
    protected void d() {
        // Missing keys keep their defaults: ids become 0 and the query strings stay empty.
        Bundle bundle = getArguments();
        if (bundle != null) {
            final String KEY_APP_ID = "appId";
            this.appId = bundle.getLong(KEY_APP_ID, 0);
            final String KEY_DEPARTMENT_ID = "department_id";
            this.departmentId = bundle.getLong(KEY_DEPARTMENT_ID, 0);
            final String KEY_ORGANIZATION_ID = "organizationId";
            this.organizationId = bundle.getLong(KEY_ORGANIZATION_ID, organizationId);
            // A non-positive department id means the whole organization, e.g. department 0 with
            // organization 12 queries department 12.
            this.departmentId = departmentId > 0 ? departmentId : organizationId;
            bundle.getString("department_name", "");
            this.queryDate = bundle.getLong("query_by_date", 0);
            this.queryMonth = bundle.getString("query_by_month", "");
            // Example: query_by_date 0 with query_by_month set gives queryType 1, so
            // requestMembers sends the month string instead of the date.
            this.queryType = queryDate > 0 ? 0 : 1;
            // Both objects arrive as JSON strings and are parsed only when present; otherwise they
            // stay null and nothing is loaded at the end of this method.
            String membersResponseStr = bundle.getString("ListPunchStatusMembersResponse", "");
            String statusItemStr = bundle.getString("PunchStatusStatisticsItemDTO", "");
            if (!TextUtils.isEmpty(membersResponseStr)) {
                this.membersResponse = GsonHelper.fromJson(membersResponseStr, ListPunchStatusMembersResponse.class);
            }
            if (!TextUtils.isEmpty(statusItemStr)) {
                this.statusItem = GsonHelper.fromJson(statusItemStr, PunchStatusStatisticsItemDTO.class);
            }
        }

        frameContainer = getViewById(R.id.fl_container);
        refreshLayout = getViewById(R.id.srl_oa_punch_status_list);
        recyclerView = getViewById(R.id.rv_oa_punch_status_list);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new OAPunchStatusListAdapter();
        adapter.setQueryType(queryType);
        recyclerView.setAdapter(adapter);
        // UiProgress overlays refreshLayout inside frameContainer with loading, empty and error
        // states, and takes this fragment as its callback for the retry hooks.
        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(frameContainer, refreshLayout);
        // One listener object handles both pull-to-refresh (onRefresh) and load-more (onLoadMore).
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter.setOnItemClickListener(new MultiTypeClickListener(this));

        // 从详情页过来 该页面加载数据
        if (membersResponse != null && statusItem != null) {
            itemName = statusItem.getItemName();
            itemType = statusItem.getItemType() == null ? PunchStatusStatisticsItemType.UN_ARRIVED.getCode() : statusItem.getItemType();
            // If the prefetched response already belongs to this item, it is shown without a
            // network call; pageOffset is still -1 then, so its rows are appended to the empty
            // adapter and its next offset is taken over.
            if (itemType == membersResponse.getCurrentItem().getItemType()) {
                handleMembersResponse(membersResponse);
            } else {
                // Otherwise the first page for this item is fetched.
                pageOffset = 0;
                requestMembers();
            }
        }
    }

    /**
     * Builds the command from the fields set in d(); only one of date or month is sent, depending
     * on queryType, with 40 rows per page.
     */
    public final void requestMembers() {
        ListPunchStatusMembersCommand cmd = new ListPunchStatusMembersCommand();
        cmd.setDepartmentId(departmentId);
        cmd.setOrganizationId(organizationId);
        cmd.setAppId(appId);
        if (queryType == 0) {
            cmd.setQueryByDate(queryDate);
        } else {
            cmd.setQueryByMonth(queryMonth);
        }
        cmd.setPageSize(40);
        // Both 0 and -1 map to a null offset, which requests the first page.
        cmd.setPageOffset(pageOffset <= 0 ? null : pageOffset);
        cmd.setPunchStatusStatisticsItemType(itemType);

        // The full-page loading view is shown only for a first page that is not a pull-to-refresh,
        // because the refresh header already shows progress in that case.
        if (pageOffset == 0 && refreshLayout.getState() != RefreshState.Refreshing) {
            uiProgress.loading();
        }

        ListPunchOfAPunchStatusRequest request = new ListPunchOfAPunchStatusRequest(getContext(), cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    public final void handleMembersResponse(ListPunchStatusMembersResponse response) {
        if (response != null) {
            List<PunchMemberDTO> punchMemberDTOS = response.getPunchMemberDTOS();
            if (punchMemberDTOS != null && !punchMemberDTOS.isEmpty()) {
                // Page 0 replaces the list so that a refresh doesn't duplicate rows; any other
                // offset appends.
                if (pageOffset == 0) {
                    adapter.setData(punchMemberDTOS);
                } else {
                    adapter.addData(punchMemberDTOS);
                }
                loadSuccess();
            } else {
                // An empty page shows the empty state only if nothing was loaded before; otherwise
                // the existing rows stay.
                if (adapter.getItemCount() == 0) {
                    loadSuccessButEmpty();
                } else {
                    loadSuccess();
                }
            }
            Integer nextPageOffset = response.getNextPageOffset();
            // A missing next offset ends paging: the cursor goes to -1 and the footer shows that
            // there is no more data.
            if (nextPageOffset == null) {
                pageOffset = -1;
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                pageOffset = nextPageOffset;
                refreshLayout.finishLoadMore();
            }
        } else {
            // A null body is treated like an empty last page.
            if (adapter.getItemCount() == 0) {
                loadSuccessButEmpty();
            } else {
                loadSuccess();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    public void loadSuccess() {
        uiProgress.loadingSuccess();
        refreshLayout.finishRefresh();
    }

    public void loadSuccessButEmpty() {
        // With an item name, the hint is the format string filled with that name; without one, a
        // generic empty text is used.
        String emptyHint = TextUtils.isEmpty(itemName) ? getString(R.string.oa_punch_empty_data) :
                getString(R.string.oa_punch_not_people_format, itemName);
        uiProgress.loadingSuccessButEmpty(R.drawable.punchclock_statistics_detail_clear_icon, emptyHint, null);
        refreshLayout.finishRefresh();
    }

    public void error() {
        uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.net_error_wait_retry), getString(R.string.retry));
        refreshLayout.finishRefresh();
    }

    public void netwrokBlock() {
        uiProgress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.net_error_wait_retry), getString(R.string.retry));
        refreshLayout.finishRefresh();
    }

    /**
     * All three retry hooks restart from the first page through onRefresh.
     */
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

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Only the member-list response is handled; any other response is ignored but still
        // reported as handled by returning true.
        if (response instanceof TechparkPunchListMembersOfAPunchStatusRestResponse) {
            TechparkPunchListMembersOfAPunchStatusRestResponse restResponse = (TechparkPunchListMembersOfAPunchStatusRestResponse) response;
            ListPunchStatusMembersResponse response1 = restResponse.getResponse();
            handleMembersResponse(response1);
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String msg) {
        ToastManager.show(getContext(), msg);
        // With rows already on screen, the error shows only as a toast and the load-more footer is
        // closed, so the list stays visible.
        if (adapter.getItemCount() == 0) {
            error();
        } else {
            refreshLayout.finishLoadMore();
            loadSuccess();
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        switch (restState) {
            case QUIT: {
                // QUIT is handled like an error, except that the network-blocked page is used when
                // the list is empty.
                if (adapter.getItemCount() == 0) {
                    netwrokBlock();
                } else {
                    refreshLayout.finishLoadMore();
                    loadSuccess();
                }
                break;
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageOffset = 0;
        requestMembers();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Uses the cursor as the last response left it.
        requestMembers();
    }
}
