/*
 * Shows a paged list of members who fall under one punch exception-request statistics item,
 * queried either by day or by month. d runs parseArgument, builds the list and UiProgress, wires
 * the listeners, then calls useCachedData, which either renders a response passed in as JSON or
 * fetches page one. Pull-to-refresh resets nextPageOffset to 0, and load-more reuses the offset
 * stored from the last reply. Every reply goes through handleMembers, which replaces or appends
 * rows, posts the response on the default EventBus and records the next offset. All UiProgress
 * retry callbacks restart from the first page, and tapping a member opens a per-user record or
 * statistics screen.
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
import com.taltevo.android.oa.punch.adapter.OAPunchExceptionRequestListAdapter;
import com.taltevo.android.oa.punch.adapter.holder.PunchExceptionRequestListHolder;
import com.taltevo.android.oa.punch.rest.ListMembersOfAPunchExceptionRequest;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PunchExceptionRequestListFragment extends OABaseFragment implements UiProgress.Callback, RestCallback, OnRefreshListener, OnRefreshLoadMoreListener {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private LinearLayoutManager layoutManager;
    private OAPunchExceptionRequestListAdapter adapter;
    private String emptyHint;
    /**
     * Read from the arguments with 0 as the default and sent with every members request.
     */
    private long appId;

    private long departmentId;
    private long organizationId;
    /**
     * A value above 0 selects daily mode (queryType 0); otherwise queryMonth drives the query.
     */
    private long queryDate;
    private String queryMonth;
    /**
     * 0 for a daily query and 1 for a monthly one. It is fixed in parseArgument from queryDate and
     * handed to the adapter.
     */
    private int queryType;
    /**
     * 0 means a first-page load whose rows replace the list. -1 is the starting value and is also
     * set when the last reply reported no further page. A positive value is the offset returned in
     * the last reply.
     */
    private int nextPageOffset = -1;
    private PunchExceptionRequestStatisticsItemDTO statisticsItem;
    private ListPunchExceptionRequestMembersResponse memberResponse;
    private UiProgress uiProgress;
    private FrameLayout container;
    /**
     * Statistics item type sent with each request and passed on when a member is clicked;
     * useCachedData sets it from statisticsItem.
     */
    private byte itemType;

    public PunchExceptionRequestListFragment(){
        // Default organization, which parseArgument keeps when the arguments lack organizationId.
        organizationId = WorkbenchHelper.getOrgId();
    }

    @Override
    protected void d() {
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_punch_status_list, null);
    }

    private void initData(){
        parseArgument();
        initView();
        initListener();
        // Must come after initView, because handleMembers writes to the adapter, the refresh
        // layout and the UiProgress created there.
        useCachedData();
    }

    private void initView() {
        container = (FrameLayout) findViewById(R.id.fl_container);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.srl_oa_punch_status_list);
        recyclerView = (RecyclerView) findViewById(R.id.rv_oa_punch_status_list);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new OAPunchExceptionRequestListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setQueryType(queryType);
        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(container, refreshLayout);
    }

    private void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter.setOnItemClickListener(new PunchExceptionRequestListHolder.OnItemClickListener() {
            @Override
            public void onItemClick(PunchMemberDTO punchMemberDTO) {
                // A member without a user id is not registered; only the hint is shown.
                if (punchMemberDTO.getUserId() == null) {
                    new AlertDialog.Builder(getContext())
                            .setMessage(R.string.contacts_unregister_hint)
                            .setPositiveButton(R.string.contacts_i_know, null)
                            .create().show();
                    return;
                }

                Bundle newBundle = new Bundle();
                newBundle.putLong("organizationId", organizationId);
                newBundle.putString("query_by_month", queryMonth);
                newBundle.putLong("query_by_date", queryDate);
                newBundle.putLong("userId", punchMemberDTO.getUserId());
                newBundle.putLong("user_detail_id", punchMemberDTO.getDetailId());
                newBundle.putString("user_name", punchMemberDTO.getContractName());
                newBundle.putByte("punch_exception_request_type", itemType);

                // Daily mode opens the record screen for that day. Monthly mode launches
                // PunchStatisticsOtherFragment with the bundle above, which carries the month, the
                // user and the item type.
                if (queryType == 0) {
                    PunchRecordActivity.actionActivity(PunchExceptionRequestListFragment.this.getContext(),
                            organizationId,
                            queryDate,
                            punchMemberDTO.getUserId(),
                            punchMemberDTO.getDetailId(),
                            punchMemberDTO.getContractName());
                } else {
                    FragmentLaunch.launch(getContext(), PunchStatisticsOtherFragment.class.getName(), newBundle);

                }
            }
        });
    }

    private void useCachedData() {
        // Acts only when both cached objects arrived in the arguments; otherwise this method does
        // nothing.
        if(memberResponse != null && statisticsItem != null){
            // A missing item type falls back to the ASK_FOR_LEAVE code.
            if(statisticsItem.getItemType() == null){
                itemType = PunchExceptionRequestStatisticsItemType.ASK_FOR_LEAVE.getCode();
            }else {
                itemType = statisticsItem.getItemType();
            }
            emptyHint = statisticsItem.getItemName();
            PunchExceptionRequestStatisticsItemDTO memberResponseItem = memberResponse.getCurrentItem();
            // The cached response is reused only if it was built for the same item type, and then
            // no request is made. Because nextPageOffset is still -1 at that point, handleMembers
            // appends the cached rows to the empty adapter. A mismatch or a missing type fetches
            // page one instead.
            if(memberResponseItem != null && memberResponseItem.getItemType() != null
                    && itemType == memberResponseItem.getItemType()){
                handleMembers(memberResponse);
            }else {
                nextPageOffset = 0;
                requestMembers();
            }
        }
    }
    private void requestMembers() {
        ListPunchExceptionRequestMembersCommand cmd = new ListPunchExceptionRequestMembersCommand();
        cmd.setDepartmentId(departmentId);
        cmd.setOrganizationId(organizationId);
        cmd.setAppId(appId);
        // Daily mode sends only the date, and monthly mode sends only the month string.
        if(queryType == 0){
            cmd.setQueryByDate(queryDate);
        }else {
            cmd.setQueryByMonth(queryMonth);
        }
        // Pages are requested 40 rows at a time.
        cmd.setPageSize(40);
        // Only a positive offset is sent; 0 and -1 both leave the offset null.
        cmd.setPageOffset(nextPageOffset>0? nextPageOffset: null);
        cmd.setPunchExceptionRequestStatisticsItemType(itemType);
        RestRequestBase request = new ListMembersOfAPunchExceptionRequest(getContext(), cmd);
        request.setRestCallback(this);
        // The reply comes back through this fragment's RestCallback methods.
        executeRequest(request.call());
    }

    private void parseArgument() {
        Bundle bundle = getArguments();
        if(bundle!= null){
            appId = bundle.getLong("appId",0);
            departmentId = bundle.getLong("department_id",0L);
            organizationId = bundle.getLong("organizationId", organizationId);
            // Without a department argument, the organization id is used as the department. For
            // example, department_id 0 and organizationId 12 send departmentId 12.
            departmentId = departmentId>0?departmentId:organizationId;
            bundle.getString("department_name", "");
            queryDate = bundle.getLong("query_by_date", 0);
            queryMonth = bundle.getString("query_by_month", "");
            // A positive query_by_date selects daily mode; otherwise the month string is used.
            queryType = queryDate>0? 0:1;
            String memberResponseStr = bundle.getString("ListPunchStatusMembersResponse", "");
            String statisticsItemStr = bundle.getString("PunchStatusStatisticsItemDTO", "");

            // Both cached objects arrive as JSON strings and are decoded with Gson only when the
            // string is non-empty.
            if (!TextUtils.isEmpty(memberResponseStr)) {
                memberResponse = GsonHelper.newGson().fromJson(memberResponseStr, ListPunchExceptionRequestMembersResponse.class);
            }
            if (!TextUtils.isEmpty(statisticsItemStr)) {
                statisticsItem = GsonHelper.newGson().fromJson(statisticsItemStr, PunchExceptionRequestStatisticsItemDTO.class);
            }
        }
    }

    @Override
    public void todoAfterEmpty() {
        // Retrying from the empty page reloads from the first page, and so do the error and
        // network-blocked retries below.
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

    public void error(){
        uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.net_error_wait_retry), getString(R.string.retry));
        refreshLayout.finishRefresh();
    }

    public void loadSuccess(){
        uiProgress.loadingSuccess();
        refreshLayout.finishRefresh();
    }

    public void loadSuccessButEmpty(){
        // With a statistics item name present, the hint is the no-people string followed by that
        // name. With an empty name, the generic empty-data string is shown.
        String hint = TextUtils.isEmpty(emptyHint) ? getString(R.string.oa_punch_empty_data): getString(R.string.oa_punch_no_people)+emptyHint;
        uiProgress.loadingSuccessButEmpty(R.drawable.punchclock_statistics_detail_clear_icon, hint, null);
        refreshLayout.finishRefresh();
    }

    public void netwrokBlock(){
        uiProgress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.net_error_wait_retry), getString(R.string.retry));
        refreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 0 makes handleMembers replace the list instead of appending to it.
        nextPageOffset = 0;
        requestMembers();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Uses the offset stored by the previous handleMembers call.
        requestMembers();
    }

    @Override
    public boolean onRestComplete(RestRequestBase restRequestBase, RestResponseBase restResponse) {
        // Other response types are ignored and leave the list untouched.
        if(restResponse instanceof TechparkPunchListMembersOfAPunchExceptionRequestRestResponse){
            ListPunchExceptionRequestMembersResponse response = ((TechparkPunchListMembersOfAPunchExceptionRequestRestResponse)restResponse).getResponse();
            handleMembers(response);
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase restRequestBase, int i, String s) {
        // The message is shown as a toast first. An empty list then switches to the error page,
        // while existing rows stay visible and only the load-more state is finished.
        ToastManager.show(getContext(),s);
        if(adapter.getItemCount()==0){
            error();
        }else {
            refreshLayout.finishLoadMore();
            loadSuccess();
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase restRequestBase, RestRequestBase.RestState restState) {
        // Only QUIT is handled. It mirrors onRestError but shows the network-blocked page when the
        // list is empty.
        switch (restState){
            case QUIT:
                if(adapter.getItemCount()==0){
                    netwrokBlock();
                }else {
                    refreshLayout.finishLoadMore();
                    loadSuccess();
                }
                break;
        }
    }

    private void handleMembers(ListPunchExceptionRequestMembersResponse response) {
        if (response != null) {
            // Every non-null reply, cached or fetched, is posted on the default EventBus before
            // the rows are updated.
            EventBus.getDefault().post(response);
            List<PunchMemberDTO> members = response.getPunchMemberDTOS();
            if (members == null || members.isEmpty()) {
                // An empty page clears the list only on a first-page load; on a later page, the
                // rows already shown are kept.
                if (nextPageOffset == 0) {
                    adapter.setData(new ArrayList<PunchMemberDTO>());
                }
                if (adapter.getItemCount() == 0) {
                    loadSuccessButEmpty();
                } else {
                    loadSuccess();
                }
            } else {
                // Offset 0 replaces the rows, while -1 or a positive offset appends them.
                if (nextPageOffset == 0) {
                    adapter.setData(members);
                } else {
                    adapter.addData(members);
                }
                loadSuccess();
            }
            // This local shadows the field. A null next offset marks the last page, so the field
            // becomes -1 and load-more is closed with no more data.
            Integer nextPageOffset = response.getNextPageOffset();
            if (nextPageOffset == null) {
                this.nextPageOffset = -1;
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                this.nextPageOffset = nextPageOffset;
                refreshLayout.finishLoadMore();
            }
        }else {
            // A null reply shows the empty page when there are no rows; otherwise the rows stay
            // and load-more is closed with no more data.
            if (adapter.getItemCount() == 0) {
                loadSuccessButEmpty();
            } else {
                loadSuccess();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }
}
