/*
 * Lists, in groups, the approvals the user can start and opens the matching form when one is
 * tapped. d() runs initAll and then registers with EventBus; initAll finds the views, wires the
 * adapter and the refresh listener, reads the arguments and sends the first list request. The
 * EventBus registration is undone in onDestroyView. Each request carries an id: 0 for a load with
 * the full-page progress and 1 for a pull-to-refresh. The callbacks use that id, or id 2 for a
 * blocking progress dialog, to choose how to show progress and how to recover. onRestComplete
 * either fills the adapter or shows the empty page, or handles a reminder response before
 * launching a form.
 */
package com.taltevo.android.oa.approval.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.approval.adapter.ApprovalListAdapter;
import com.taltevo.android.vendor.module.approval.event.ApprovalListChangedEvent;
import com.taltevo.android.oa.approval.rest.ListAvailableEnterpriseApprovals;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.oa.punch.bean.PunchFormV2Parameter;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.enterpriseApproval.EnterpriseApprovalDTO;
import com.taltevo.officeauto.rest.enterpriseApproval.EnterpriseApprovalGroupDTO;
import com.taltevo.officeauto.rest.enterpriseApproval.GeneralApprovalFormFlagType;
import com.taltevo.officeauto.rest.enterpriseApproval.ListEnterpriseApprovalsResponse;
import com.taltevo.officeauto.rest.general_approval.GeneralApprovalAttribute;
import com.taltevo.officeauto.rest.general_approval.GeneralFormReminderDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormSourceType;
import com.taltevo.officeauto.rest.general_approval.ListGeneralApprovalCommand;
import com.taltevo.officeauto.rest.officeauto.enterpriseApproval.EnterpriseApprovalListEnterpriseApprovalsRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.EntityType;
import com.taltevo.rest.general_form.GetGeneralFormReminderRestResponse;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 审批发起列表
 */
public class ApprovalListFragment extends OABaseFragment implements UiProgress.Callback, RestCallback, OnRefreshListener {
    private ViewGroup rootView;
    private FrameLayout container;
    private ViewGroup contentContainer;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private UiProgress progress;
    private ApprovalListAdapter adapter;
    /**
     * The last non-empty group list received from the server. A refresh request that quits reuses
     * it to keep showing content instead of the network-blocked page.
     */
    private List<EnterpriseApprovalGroupDTO> groups;
    /**
     * Public and never assigned in this class. Both the reminder response handling and the
     * dialog's positive button pass it to launchApproval, which dereferences it, so it must be set
     * before either runs.
     */
    public EnterpriseApprovalDTO approvalDto;

    /**
     * Read once when the fragment is constructed; an organizationId argument replaces it in
     * initArguments.
     */
    public long organizationId = WorkbenchHelper.getOrgId();
    private long ownerId = organizationId;
    /**
     * Defaults to the organizations entity code; an ownerType argument replaces it only when that
     * argument is present.
     */
    private String ownerType = EntityType.ORGANIZATIONS.getCode();
    /**
     * Set to -1 when the argument is absent, which keeps it off the request command. Without any
     * arguments bundle it stays 0 and is sent.
     */
    private long moduleId;
    private String moduleType;
    private long projectId;
    private String projectType;
    /**
     * Read with -1 as the absent default; listGeneralApproval adds it to the command only when it
     * differs from -1.
     */
    private byte status;

    /**
     * Reads the owner, module, project and status arguments, then starts the first load with the
     * full-page progress. It must run after initPageViews and initListeners, because the request's
     * callbacks use refreshLayout, progress and adapter.
     */
    private void initArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            organizationId = bundle.getLong("organizationId", organizationId);
            // The default is the organizationId read on the line above, so an organizationId
            // argument on its own also sets the owner.
            ownerId = bundle.getLong("ownerId", organizationId);
            String type = bundle.getString("ownerType");
            if (type != null) {
                ownerType = type;
            }
            moduleId = bundle.getLong("moduleId", -1);
            moduleType = bundle.getString("moduleType");
            projectId = bundle.getLong("projectId", -1);
            projectType = bundle.getString("projectType");
            status = bundle.getByte("status", (byte) -1);
        }
        // Runs whether or not a bundle exists, so the list loads on every setup.
        loadData(true);
    }

    private void initPageViews() {
        refreshLayout = rootView.findViewById(R.id.srl_refresh_layout);
        // Only pull-to-refresh is used; the list is loaded in a single page.
        refreshLayout.setEnableLoadMore(false);
        container = rootView.findViewById(R.id.container);
        contentContainer = rootView.findViewById(R.id.content_container);
        recyclerView = rootView.findViewById(R.id.recycler_view_approval_list);

        progress = new UiProgress(getContext(), this);
        progress.attach(container, contentContainer);
        progress.loading();
    }

    /**
     * Passes only the organization id to the abnormal-punch fragment; the owner, module and
     * project arguments are not passed on.
     */
    private Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("organizationId", organizationId);
        return bundle;
    }

    /**
     * Order matters. Views must be found before listeners are attached to them, and the adapter
     * must exist before initArguments sends the request whose response fills it.
     */
    private void initAll() {
        initPageViews();
        initListeners();
        initArguments();
    }

    private void initListeners() {
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ApprovalListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ApprovalListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, EnterpriseApprovalDTO dto) {
                // Abnormal-punch approvals open a dedicated fragment instead of a form route.
                // equals is called on the attribute, so the attribute must be non-null.
                if (dto.getApprovalAttribute().equals(GeneralApprovalAttribute.ABNORMAL_PUNCH.getCode())) {
                    FragmentLaunch.launch(getContext(), PunchExceptionApprovalFragment.class.getName(), getBundle());
                } else {
                    launchApproval(dto);
                }
            }
        });
    }

    public static void newInstance(Context context, Bundle bundle) {
        FragmentLaunch.launch(context, ApprovalListFragment.class.getName(), bundle);
    }

    /**
     * Runs the setup sequence and then subscribes this fragment to EventBus. The isRegistered
     * check avoids a second registration if this method runs again.
     */
    @Override
    protected void d() {
        initAll();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void todoAfterEmpty() {

    }

    public void error() {
        refreshLayout.setEnabled(false);
        progress.error(R.drawable.uikit_blankpage_no_wifi_icon, ModuleApplication.getContext().getString(R.string.net_error_wait_retry), getString(R.string.retry));
    }

    /**
     * Builds the same command as listGeneralApproval, except that status is left out. It returns
     * the resulting request's key without sending the request.
     */
    public String getApiKey() {
        ListGeneralApprovalCommand command = new ListGeneralApprovalCommand();
        command.setOwnerId(ownerId);
        command.setOwnerType(ownerType);
        if (moduleId != -1) {
            command.setModuleId(moduleId);
        }
        command.setModuleType(moduleType);
        if (projectId != -1) {
            command.setProjectId(projectId);
        }
        command.setProjectType(projectType);
        RestRequestBase request = new ListAvailableEnterpriseApprovals(ModuleApplication.getContext(), command);
        return request.getApiKey();
    }

    /**
     * Reloads when the approval list changes. autoRefresh drives the refresh header, and onRefresh
     * then sends a list request with id 1.
     */
    @Subscribe
    public void getApprovalListChangedEvent(ApprovalListChangedEvent event) {
        refreshLayout.autoRefresh();
        onRefresh(refreshLayout);
    }

    /**
     * Sends the list request. The id decides error handling: 0 leads to the full-page error or
     * network-blocked state, and 1 only ends the pull-to-refresh. The request is queued under this
     * fragment's toString() as its tag.
     */
    public void listGeneralApproval(boolean isShowProgress) {
        ListGeneralApprovalCommand command = new ListGeneralApprovalCommand();
        command.setOwnerId(ownerId);
        command.setOwnerType(ownerType);
        if (moduleId != -1) {
            command.setModuleId(moduleId);
        }
        command.setModuleType(moduleType);
        if (projectId != -1) {
            command.setProjectId(projectId);
        }
        command.setProjectType(projectType);
        if (status != (byte) -1) {
            command.setStatus(status);
        }
        RestRequestBase request = new ListAvailableEnterpriseApprovals(ModuleApplication.getContext(), command);
        request.setId(isShowProgress ? 0 : 1);
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), toString());
    }

    public void loadData(boolean isShowProgress) {
        listGeneralApproval(isShowProgress);
    }

    /**
     * Re-enables pull-to-refresh. The empty, error and network-blocked states turn it off, so from
     * those states the list reloads only through the retry callbacks or a list-changed event.
     */
    public void loadSuccess() {
        refreshLayout.setEnabled(true);
        progress.loadingSuccess();
    }

    public void loadSuccessButEmpty() {
        refreshLayout.setEnabled(false);
        progress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, ModuleApplication.getContext().getString(R.string.oa_approval_no_application_submitted), null);
    }

    public void netwrokBlock() {
        refreshLayout.setEnabled(false);
        progress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, ModuleApplication.getContext().getString(R.string.net_error_wait_retry), getString(R.string.retry));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout's root layout parameters are not resolved
        // against a container.
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_approval_list, null);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops list-changed events from reaching refreshLayout after the view
        // is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData(false);
    }


    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Detaches the callback so this request reports nothing further to the fragment.
        request.setRestCallback(null);
        if (response instanceof EnterpriseApprovalListEnterpriseApprovalsRestResponse) {
            ListEnterpriseApprovalsResponse approvalsResponse = ((EnterpriseApprovalListEnterpriseApprovalsRestResponse) response).getResponse();
            // Ends the refresh animation for both id 0 and id 1 list requests. A null response and
            // an empty group list are both treated as empty.
            refreshLayout.finishRefresh();
            if (approvalsResponse != null && approvalsResponse.getGroups() != null && approvalsResponse.getGroups().size() > 0) {
                setGroups(approvalsResponse);
                loadSuccess();
            } else {
                // An empty result leaves the adapter's earlier rows in place behind the empty
                // page.
                loadSuccessButEmpty();
            }
        } else if (response instanceof GetGeneralFormReminderRestResponse) {
            hideProgress();
            GeneralFormReminderDTO dto = ((GetGeneralFormReminderRestResponse) response).getResponse();
            if (dto != null) {
                // A null flag counts as 0, which opens approvalDto's form at once. Any other flag
                // shows the reminder title and content, using empty strings for missing text, and
                // the form opens only if the user confirms. A null reminder only hides the
                // progress.
                byte flag = dto.getFlag() == null ? 0 : dto.getFlag();
                if (flag == 0) {
                    launchApproval(approvalDto);
                } else {
                    String title = TextUtils.isEmpty(dto.getTitle()) ? "" : dto.getTitle();
                    String content = TextUtils.isEmpty(dto.getContent()) ? "" : dto.getContent();
                    showConfirmDialog(title, content);
                }
            }
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int error, String message) {
        request.setRestCallback(null);
        // Id 0 shows the full error page, id 1 only stops the refresh and keeps the current rows,
        // and id 2 hides the progress dialog. Other ids are ignored.
        switch (request.getId()) {
            case 0:
                error();
                break;
            case 1:
                refreshLayout.finishRefresh();
                break;
            case 2:
                hideProgress();
                break;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase requestBase, RestRequestBase.RestState restState) {
        switch (restState) {
            case RUNNING:
                // Only id 2 shows a blocking progress dialog while running; ids 0 and 1 use the
                // page progress and the refresh header instead.
                switch (requestBase.getId()) {
                    case 2:
                        showProgressFromRes(R.string.loading);
                        break;
                }
                break;
            case QUIT:
                // A quit request is detached and ends the refresh animation whatever its id.
                requestBase.setRestCallback(null);
                refreshLayout.finishRefresh();

                switch (requestBase.getId()) {
                    case 0:
                        netwrokBlock();
                        break;
                    case 1:
                        // A refresh that quits keeps showing previously loaded groups when there
                        // are any. It falls back to the network-blocked page only when nothing has
                        // been loaded.
                        if (groups != null && groups.size() > 0) {
                            adapter.notifyDataSetChanged();
                            loadSuccess();
                        } else {
                            netwrokBlock();
                        }
                        break;
                    case 2:
                        hideProgress();
                        break;
                }
                break;
        }
    }

    @Override
    public void onResume() {
        // Redraws the rows whenever the fragment resumes. The null check covers a resume before
        // initListeners has created the adapter.
        if (adapter != null)
            adapter.notifyDataSetChanged();
        super.onResume();
    }

    @Override
    public void todoAfterError() {
        // Both retry paths reload with id 0, so the full-page progress and its error handling
        // apply again.
        loadData(true);
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadData(true);
    }

    /**
     * Chooses the form route by the approval's form flag. TWO_POINT_ZERO goes to the submit path
     * with a JSON business-data payload; every other flag, including a null result from fromCode,
     * goes to the create path. A null flowId is sent as 0.
     */
    public void launchApproval(EnterpriseApprovalDTO dto) {
        Long formId = dto.getFormId();
        Route route;
        GeneralApprovalFormFlagType formFlagType = GeneralApprovalFormFlagType.fromCode(dto.getFormFlag());
        if (GeneralApprovalFormFlagType.TWO_POINT_ZERO.equals(formFlagType)) {
            // 2.0版表单
            PunchFormV2Parameter parameter = new PunchFormV2Parameter();
            // The approval's id is sent as the source id inside the JSON payload.
            parameter.setSourceId(dto.getId());
            parameter.setOwnerId(dto.getOwnerId());
            route = new Route.Builder(getContext()).path("zl://form/second/submit")
                    .withParam("formId", formId)        // 2.0版表单，需要formId
                    .withParam("flowId", dto.getFlowId() == null ? 0 : dto.getFlowId())  // 2.0版表单，需要flowId
                    .withParam("displayName", dto.getApprovalName())
                    .withParam("title", dto.getApprovalName())
                    .withParam("businessData", GsonHelper.toJson(parameter))
                    .build();
        } else {
            // 1.0版表单
            route = new Route.Builder(getContext()).path("zl://form/create")
                    .withParam("ownerId", dto.getOwnerId())
                    .withParam("ownerType", dto.getOwnerType())
                    .withParam("sourceId", dto.getId())     // 1.0版表单，需要sourceId
                    .withParam("sourceType", GeneralFormSourceType.GENERAL_APPROVE.getCode())   // 1.0版表单，需要sourceType
                    .withParam("displayName", dto.getApprovalName())
                    .build();
        }
        Router.open(route);
    }

    /**
     * Keeps the groups so that a quitting refresh can show them again, then rebuilds the adapter
     * rows from them.
     */
    private void setGroups(ListEnterpriseApprovalsResponse response) {
        groups = response.getGroups();
        adapter.setData(groups);
    }

    /**
     * Shows a cancelable dialog. The negative button or a back press only closes it, while the
     * positive button launches approvalDto's form.
     */
    private Dialog showConfirmDialog(String title, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(title);
        builder.setCancelable(true);
        builder.setMessage(content);
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.setPositiveButton(R.string.oa_approval_still_need_submit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                launchApproval(approvalDto);
            }
        });

        return builder.show();
    }

}
