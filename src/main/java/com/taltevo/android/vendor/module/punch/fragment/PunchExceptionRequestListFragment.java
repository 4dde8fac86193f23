/*
 * Shows a paged list of members for one punch exception request statistics item, filtered by
 * department and by either a single day or a month. d() reads the fragment arguments and decodes
 * an optional prefetched members response and the selected statistics item from JSON. It then
 * wires a RecyclerView, a SmartRefreshLayout and a UiProgress state view. Replies come back
 * through the RestCallback methods into showMembers, which fills or appends to the adapter and
 * stores the next page offset for load-more. Pull-to-refresh and the UiProgress retry callbacks
 * reset the offset and load from the first page again.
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
import com.taltevo.android.oa.punch.adapter.OAPunchExceptionRequestListAdapter;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.ListMembersOfAPunchExceptionRequest;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchListMembersOfAPunchExceptionRequestRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchExceptionRequestMembersCommand;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchExceptionRequestMembersResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchExceptionRequestStatisticsItemDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchExceptionRequestStatisticsItemType;
import com.taltevo.officeauto.rest.techpark.punch.PunchMemberDTO;
import com.taltevo.rest.RestResponseBase;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PunchExceptionRequestListFragment extends OABaseFragment implements UiProgress.Callback, RestCallback, OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * Paging state shared by loadMembers and showMembers: -1 means there is no further page,
     * INITIAL_VALUE (0) marks a first-page load so showMembers replaces the list instead of
     * appending, and a positive value is the offset the server returned for the next page.
     */
    public int pageOffset = -1;
    public static final int INITIAL_VALUE = 0;
    public long departmentId;
    public long organizationId;
    public int queryType;       // 查询方式  0 - 按天查询  1 - 按月查询
    public String queryByMonth;
    public long queryByDate;
    public long appId;

    public FrameLayout container;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public OAPunchExceptionRequestListAdapter adapter;
    public UiProgress uiProgress;

    public PunchExceptionRequestStatisticsItemDTO statisticsItem;
    public ListPunchExceptionRequestMembersResponse membersResponse;
    /**
     * Item type and name come from the selected statistics item; the type is sent with every
     * request and the name feeds the empty-state message.
     */
    public byte itemType;
    public String itemName;

    public PunchExceptionRequestListFragment() {
        // The workbench organization is only a default; an "organizationId" argument read in d()
        // overrides it.
        organizationId = WorkbenchHelper.getOrgId();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_punch_status_list, container, false);
    }

    @Override
    protected void d() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            appId = bundle.getLong("appId", 0L);
            departmentId = bundle.getLong("department_id", 0L);
            organizationId = bundle.getLong("organizationId", organizationId);
            // A missing or non-positive department id falls back to the organization id, e.g.
            // department_id 0 with organizationId 12 gives departmentId 12.
            departmentId = departmentId > 0 ? departmentId : organizationId;
            bundle.getString("department_name", "");
            queryByDate = bundle.getLong("query_by_date", 0L);
            queryByMonth = bundle.getString("query_by_month", "");
            // The mode follows from the date argument: any positive query_by_date selects daily
            // (0), otherwise monthly (1) with queryByMonth; for example query_by_date 0 gives 1.
            queryType = queryByDate > 0 ? 0 : 1;

            String membersJson = bundle.getString("ListPunchStatusMembersResponse", "");
            String statisticsJson = bundle.getString("PunchStatusStatisticsItemDTO", "");

            // Each JSON string is decoded only when non-empty; if either object stays null, the
            // check further down skips loading entirely.
            if (!TextUtils.isEmpty(membersJson)) {
                membersResponse = GsonHelper.fromJson(membersJson, ListPunchExceptionRequestMembersResponse.class);
            }

            if (!TextUtils.isEmpty(statisticsJson)) {
                statisticsItem = GsonHelper.fromJson(statisticsJson, PunchExceptionRequestStatisticsItemDTO.class);
            }
        }
        container = (FrameLayout) findViewById(R.id.fl_container);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.srl_oa_punch_status_list);
        recyclerView = (RecyclerView) findViewById(R.id.rv_oa_punch_status_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new OAPunchExceptionRequestListAdapter();
        recyclerView.setAdapter(adapter);
        // The adapter receives the query mode before any data is shown.
        adapter.setQueryType(queryType);

        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(container, refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        adapter.setOnItemClickListener(new MultiTypeClickListener(this));

        if (membersResponse != null && statisticsItem != null) {
            // A null item type on the selected item is treated as the ASK_FOR_LEAVE code.
            byte itemType = statisticsItem.getItemType() == null ? PunchExceptionRequestStatisticsItemType.ASK_FOR_LEAVE.getCode() : statisticsItem.getItemType();
            this.itemType = itemType;
            this.itemName = statisticsItem.getItemName();
            PunchExceptionRequestStatisticsItemDTO currentItem = membersResponse.getCurrentItem();
            // The prefetched response is reused only when its current item has a non-null type
            // equal to the selected one, which avoids a network call; pageOffset is then still -1,
            // so showMembers appends to the empty adapter rather than replacing it.
            if (currentItem != null && currentItem.getItemType() != null
                    && itemType == currentItem.getItemType()) {
                showMembers(membersResponse);
            } else {
                pageOffset = INITIAL_VALUE;
                loadMembers();
            }
        }
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String responseMsg) {
        // The server message is always toasted; the full-page error view appears only when no rows
        // are shown, otherwise the existing rows stay and only the load-more spinner stops.
        ToastManager.show(getContext(), responseMsg);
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
            // On QUIT the same split applies, using the network-blocked view when the list is
            // empty.
            case QUIT:
                if (adapter.getItemCount() == 0) {
                    netwrokBlock();
                } else {
                    refreshLayout.finishLoadMore();
                    loadSuccess();
                }
            default:
                break;
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Only members responses are handled; any other response type is ignored.
        if (response instanceof TechparkPunchListMembersOfAPunchExceptionRequestRestResponse) {
            TechparkPunchListMembersOfAPunchExceptionRequestRestResponse restResponse = (TechparkPunchListMembersOfAPunchExceptionRequestRestResponse) response;
            showMembers(restResponse.getResponse());
        }
        return true;
    }

    private void loadMembers() {
        ListPunchExceptionRequestMembersCommand cmd = new ListPunchExceptionRequestMembersCommand();
        cmd.setDepartmentId(departmentId);
        cmd.setOrganizationId(organizationId);
        cmd.setAppId(appId);
        if (queryType == 0) {
            cmd.setQueryByDate(queryByDate);
        } else {
            cmd.setQueryByMonth(queryByMonth);
        }
        cmd.setPageSize(40);
        // The command asks for pages of 40; a zero or negative offset is sent as null so the
        // server starts from the first page, while e.g. 40 is sent unchanged.
        cmd.setPageOffset(pageOffset <= 0 ? null : pageOffset);
        cmd.setPunchExceptionRequestStatisticsItemType(itemType);

        ListMembersOfAPunchExceptionRequest request = new ListMembersOfAPunchExceptionRequest(getContext(), cmd);
        request.setRestCallback(this);
        // The callback is set before the request runs, so every result reaches the three
        // RestCallback methods above.
        executeRequest(request.call());
    }

    /**
     * 显示员工信息
     */
    private void showMembers(ListPunchExceptionRequestMembersResponse resposne) {
        // A null body shows the empty state when nothing is listed yet; otherwise the rows stay
        // and load-more is marked finished.
        if (resposne == null) {
            if (adapter.getItemCount() == 0) {
                loadSuccessButEmpty();
            } else {
                loadSuccess();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            return;
        }
        // The whole response is posted on the default EventBus before the members are examined, so
        // subscribers also receive empty pages.
        EventBus.getDefault().post(resposne);

        List<PunchMemberDTO> members = resposne.getPunchMemberDTOS();

        if (members == null || members.isEmpty()) {
            // An empty first page clears the adapter so rows from before a refresh do not linger.
            if (pageOffset == INITIAL_VALUE) {
                adapter.setData(new ArrayList<PunchMemberDTO>());
            }
            if (adapter.getItemCount() == 0) {
                loadSuccessButEmpty();
            } else {
                loadSuccess();
            }
        } else {
            // A first-page load replaces the rows; any later page is appended after them.
            if (pageOffset == INITIAL_VALUE) {
                adapter.setData(members);
            } else {
                adapter.addData(members);
            }
            loadSuccess();
        }

        // A null next offset ends paging (-1 plus no-more-data); otherwise the value is kept for
        // the next onLoadMore, e.g. 40 after a first page of 40.
        Integer nextPageOffset = resposne.getNextPageOffset();
        if (nextPageOffset == null) {
            pageOffset = -1;
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            pageOffset = nextPageOffset;
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void todoAfterNetworkBlocked() {
        // Each retry path (network blocked, error, empty) restarts from the first page through
        // onRefresh.
        onRefresh(refreshLayout);
    }

    @Override
    public void todoAfterError() {
        onRefresh(refreshLayout);
    }

    @Override
    public void todoAfterEmpty() {
        onRefresh(refreshLayout);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to INITIAL_VALUE makes the coming response replace the list instead of
        // extending it.
        pageOffset = INITIAL_VALUE;
        loadMembers();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Continues from whatever offset the last response stored in pageOffset.
        loadMembers();
    }

    public void error() {
        // Uses the same icon and texts as netwrokBlock but the error state; both also stop the
        // pull-to-refresh animation.
        uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.net_error_wait_retry), getString(R.string.retry));
        refreshLayout.finishRefresh();
    }

    public void netwrokBlock() {
        uiProgress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.net_error_wait_retry), getString(R.string.retry));
        refreshLayout.finishRefresh();
    }

    public void loadSuccess() {
        uiProgress.loadingSuccess();
        refreshLayout.finishRefresh();
    }

    public void loadSuccessButEmpty() {
        // Without an item name a generic empty text is shown; otherwise the "no people" text is
        // followed directly by the item name.
        String description = TextUtils.isEmpty(itemName) ? getString(R.string.oa_punch_empty_data) : getString(R.string.oa_punch_no_people) + itemName;
        uiProgress.loadingSuccessButEmpty(R.drawable.punchclock_statistics_detail_clear_icon, description, null);
        refreshLayout.finishRefresh();
    }
}
