/*
 * Shows a paged list of the organization's submitted report values, with pull-to-refresh and
 * load-more. Setup in d() builds the views, shows a loading state, sends the first request and
 * registers for EventBus events. Each request is built from the shared pageOffset field, and each
 * response replaces that field with the next offset. A null offset means the first page when a
 * request is sent and no more pages when a response is read. Events from other screens can replace
 * the list, remove one item or force a reload, and every retry button in the progress view reloads
 * from the first page.
 */
package com.taltevo.android.oa.workreport.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.oa.workreport.activity.WorkReportDetailActivity;
import com.taltevo.android.oa.workreport.adapter.WorkReportReporterListAdapter;
import com.taltevo.android.oa.workreport.event.WorkReportDelectedEvent;
import com.taltevo.android.oa.workreport.event.WorkReportListDataEvent;
import com.taltevo.android.oa.workreport.event.WorkReportWriteReportEvent;
import com.taltevo.android.oa.workreport.rest.ListSubmittedWorkReportsValRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.workReport.WorkReportListSubmittedWorkReportsValRestResponse;
import com.taltevo.officeauto.rest.workReport.ListWorkReportsValCommand;
import com.taltevo.officeauto.rest.workReport.ListWorkReportsValResponse;
import com.taltevo.officeauto.rest.workReport.WorkReportValDTO;
import com.taltevo.rest.RestResponseBase;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkReportReporterListFragment extends OABaseFragment implements WorkReportReporterListAdapter.OnWorkReportReporterListItemClickListener, RestCallback, UiProgress.Callback, OnRefreshListener, OnRefreshLoadMoreListener {
    public Activity activity ;
    public FrameLayout containerLayout ;
    public SmartRefreshLayout refreshLayout ;
    public RecyclerView recyclerView ;
    public WorkReportReporterListAdapter adapter ;
    public UiProgress uiProgress ;
    /**
     * Number of values requested per page, sent with every command.
     */
    public int pageSize = 20;
    /**
     * Null asks for the first page. After a response it holds the server's next offset, or null
     * once no pages remain.
     */
    public Integer pageOffset;
    public CoordinatorLayout contentContainer;
    /**
     * Starts as the workbench organization and is replaced in d() only by a positive
     * organizationId extra.
     */
    public long organizationId = WorkbenchHelper.getOrgId();

    /**
     * Clearing pageOffset makes createCommand request the first page, and it makes onRestComplete
     * treat the response as a refresh.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageOffset = null;
        listSubmittedWorkReportsVal();
    }

    /**
     * Continues from whatever pageOffset the last response or list event left behind.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        listSubmittedWorkReportsVal();
    }

    /**
     * Runs the one-time setup. An organizationId extra that is missing, 0 or negative keeps the
     * default. For example, an extra of 0 leaves getOrgId() in place, and 35 replaces it.
     */
    @Override
    protected void d() {
        activity = getActivity();
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null) {
            long organizationId = bundle.getLong("organizationId", 0);
            if (organizationId <= 0) {
                organizationId = this.organizationId;
            }
            this.organizationId = organizationId;
        }
        containerLayout = (FrameLayout) getViewById(R.id.container);
        refreshLayout = (SmartRefreshLayout) getViewById(R.id.srl_workreport_refresh);
        contentContainer = (CoordinatorLayout) getViewById(R.id.content_container);
        recyclerView = (RecyclerView) getViewById(R.id.rv_workreport_reporter_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new WorkReportReporterListAdapter();
        recyclerView.setAdapter(adapter);

        // The progress view covers the content with a loading state until the first response,
        // error or quit clears it.
        uiProgress = new UiProgress(activity, this);
        uiProgress.attach(containerLayout, contentContainer);
        uiProgress.loading();

        adapter.setOnWorkReportReciverListItemClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        listSubmittedWorkReportsVal();
        // The registration check stops a second register call if this setup runs again before
        // onDestroyView has unregistered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Only type 2 events are handled, and other types are ignored. The event brings both a list
     * and its next offset, so later load-more calls continue from the event's offset rather than
     * the last response.
     */
    @Subscribe
    public void getWorkReportListDataEvent(WorkReportListDataEvent workReportListDataEvent) {
        List<WorkReportValDTO> list = workReportListDataEvent.getList();
        int type = workReportListDataEvent.getType();
        switch (type) {
            case 2: {
                //已经填写刷新
                pageOffset = workReportListDataEvent.getmPageOffset();
                if (pageOffset == null) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
                // Passes true, the same flag onRestComplete uses for a first-page response.
                adapter.setData(list, true);
                adapter.notifyDataSetChanged();
                if (adapter.getItemCount() == 0) {
                    uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.load_data_empty_default), null);
                } else {
                    uiProgress.loadingSuccess();
                }
                break;
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_workreport_reporter_list, container, false);
    }

    /**
     * Opens the detail screen with the tapped value and the whole loaded list. A next-page command
     * is added only while pageOffset is non-null, that is, while more pages remain.
     */
    @Override
    public void onOnWorkReportReporterListItemClick(View view, int position) {
        List<WorkReportValDTO> list = adapter.getData();
        WorkReportValDTO dto = adapter.getItem(position);
        if (dto != null) {
            ListWorkReportsValCommand command = null;
            if (pageOffset != null) {
                command = createCommand();
            }
            WorkReportDetailActivity.actionActivity(activity, organizationId, dto, list, command, 2);
        }
    }

    /**
     * Builds the command from the current pageOffset and pageSize, so callers must set pageOffset
     * before calling.
     */
    public final ListWorkReportsValCommand createCommand() {
        ListWorkReportsValCommand command = new ListWorkReportsValCommand();
        command.setOwnerType("EhOrganizations");
        command.setOwnerId(organizationId);
        command.setPageOffset(pageOffset);
        command.setPageSize(pageSize);
        return command;
    }

    public void listSubmittedWorkReportsVal() {
        ListWorkReportsValCommand command = createCommand();
        ListSubmittedWorkReportsValRequest request = new ListSubmittedWorkReportsValRequest(ModuleApplication.getContext(), command);
        // Id 1 is how the callbacks below recognize this list request, and other ids only have
        // their callback detached.
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Decides refresh from the offset the request was sent with, not from the field. A first load
     * sent with null gives refresh true, and a following load-more sent with offset 20 gives
     * refresh false.
     */
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (request.getId() == 1) {
            refreshLayout.finishRefresh();
            WorkReportListSubmittedWorkReportsValRestResponse restResponse = (WorkReportListSubmittedWorkReportsValRestResponse) response;
            ListWorkReportsValResponse listWorkReportsValResponse = restResponse.getResponse();
            Integer pageOffset = ((ListWorkReportsValCommand) request.getCommand()).getPageOffset();
            boolean refresh = false;
            if (pageOffset == null) {
                refresh = true;
            }

            // A null payload shows the empty page and returns early, which leaves pageOffset and
            // the load-more state unchanged.
            if (listWorkReportsValResponse == null) {
                uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.load_data_empty_default), null);
                return true;
            }
            // A null next offset switches the refresh layout to no-more-data, so load-more stops
            // being offered.
            this.pageOffset = listWorkReportsValResponse.getNextPageOffset();
            if (this.pageOffset == null) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }

            List<WorkReportValDTO> workReportValDTOS = listWorkReportsValResponse.getReportVals();
            adapter.setData(workReportValDTOS, refresh);
            adapter.notifyDataSetChanged();
            // Checks the adapter's total after the new page is merged, so an empty later page does
            // not blank a list that already has items.
            if (adapter.getItemCount() == 0) {
                uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.load_data_empty_default), null);
            } else {
                uiProgress.loadingSuccess();
            }
        }
        request.setRestCallback(null);
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        if (request.getId() == 1) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, getResources().getString(R.string.workreport_request_error), getResources().getString(R.string.workreport_request_retry));
        }
        request.setRestCallback(null);
        return true;
    }

    /**
     * Only QUIT is handled, with the same error display as onRestError, and other states are
     * ignored.
     */
    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT: {
                if (request.getId() == 1) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, getResources().getString(R.string.workreport_request_error), getResources().getString(R.string.workreport_request_retry));
                }
                request.setRestCallback(null);
                break;
            }
        }
    }

    /**
     * Unregisters before the view is torn down so events no longer reach views that are gone.
     */
    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * Runs on the main thread because it changes the adapter and the progress view. An item
     * matching both the report id and the value id is removed, and the list is redrawn only when
     * something was actually removed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkReportDelectedEvent(WorkReportDelectedEvent event) {
        long reportId = event.getReportId();
        long reportValId = event.getReportValId();
        WorkReportValDTO dto = adapter.removeReport(reportId, reportValId);
        if (dto != null) {
            if (adapter.getItemCount() == 0) {
                uiProgress.loadingSuccessButEmpty();
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkReportWriteReportEvent(WorkReportWriteReportEvent event) {
        reload();
    }

    /**
     * Shows the loading state and then takes the pull-to-refresh path, which resets pageOffset to
     * the first page.
     */
    public void reload() {
        uiProgress.loading();
        onRefresh(refreshLayout);
    }

    /**
     * Each of the three progress-view retry callbacks reloads from the first page.
     */
    @Override
    public void todoAfterEmpty() {
        reload();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        reload();
    }

    @Override
    public void todoAfterError() {
        reload();
    }
}
