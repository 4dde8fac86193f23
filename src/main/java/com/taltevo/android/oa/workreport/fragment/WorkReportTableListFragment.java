/*
 * Lists the organization's active work reports. Tapping one opens the form edit fragment for that
 * report. The navigation bar gets a template menu entry only after a response marks the form
 * module as general form v2. Setup in d() builds the views and sends the list request. The
 * response then sets the v2 flag, refreshes the menu and fills the adapter.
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
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.oa.workreport.activity.WorkReportModelActivity;
import com.taltevo.android.oa.workreport.adapter.WorkReportTableListAdapter;
import com.taltevo.android.oa.workreport.rest.ListActiveWorkReportsRequest;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.workReport.WorkReportListActiveWorkReportsRestResponse;
import com.taltevo.officeauto.rest.workReport.ListWorkReportsCommand;
import com.taltevo.officeauto.rest.workReport.ListWorkReportsResponse;
import com.taltevo.officeauto.rest.workReport.WorkReportDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.GeneralFormModuleVersion;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class WorkReportTableListFragment extends OABaseFragment implements WorkReportTableListAdapter.OnWorkReportTableListItemClickListener, RestCallback, UiProgress.Callback, OnRefreshLoadMoreListener {
    public Activity activity;
    public FrameLayout containerLayout;
    public CoordinatorLayout contentContainer;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public WorkReportTableListAdapter adapter;
    public UiProgress uiProgress;
    public long organizationId = WorkbenchHelper.getOrgId();
    /**
     * Stays false until a response reports form module version v2, and it controls whether the
     * template menu entry is added.
     */
    public boolean isGeneralFormV2 = false;

    /**
     * Adds the template entry with item id 0 only while the v2 flag is set.
     */
    @Override
    public void onNavigationBarReady(ZlNavigationBar zlNavigationBar) {
        if (isGeneralFormV2) {
            zlNavigationBar.addTextMenuView(0, R.string.workreport_template);
        }
    }

    @Override
    public boolean onMenuClick(int itemId) {
        // Item id 0 is the template menu added in onNavigationBarReady.
        if (itemId == 0) {
            // The click is consumed even when the fragment has no context, in which case nothing
            // is opened.
            if (getContext() != null) {
                WorkReportModelActivity.actionActivity(getContext(), organizationId);
            }
            return true;
        }
        return super.onMenuClick(itemId);
    }

    /**
     * Uses the same organization rule as the reporter list, where only a positive extra replaces
     * the workbench default, and then sends the first request.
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
        recyclerView = (RecyclerView) getViewById(R.id.rv_workreport_table_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new WorkReportTableListAdapter();
        recyclerView.setAdapter(adapter);

        uiProgress = new UiProgress(activity, this);
        uiProgress.attach(containerLayout, contentContainer);
        uiProgress.loading();

        adapter.setOnWorkReportTableListItemClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        listActiveWorkReports();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_workreport_table_list, container, false);
    }

    /**
     * This command sets no page anchor, so onRestComplete always reads a null anchor and passes
     * refresh true, whether the request came from refresh or from load-more.
     */
    public void listActiveWorkReports() {
        ListWorkReportsCommand command = new ListWorkReportsCommand();
        command.setOwnerType("EhOrganizations");
        command.setOwnerId(organizationId);
        command.setModuleId(54000L);
        ListActiveWorkReportsRequest request = new ListActiveWorkReportsRequest(ModuleApplication.getContext(), command);
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Only request id 1 is handled. The response decides the load-more state, the v2 menu flag and
     * the list contents, in that order.
     */
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (request.getId() == 1) {
            refreshLayout.finishRefresh();
            WorkReportListActiveWorkReportsRestResponse restResponse = (WorkReportListActiveWorkReportsRestResponse) response;
            ListWorkReportsResponse listWorkReportsResponse = restResponse.getResponse();
            ListWorkReportsCommand restCommand = (ListWorkReportsCommand) request.getCommand();

            Long pageAnchor = restCommand.getPageAnchor();
            boolean refresh = false;
            if (pageAnchor == null) {
                refresh = true;
            }

            // getResponse may be null, as with the reporter list.
            if (listWorkReportsResponse == null) {
                // A null payload ends load-more with no more data and keeps whatever the adapter
                // already holds. It detaches the callback itself because it returns early.
                refreshLayout.finishLoadMoreWithNoMoreData();
                if (adapter.getItemCount() == 0) {
                    uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.oa_report_no_report_write), null);
                } else {
                    uiProgress.loadingSuccess();
                }
                request.setRestCallback(null);
                return true;
            }
            // A null next anchor switches the layout to no-more-data so load-more stops being
            // offered.
            if (listWorkReportsResponse.getNextPageAnchor() == null) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }

            List<WorkReportDTO> workReports = listWorkReportsResponse.getReports();
            // The flag is set before refreshOptionsMenu is called so the rebuilt menu matches the
            // latest response.
            GeneralFormModuleVersion upgradeStatus = GeneralFormModuleVersion.fromCode(listWorkReportsResponse.getFormModelversion());
            isGeneralFormV2 = (GeneralFormModuleVersion.GENERAL_FORM_V2.equals(upgradeStatus)) ? true : false;
            refreshOptionsMenu();

            adapter.setData(workReports, refresh);
            adapter.notifyDataSetChanged();
            // Shows the empty page with the no-report-to-write message when the adapter ends up
            // empty.
            if (adapter.getItemCount() == 0) {
                uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.oa_report_no_report_write), null);
            } else {
                uiProgress.loadingSuccess();
            }
        }

        request.setRestCallback(null);
        return true;
    }

    /**
     * Stops both animations, since either may have started the request, and shows the error page
     * whose retry leads to reload.
     */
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
     * QUIT is handled like an error for request id 1, and any other state is ignored.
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
     * Opens the form edit fragment in a fragment host activity. Only the organization id, the
     * report id and the report name are passed, and the other arguments are null.
     */
    @Override
    public void onWorkReportTableListItemClick(View view, int position) {
        WorkReportDTO dto = adapter.getItem(position);
        if (dto != null) {
            Bundle bundle = WorkReportFormV2EditFragment.getBundle(organizationId, null, dto.getReportId(), null, dto.getReportName());
            FragmentLaunch.launch(activity, WorkReportFormV2EditFragment.class.getName(), bundle);
        }
    }

    /**
     * Pull-to-refresh and load-more both send the same unanchored request.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        listActiveWorkReports();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        listActiveWorkReports();
    }

    /**
     * Shows the loading state first so the progress view covers the list until the new response
     * arrives.
     */
    public void reload() {
        uiProgress.loading();
        onRefresh(refreshLayout);
    }

    /**
     * Each of the three progress-view retry callbacks reloads the list.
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
