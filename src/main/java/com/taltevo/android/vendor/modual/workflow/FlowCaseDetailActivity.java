/*
 * Shows one workflow case. It loads the case detail, paints a status banner, a case info view, a
 * lane log and role-specific action buttons, and turns button taps into server "fire button" calls
 * or into pickers, forms and routed screens. Those screens report back through activity results or
 * EventBus events. Every REST call reports to this activity's own RestCallback methods, which tell
 * calls apart by request id: 1 for the detail, 2 for a fired button, 4 for the form value, and 3
 * closes the screen. State such as the current node, current lane, chosen role and the button
 * awaiting a result lives in fields that each detail load rewrites, so handlers act on whatever
 * the latest load left there. Many outcomes end by calling loadFlowCaseDetail again, which is the
 * single path that refetches the case.
 */
package com.taltevo.android.vendor.modual.workflow;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.developer.DialogItemClickListener;
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController;
import com.taltevo.android.oa.approval.event.RefreshFlowCaseEvent;
import com.taltevo.android.oa.approval.event.UpdateSupervisorEvent;
import com.taltevo.android.modual.form.event.FormCopySuccessEvent;
import com.taltevo.android.modual.form.rest.GetGeneralFormValueByIdRequest;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.contacts.activity.OAContactsSelectActivity;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.oa.filemanager.fragment.FileManagerViewerFragment;
import com.taltevo.android.pay.PaymentNotifyEvent;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.TopTip;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.communityforum.fragment.CallbackForwarder;
import com.taltevo.android.vendor.modual.park.model.NodeParam;
import com.taltevo.android.vendor.modual.task.event.RemoveTaskFromTodoEvent;
import com.taltevo.android.vendor.modual.workflow.adapter.provider.node.FlowUserItemNode;
import com.taltevo.android.vendor.modual.workflow.custom.NcpApproveFragment;
import com.taltevo.android.vendor.modual.workflow.event.FlowCaseStatusUpdatedEvent;
import com.taltevo.android.vendor.modual.workflow.event.UpdateFlowCaseUserRoleEvent;
import com.taltevo.android.vendor.modual.workflow.event.WorkflowEvent;
import com.taltevo.android.vendor.modual.workflow.fragment.SelectFlowCaseUserRoleFragment;
import com.taltevo.android.vendor.modual.workflow.independent.CaseInfoViewMapping;
import com.taltevo.android.vendor.modual.workflow.independent.listener.BaseOnWorkflowButtonListener;
import com.taltevo.android.vendor.modual.workflow.independent.listener.OnPropertyRepairWorkflowButtonListener;
import com.taltevo.android.vendor.modual.workflow.independent.listener.OnReservationWorkflowButtonListener;
import com.taltevo.android.vendor.modual.workflow.independent.view.BaseCaseInfoView;
import com.taltevo.android.vendor.modual.workflow.model.FlowCaseUserTypeText;
import com.taltevo.android.vendor.modual.workflow.module.FlowCaseFireBean;
import com.taltevo.android.vendor.modual.workflow.rest.FireButtonRequest;
import com.taltevo.android.vendor.modual.workflow.rest.GetFlowCaseDetailByIdV2Request;
import com.taltevo.android.vendor.modual.workflow.rest.ListAheadFlowNodesRequest;
import com.taltevo.android.vendor.modual.workflow.view.FlowLaneLogView;
import com.taltevo.android.vendor.modual.workflow.view.WorkflowButtonView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.corebase.rest.flow.FlowFireButtonRestResponse;
import com.taltevo.corebase.rest.flow.FlowGetFlowCaseDetailByIdV2RestResponse;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2GetGeneralFormValueByIdRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.flow.FlowButtonDTO;
import com.taltevo.rest.flow.FlowCaseDetailDTOV2;
import com.taltevo.rest.flow.FlowCaseEntity;
import com.taltevo.rest.flow.FlowCaseSearchType;
import com.taltevo.rest.flow.FlowCaseStatus;
import com.taltevo.rest.flow.FlowCaseUserDTO;
import com.taltevo.rest.flow.FlowCaseUserInfo;
import com.taltevo.rest.flow.FlowConstants;
import com.taltevo.rest.flow.FlowEntitySel;
import com.taltevo.rest.flow.FlowEntityType;
import com.taltevo.rest.flow.FlowFireButtonCommand;
import com.taltevo.rest.flow.FlowLaneLogDTO;
import com.taltevo.rest.flow.FlowNodeLogDTO;
import com.taltevo.rest.flow.FlowNodeRejectType;
import com.taltevo.rest.flow.FlowStepType;
import com.taltevo.rest.flow.FlowUserType;
import com.taltevo.rest.flow.GetFlowCaseDetailByIdV2Command;
import com.taltevo.rest.flow.ListAheadFlowNodesCommand;
import com.taltevo.rest.generalformv2.GeneralFormValueDTO;
import com.taltevo.rest.generalformv2.GetGeneralFormValueByIdCommand;
import com.taltevo.rest.generaltask.GeneralTaskRelationType;
import com.taltevo.rest.module.AccessControlType;
import com.taltevo.rest.organization_v6.ContactInfoDTO;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.router.ActionRouter;

/**
 * The router maps flowCaseId and moduleId as long parameters, the completed-processor comment flag
 * as a byte and flowUserType as a string, all under the same extra keys that onCreate reads back,
 * so routed launches and the static launch helpers feed one parsing path.
 */
@Router(
        longParams = {FlowCaseDetailActivity.FLOW_CASE_ID, FlowCaseDetailActivity.MODULE_ID},
        byteParams = FlowCaseDetailActivity.COMPLETED_PROCESSOR_COMMENT_FLAG,
        stringParams = {FlowCaseDetailActivity.FLOW_USER_TYPE},
        value = {"workflow/toDealDetail", "workflow/detail"})
public class FlowCaseDetailActivity extends BaseFragmentActivity implements RestCallback, UiProgress.Callback {

    public static final String FLOW_CASE_ID = "flowCaseId";
    public static final String FLOW_USER_TYPE = "flowUserType";
    public static final String EXTRA_STATUS = "status";
    public static final String MODULE_ID = "moduleId";
    public static final String EXTRA_EVALUATE_FLAG = "evaluate_flag";
    public static final String COMPLETED_PROCESSOR_COMMENT_FLAG = "completedProcessorCommentFlag";
    public static final String FLOW_NODE_FORM_ROUTER = "flow_node_form_router";
    public long flowCaseId;
    // Role code sent with the detail request and copied into the fire bean; when role selection is
    // needed it is overwritten on each load by the role picked from the response's user infos.
    public String flowUserType;
    // Starts from EXTRA_STATUS (0 when absent) and is replaced by the server status each time a
    // loaded detail carries one.
    public byte flowCaseStatus;
    // -1 when absent, which keeps the DEFAULT case info mapping in onCreate; a non-negative id
    // picks the mapping and also decides which listener type onPaymentNotifyEvent casts
    // buttonListener to.
    public long moduleId;

    // True when the launch gave no role code or one FlowUserType does not recognise; buttons then
    // come from the chosen role's own list instead of the detail's full button list.
    public boolean needsUserRoleSelection;
    // Once true, handleButtonClick stops asking buttonListener for an action and uses
    // defaultButtonAction instead.
    public boolean workflowEventTriggered;
    // 0 means the normal flow, with a confirmation dialog for approval-like steps; onWorkflowEvent
    // sets 2 so buttons fired from an event skip that dialog.
    public int defaultButtonAction = 0;
    public byte completedProcessorCommentFlag;

    public BottomDialog moreDialog;

    // Points at this activity and is used where an inner listener or dialog builder needs the
    // activity as context.
    public FlowCaseDetailActivity hostActivity;
    public FlowLaneLogView laneLogView;
    public BaseCaseInfoView caseInfoView;
    public BaseOnWorkflowButtonListener buttonListener;
    public int hintWidth, hintHeight, whiteColor;

    public NestedScrollView scrollView;
    public FrameLayout container, containerContent, caseInfoContainer, flowInfoContainer;
    public WorkflowButtonView workflowButtonView;
    public View continueHintLayout, continueHintClose;

    // May be null when the activity starts without extras; it is still handed to the case info
    // view factory in onCreate.
    public Bundle intentExtras;
    // Null until the first detail load succeeds and replaced by every later response; several
    // button paths read it without a null check, so they rely on a load having finished.
    public FlowCaseDetailDTOV2 flowCaseDetail;
    public UiProgress uiProgress;

    public boolean windowFocused;
    public boolean routerForwarded;

    public LinearLayout statusSign;
    public TextView statusText;
    public ImageView statusIcon;
    public FrameLayout userRoleContainer;
    public TextView userRoleText;
    public View scrollContent;
    public View viewFormLayout;

    public Long currentNodeId;
    // Node id captured on the first successful load only, so finish can tell whether the case
    // moved while this screen was open.
    public Long initialCurrentNodeId;
    // Lane flagged current in the latest load; routeToForm reads its current node to find a form
    // router.
    public FlowLaneLogDTO currentLane;
    // 按自动角色过滤后的工作流用户信息列表
    public List<FlowCaseUserInfo> userInfos;
    // Role currently shown when role selection is on; its buttons feed the button bar through
    // bindUserRoleOperation.
    public FlowCaseUserInfo currentUserInfo;
    // Null or 0 means the case has no separate form value, and the case info view is bound without
    // one.
    public Long formValueId;

    // Processors of the current node from the previous load, compared with the new load's
    // processors to decide on the continue hint and used to preselect contacts for
    // CREATE_PROCESSOR.
    public List<FlowCaseUserDTO> processors;
    // Built lazily once by showProcessorSelectNext and reused, so repeated calls never stack
    // dialogs.
    public AlertDialog processorSelectDialog;
    // Request codes checked first in onActivityResult; the literal codes 1003 (contact picker) and
    // 1004 (evaluation) fall to its general branch.
    private static final int REQ_SUBMIT_FORM = 10001;
    private static final int REQ_CHOOSE_NEXT_NODE_HANDLER = 10002;


    // Needs a loaded flowCaseDetail with a non-null create time, since both are dereferenced
    // directly; the bundle carries title, create time in milliseconds, content, status and module
    // name.
    public Bundle getBaseInfo() {
        Bundle bundle = new Bundle();
        bundle.putString("title", this.flowCaseDetail.getTitle());
        bundle.putLong("createTime", this.flowCaseDetail.getCreateTime().getTime());
        bundle.putString("content", this.flowCaseDetail.getContent());
        bundle.putByte("status", this.flowCaseDetail.getStatus());
        bundle.putString("moduleName", this.flowCaseDetail.getModuleName());
        return bundle;
    }

    public FlowCaseDetailDTOV2 getFlowCaseDetailDto() {
        return this.flowCaseDetail;
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
        navigationBar.addIconMenuView(0, R.drawable.uikit_navigator_more_btn_normal).setVisibility(View.GONE);
    }

    public static void actionActivity(Context context, Long flowCaseId, Byte relationType, Long moduleId, byte status, byte evaluateFlag) {
        if (context == null) {
            return;
        }

        // Stays null for an unknown or unmapped relation type, which the bundle helper turns into
        // the NO_USER role code.
        Byte flowCaseSearchType = null;
        GeneralTaskRelationType relationTypeEnum = GeneralTaskRelationType.fromCode(relationType);
        if (relationTypeEnum != null) {
            switch (relationTypeEnum) {
                case TODO_LIST:
                    flowCaseSearchType = FlowCaseSearchType.TODO_LIST.getCode();
                    break;
                case DONE_LIST:
                    flowCaseSearchType = FlowCaseSearchType.DONE_LIST.getCode();
                    break;
                case APPLY:
                    flowCaseSearchType = FlowCaseSearchType.APPLIER.getCode();
                    break;
                case SUPERVISE:
                case CARBON_COPY:
                    flowCaseSearchType = FlowCaseSearchType.SUPERVISOR.getCode();
                    break;
            }
        }
        Bundle argument = getFlowCaseDetailBundle(flowCaseId, flowCaseSearchType, moduleId, status, evaluateFlag);

        Intent intent = new Intent(context, FlowCaseDetailActivity.class);
        intent.putExtras(argument);
        context.startActivity(intent);
    }


    // The no-argument Handler binds to the calling thread's Looper, so this must be called from a
    // thread that has one, normally the main thread.
    public void refresh(long delayMillis) {
        new Handler()
                .postDelayed(() -> {
                    refresh();
                }, delayMillis);
    }

    public void refresh() {
        loadFlowCaseDetail();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkflowEvent(WorkflowEvent event) {
        if (event != null) {
            defaultButtonAction = 2;
            workflowEventTriggered = true;
            handleButtonClick(event.mFlowButtonDTO);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flowcase_detail);
        // The isRegistered guard avoids the exception EventBus throws when the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        hostActivity = this;

        hintWidth = DensityUtils.dp2px(this, 51);
        hintHeight = DensityUtils.dp2px(this, 51);
        whiteColor = ContextCompat.getColor(this, R.color.white);

        intentExtras = getIntent().getExtras();

        if (intentExtras != null) {
            flowCaseId = intentExtras.getLong(FLOW_CASE_ID, -1);

            flowUserType = intentExtras.getString(FLOW_USER_TYPE);
            // A role code that is missing, or one FlowUserType cannot parse, turns on role
            // selection, so the role is later chosen from the detail's user infos.
            if (Utils.isNullString(flowUserType) || FlowUserType.fromCode(flowUserType) == null) {
                needsUserRoleSelection = true;
            }

            moduleId = intentExtras.getLong(MODULE_ID, -1);
            flowCaseStatus = intentExtras.getByte(EXTRA_STATUS, (byte) 0);

            // The evaluate flag is read here but only the comment flag is kept in a field.
            intentExtras.getByte(EXTRA_EVALUATE_FLAG, (byte) 0);
            completedProcessorCommentFlag = intentExtras.getByte(COMPLETED_PROCESSOR_COMMENT_FLAG, (byte) 0);

        }

        setTitle("");
        container = (FrameLayout) findViewById(R.id.container);
        containerContent = (FrameLayout) findViewById(R.id.container_content);
        scrollView = (NestedScrollView) findViewById(R.id.scrollview);
        continueHintLayout = findViewById(R.id.layout_continue_to_process_hint);
        continueHintClose = findViewById(R.id.iv_close_continue_process_hint);
        caseInfoContainer = (FrameLayout) findViewById(R.id.case_info);
        flowInfoContainer = (FrameLayout) findViewById(R.id.flow_info);
        workflowButtonView = (WorkflowButtonView) findViewById(R.id.workflow_button);
        TextView btnFlag = (TextView) findViewById(R.id.btn_more);

        // 初始化
        uiProgress = new UiProgress(hostActivity, this);
        // uiProgress must be attached and set to loading before loadFlowCaseDetail, because its
        // progress state decides whether that method shows a blocking progress.
        uiProgress.attach(container, containerContent);
        uiProgress.loading();

        CaseInfoViewMapping mapping = CaseInfoViewMapping.DEFAULT;
        // A negative module id, including the -1 default, keeps the DEFAULT mapping; any other id
        // is looked up, and the result may have no view.
        if (!(moduleId < 0)) {
            mapping = CaseInfoViewMapping.fromCode(moduleId);
        }
        caseInfoView = CaseInfoViewMapping.newInstanceView(mapping, hostActivity, intentExtras);
        buttonListener = CaseInfoViewMapping.newIntanceListener(mapping);
        // Falls back to the DEFAULT view when the mapped module has none, so caseInfoView is
        // non-null from here on; buttonListener keeps the mapped value and may still be null.
        if (caseInfoView == null) {
            caseInfoView = CaseInfoViewMapping.newInstanceView(CaseInfoViewMapping.DEFAULT, hostActivity, intentExtras);
        }
        View caseInfoRootView = caseInfoView.getView();
        caseInfoContainer.addView(caseInfoRootView);

        statusBackground = findViewById(R.id.layout_status_background);
        statusSign = (LinearLayout) findViewById(R.id.layout_status_sign);
        statusText = (TextView) findViewById(R.id.tv_status);
        statusIcon = (ImageView) findViewById(R.id.img_status);
        userRoleContainer = (FrameLayout) findViewById(R.id.layout_filter_user_role_container);
        userRoleText = (TextView) findViewById(R.id.tv_user_role_operation);
        scrollContent = findViewById(R.id.layout_scroll_content);
        viewFormLayout = findViewById(R.id.layout_view_form);
        // The three click targets share clickListener, which switches on the view id.
        userRoleContainer.setOnClickListener(clickListener);
        scrollView.setOnScrollChangeListener(new CallbackForwarder(this));
        findViewById(R.id.iv_close_continue_process_hint).setOnClickListener(clickListener);
        viewFormLayout.setOnClickListener(clickListener);

        // Starts the first detail request with id 1; its result arrives in onRestComplete and
        // rebuilds the whole screen.
        loadFlowCaseDetail();

        invalidateOptionsMenu();

        ZlNavigationBar navigationBar = getNavigationBar();
        navigationBar.setShowDivider(false);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (caseInfoView != null) {
            caseInfoView.onDestroy();
        }
    }

    // Shows a blocking progress unless uiProgress already reports state 1, then sends the detail
    // request with id 1 carrying the case id, current role code and comment flag. Any success,
    // error or quit for it comes back through the RestCallback methods under that id.
    public final void loadFlowCaseDetail() {
        if (uiProgress.getProgress() != 1) {
            showProgress();
        }
        GetFlowCaseDetailByIdV2Command command = new GetFlowCaseDetailByIdV2Command();
        command.setFlowCaseId(flowCaseId);
        command.setFlowUserType(flowUserType);
        command.setCompletedProcessorCommentFlag(completedProcessorCommentFlag);
        GetFlowCaseDetailByIdV2Request request = new GetFlowCaseDetailByIdV2Request(this, command);
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public void finish() {
        // 流程待办数量恢复
        if (initialCurrentNodeId != null && !initialCurrentNodeId.equals(currentNodeId)) {
            EventBus.getDefault().post(new RemoveTaskFromTodoEvent(flowCaseId));
        }

        super.finish();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The focus flag gates refreshDelayed, so a reload only happens once this window is in
        // front again.
        windowFocused = hasFocus;

        // routerForwarded is set when a button opened another screen by router; regaining focus
        // after that screen closes schedules a reload.
        if (routerForwarded) {
            refreshDelayed();
        }
    }

    // Waits 300 ms and reloads only if the window still has focus, clearing routerForwarded first
    // so later focus changes do not reload again, and sets RESULT_OK so the caller knows the case
    // may have changed. If focus was lost meanwhile the run does nothing and routerForwarded stays
    // set for the next focus gain.
    public final void refreshDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (windowFocused) {
                    routerForwarded = false;
                    loadFlowCaseDetail();
                    setResult(RESULT_OK);
                }
            }
        }, 300);
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadFlowCaseDetail();
    }

    @Override
    public void todoAfterEmpty() {
        loadFlowCaseDetail();
    }

    @Override
    public void todoAfterError() {
        loadFlowCaseDetail();
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        hideProgress();
        if (errorCode == 10010) {
            new AlertDialog.Builder(hostActivity)
                    .setTitle(R.string.my_task_reminder_limit)
                    .setPositiveButton(R.string.my_task_know, null)
                    .show();
            return true;
        } else if (errorCode == 10008) {
            new AlertDialog.Builder(hostActivity)
                    .setTitle(R.string.dialog_title_hint)
                    .setMessage(R.string.workflow_task_processed)
                    .setPositiveButton(R.string.my_task_know, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            uiProgress.loading();
                            loadFlowCaseDetail();
                        }
                    })
                    .show();
            return true;
        }

        switch (request.getId()) {
            case 1:
                uiProgress.apiError();
                break;
            case 2:
                // Code 100015 gets its own dialog only when the failed call was a
                // FireButtonRequest for a REJECT_STEP; the same code on another step type falls to
                // the generic branch.
                if (errorCode == 100015
                        && request instanceof FireButtonRequest
                        && ((FireButtonRequest) request).getFlowStepType() == FlowStepType.REJECT_STEP) {
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.workflow_reject_failed)
                            .setMessage(R.string.workflow_reject_node_not_enter_error)
                            .setPositiveButton(R.string.known, null)
                            .show();
                } else if (errorCode == 100030) {
                    showTopTip(R.string.workflow_suspend_reason_repeat_submit_error);
                } else if (errorCode == 10013) {
                    showTopTip(R.string.workflow_task_status_changed);
                    // The server reported a changed task state, so the case is reloaded 300 ms
                    // later if the window still has focus.
                    refreshDelayed();
                } else {
                    // Shows the server text when there is one, else a generic failure string, then
                    // re-offers the next-handler prompt in case the failed fire left that step
                    // pending.
                    String displayMessage = (Utils.isNullString(errorDescription)) ? getString(R.string.toast_do_failure) : errorDescription;
                    showTopTip(displayMessage);
                    showProcessorSelectNext();
                }

                return true;
        }


        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 1:
                FlowCaseDetailDTOV2 flowCaseDetail = ((FlowGetFlowCaseDetailByIdV2RestResponse) response).getResponse();
                this.flowCaseDetail = flowCaseDetail;

                if (flowCaseDetail != null) {
                    setTitle(flowCaseDetail.getTitle());

                    formValueId = flowCaseDetail.getFormValueId();
                    long uid = UserInfoCache.getUid();
                    // Shows the continue hint only when a node id from an earlier load exists, the
                    // node has changed, and the user was a processor before and is a processor of
                    // the new node. Example: node 9 to node 12 with the user in both processor
                    // lists shows it; the first load, or the user missing from either list, hides
                    // it. This assumes the response's current node id is non-null whenever an
                    // earlier one exists.
                    if (currentNodeId != null && currentNodeId.longValue() != flowCaseDetail.getCurrentNodeId().longValue()
                            && MyTaskUtil.isUserCurrentNodeProcessor(processors, uid) && MyTaskUtil.isUserCurrentNodeProcessor(flowCaseDetail.getCurrentNodeProcessors(), uid)) {
                        if (continueHintLayout.getVisibility() != View.VISIBLE) {
                            continueHintLayout.setVisibility(View.VISIBLE);
                            continueHintClose.setClickable(true);
                        }
                    } else {
                        hideContinueHint();
                    }
                    // Only the first successful load fills the initial node id; every load
                    // overwrites currentNodeId and processors afterwards.
                    if (initialCurrentNodeId == null) {
                        initialCurrentNodeId = flowCaseDetail.getCurrentNodeId();
                    }
                    currentNodeId = flowCaseDetail.getCurrentNodeId();
                    processors = flowCaseDetail.getCurrentNodeProcessors();

                    if (flowCaseDetail != null && flowCaseDetail.getStatus() != null) {

                        flowCaseStatus = flowCaseDetail.getStatus();

                        statusSign.setVisibility(View.VISIBLE);



                        // One status color drives the banner, the now transparent navigation bar
                        // and the status bar, and the title text is made transparent so the banner
                        // carries the header.
                        int horizonColor = MyTaskUtil.getFlowCaseStatusColor(flowCaseStatus);
                        statusBackground.setBackgroundColor(horizonColor);
                        getNavigationBar().setNavigationBarStyle(ZlNavigationBar.NavigationBarStyle.TRANSPARENT);
                        getNavigationBar().setBackgroundColor(horizonColor);
                        getNavigationBar().setTitleColor(ContextCompat.getColor(getApplicationContext(), android.R.color.transparent));
                        ImmersionBar.with(this)
                                .statusBarColorInt(horizonColor)
                                .fitsSystemWindows(true)
                                .init();

                        if (flowCaseStatus == FlowCaseStatus.PROCESS.getCode()) {
                            statusText.setText(R.string.workflow_processing);
                            statusIcon.setBackgroundResource(R.drawable.task_management_details_processing_icon);
                        } else if (flowCaseStatus == FlowCaseStatus.FINISHED.getCode()) {
                            statusText.setText(R.string.workflow_done);
                            statusIcon.setBackgroundResource(R.drawable.task_management_details_completed_icon);
                        } else if (flowCaseStatus == FlowCaseStatus.ABSORTED.getCode()) {
                            statusText.setText(R.string.workflow_canceled);
                            statusIcon.setBackgroundResource(R.drawable.task_management_details_cancelled_icon);
                        } else if (flowCaseStatus == FlowCaseStatus.SUSPEND.getCode()) {
                            statusText.setText(R.string.workflow_postpone);
                            statusIcon.setBackgroundResource(R.drawable.task_management_details_hold_icon);
                        } else {
                            // Status codes outside the four handled ones hide the status sign
                            // entirely.
                            statusSign.setVisibility(View.GONE);
                        }

                        // Lets other screens update this case's status from the freshly loaded
                        // value.
                        EventBus.getDefault().post(new FlowCaseStatusUpdatedEvent(flowCaseId, flowCaseStatus));

                    }

                    if (flowCaseDetail != null) {

                        // Takes the first non-null lane flagged current; if none is flagged,
                        // currentLane keeps whatever an earlier load set.
                        if (flowCaseDetail.getLanes() != null && flowCaseDetail.getLanes().size() > 0) {
                            for (int i = 0; i < flowCaseDetail.getLanes().size(); i++) {
                                FlowLaneLogDTO lane = flowCaseDetail.getLanes().get(i);
                                if (lane == null) {
                                    continue;
                                }
                                Byte isCurrentLane = lane.getIsCurrentLane();
                                if (isCurrentLane != null && isCurrentLane.byteValue() == TrueOrFalseFlag.TRUE.getCode().byteValue()) {
                                    currentLane = lane;
                                    break;
                                }
                            }
                        }

                        // With a form value id the case info view is bound later, when request 4
                        // returns; without one it is bound now with a null form value.
                        boolean needGetFormValue = formValueId != null && formValueId != 0;
                        if (!needGetFormValue) {
                            caseInfoView.bindData(flowCaseDetail, null);
                        } else {
                            GetGeneralFormValueByIdCommand command = new GetGeneralFormValueByIdCommand();
                            command.setFormValueId(formValueId);
                            GetGeneralFormValueByIdRequest formValueByIdRequest = new GetGeneralFormValueByIdRequest(this, command);
                            formValueByIdRequest.setRestCallback(this);
                            formValueByIdRequest.setId(4);
                            executeRequest(formValueByIdRequest.call());
                        }

                        List<FlowLaneLogDTO> lanes = flowCaseDetail.getLanes();
                        if (lanes != null && lanes.size() > 0) {

                            // The lane log view is created and attached only once, and later loads
                            // just push new lanes into it; a case with no lanes hides the
                            // container instead.
                            if (laneLogView == null) {
                                laneLogView = new FlowLaneLogView(hostActivity, flowCaseDetail.getId(), flowUserType);
                                View view = laneLogView.getView();
                                if (view != null) {
                                    flowInfoContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                }
                            }
                            laneLogView.setLogNode(lanes);
                            if (laneLogView != null) {
                                laneLogView.showContent();
                            }

                        } else {
                            flowInfoContainer.setVisibility(View.GONE);
                        }

                        // Hidden first so that only the multi-role branch below can show the role
                        // selector.
                        userRoleContainer.setVisibility(View.GONE);

                        if (needsUserRoleSelection) {
                            userInfos = flowCaseDetail.getUserInfos();

                            // Removes null entries and roles that are unknown or NO_USER from the
                            // response's own list, so userInfos keeps only roles the user can
                            // switch to.
                            if (userInfos != null) {
                                Iterator<FlowCaseUserInfo> iterator = userInfos.iterator();
                                while (iterator.hasNext()) {
                                    FlowCaseUserInfo info = iterator.next();
                                    if (info == null
                                            || FlowUserType.fromCode(info.getFlowUserType()) == null
                                            || FlowUserType.fromCode(info.getFlowUserType()) == FlowUserType.NO_USER) {
                                        iterator.remove();
                                    }
                                }
                            }

                            // No usable role means there is nothing to act as, so the selector and
                            // the button bar are both hidden and no role is current.
                            if (CollectionUtils.isEmpty(userInfos)) {
                                userRoleContainer.setVisibility(View.GONE);
                                workflowButtonView.setVisibility(View.GONE);
                                currentUserInfo = null;
                            } else {
                                userRoleContainer.setVisibility(View.VISIBLE);
                                // A single role is chosen silently and the selector stays hidden,
                                // since there is nothing to switch between.
                                if (userInfos.size() == 1) {
                                    currentUserInfo = userInfos.get(0);
                                    flowUserType = currentUserInfo.getFlowUserType();
                                    userRoleContainer.setVisibility(View.GONE);
                                } else {
                                    // On reload, keeps the previously chosen role if the response
                                    // still contains a role of the same type, so a refresh does
                                    // not flip the user back to the default role.
                                    if (currentUserInfo != null) {
                                        boolean find = false;
                                        for (FlowCaseUserInfo item : userInfos) {
                                            if (item != null
                                                    && (FlowUserType.fromCode(currentUserInfo.getFlowUserType())) == (FlowUserType.fromCode(item.getFlowUserType()))) {
                                                currentUserInfo = item;
                                                flowUserType = item.getFlowUserType();
                                                find = true;
                                                break;
                                            }
                                        }
                                        if (!find) {
                                            // SELECTED order puts PROCESSOR first, then
                                            // SUPERVISOR; for example [SUPERVISOR, APPLIER,
                                            // PROCESSOR] picks PROCESSOR as the current role.
                                            Collections.sort(userInfos, new RoleComparator(RoleComparator.Type.SELECTED));
                                            currentUserInfo = userInfos.get(0);
                                            flowUserType = currentUserInfo.getFlowUserType();
                                        }
                                    } else {
                                        Collections.sort(userInfos, new RoleComparator(RoleComparator.Type.SELECTED));
                                        currentUserInfo = userInfos.get(0);
                                        flowUserType = currentUserInfo.getFlowUserType();
                                    }

                                    // After choosing, the list is re-sorted into display order
                                    // (APPLIER, then PROCESSOR) for the role picker;
                                    // currentUserInfo still refers to the chosen object.
                                    Collections.sort(userInfos, new RoleComparator(RoleComparator.Type.LIST));
                                }
                            }

                            bindUserRoleOperation();
                        } else {
                            if (flowCaseDetail != null) {
                                setButtons(flowCaseDetail.getAllButtons());
                            }

                        }

                    }

                    // The view-form entry appears only when the detail has a print URL, which the
                    // click handler opens as a PDF.
                    viewFormLayout.setVisibility(Utils.isNullString(flowCaseDetail.getFormPrintUrl()) ? View.GONE : View.VISIBLE);
                    uiProgress.loadingSuccess();
                    invalidateOptionsMenu();

                    // Runs after every successful load, so a case waiting for a next-node handler
                    // keeps prompting until the user acts.
                    showProcessorSelectNext();
                } else {
                    uiProgress.apiError();
                }
                break;
            case 2:
                // A fire has finished, so the pending button and any nodes picked for it are
                // cleared before the response is handled.
                pendingButton = null;
                selectedNodes = null;
                FlowButtonDTO button = ((FlowFireButtonRestResponse) response).getResponse();
                FlowStepType stepType = FlowStepType.fromCode(button.getFlowStepType());

                // A button that needs approval is only submitted for approval, so a tip is shown
                // and no step-specific follow-up or refresh runs.
                if (button.getNeedApproval() != null
                        && button.getNeedApproval().equals(TrueOrFalseFlag.TRUE.getCode())) {
                    TopTip.showTopTip(this, getString(R.string.workflow_postpone_submit_and_need_approval));
                } else {
                    if (stepType != null) {
                        switch (stepType) {
                            case SUPERVISE:
                                AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity)
                                        .setTitle(R.string.my_task_reminder_success)
                                        .setMessage(R.string.workflow_urge_msg_received)
                                        .setPositiveButton(R.string.my_task_confirm, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        });
                                builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {
                                        // Reloading on dismiss covers every way the dialog closes,
                                        // not just the positive button.
                                        loadFlowCaseDetail();
                                    }
                                });
                                builder.show();
                                break;
                            case SUSPEND_STEP:
                                ToastManager.toast(hostActivity, R.string.workflow_postpone_success);
                                // Postpone and cancel-postpone reload after 300 ms and only while
                                // focused, unlike the default branch, which reloads at once.
                                refreshDelayed();
                                break;
                            case ABORT_SUSPEND_STEP:
                                ToastManager.toast(hostActivity, R.string.workflow_cancel_postpone_success);
                                refreshDelayed();
                                break;
                            case REMINDER_STEP:
                                AlertDialog.Builder builderRemind = new AlertDialog.Builder(hostActivity)
                                        .setTitle(R.string.my_task_reminder_success)
                                        .setMessage(R.string.my_task_reminder_message)
                                        .setPositiveButton(R.string.my_task_confirm, null);
                                builderRemind.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {
                                        loadFlowCaseDetail();
                                    }
                                });
                                builderRemind.show();
                                break;
                            case CREATE_PROCESSOR:
                                showTopTip(R.string.toast_do_success);
                                refreshDelayed();
                                break;
                            // Other step types toast success and reload immediately; a step type
                            // the enum cannot parse gets no toast and no reload.
                            default:
                                ToastManager.toast(hostActivity, R.string.my_task_submit_success);
                                refresh();
                                break;
                        }
                    }
                }
                break;
            // Id 3 closes the screen with RESULT_OK so the caller refreshes its list.
            case 3:
                hideProgress();
                setResult(RESULT_OK);
                finish();
                break;
            case 4:
                // Second stage of binding when the case has a form value; the view may derive its
                // own title from the form, which then replaces the case title.
                GeneralFormValueDTO dto = ((GeneralFormV2GetGeneralFormValueByIdRestResponse) response).getResponse();
                caseInfoView.bindData(this.flowCaseDetail, dto);
                if (!Utils.isNullString(caseInfoView.getTitle())) {
                    setTitle(caseInfoView.getTitle());
                }
                break;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case RUNNING:
                switch (request.getId()) {
                    case 2:
                        showProgress();
                        break;
                }
                break;
            case QUIT:
                hideProgress();
                switch (request.getId()) {
                    case 2:
                        ToastManager.toast(hostActivity, R.string.my_task_submit_quit);
                        break;
                    case 1:
                        if (!TaltevoApp.getNetHelper().isConnected()) {
                            uiProgress.networkNo();
                        } else {
                            uiProgress.networkblocked();
                        }
                        break;
                }
                break;
            case DONE:
                hideProgress();
                break;
        }
    }

    // Returns early when already gone; the close icon is made unclickable while hidden so taps
    // cannot reach it.
    public final void hideContinueHint() {
        if (continueHintLayout.getVisibility() == View.GONE) {
            return;
        }
        continueHintLayout.setVisibility(View.GONE);
        continueHintClose.setClickable(false);
    }

    // Button most recently tapped; it is the button fired after the contact picker returns and the
    // one that tells showProcessorSelectNext to launch the handler screen directly.
    public FlowButtonDTO pendingButton;

    // Nodes chosen in the next-handler screen, serialized back into it when it is relaunched so
    // earlier choices show again; cleared when a fire succeeds.
    public List<FlowUserItemNode> selectedNodes;

    // Registered as a field initializer so it exists before the activity starts, as the Activity
    // Result API requires.
    public final ActivityResultLauncher<Intent> selectResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> handleSelectedUsersResult(this, result)
    );

    // Builds and sends the fire command with request id 2. The step count comes from the loaded
    // detail, so this must run after a load. Text, images, entity id and title are sent as null.
    public final void fireButton(long buttonId, FlowStepType stepType, List<FlowEntitySel> entitySelList) {
        FlowFireButtonCommand command = new FlowFireButtonCommand();
        command.setFlowCaseId(flowCaseId);
        command.setButtonId(buttonId);
        command.setStepCount(flowCaseDetail.getStepCount());
        command.setContent(null);
        command.setImages(null);
        command.setEntityId(null);
        command.setTitle(null);

        // CREATE_PROCESSOR and TRANSFER_STEP select users and APPROVE_STEP selects a flow
        // selection; other step types leave the entity type unset.
        switch (stepType) {
            case CREATE_PROCESSOR:
            case TRANSFER_STEP:
                command.setFlowEntityType(FlowEntityType.FLOW_USER.getCode());
                break;
            case APPROVE_STEP:
                command.setFlowEntityType(FlowEntityType.FLOW_SELECTION.getCode());
                break;
        }

        // An empty or null selection list is left off the command entirely.
        if (CollectionUtils.isNotEmpty(entitySelList)) {
            command.setEntitySel(entitySelList);
        }
        FireButtonRequest request = new FireButtonRequest(hostActivity, command);
        request.setFlowStepType(stepType);
        request.setId(2);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    // Null buttons are skipped in the display models, while ActionRouter gets the original list.
    public final void setButtons(List<FlowButtonDTO> buttons) {

        List<WorkflowButtonView.ButtonModel> list = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(buttons)) {
            for (FlowButtonDTO button : buttons) {
                if (button == null) continue;
                list.add(new WorkflowButtonView.ButtonModel(button.getId(), button.getButtonName()));
            }
        }

        workflowButtonView.setButtonList(list, new ActionRouter(this, buttons));

        // Layout is adjusted on the first pre-draw after the buttons are set, when real heights
        // are known; the listener removes itself first so it runs once per setButtons call.
        final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                workflowButtonView.getViewTreeObserver()
                        .removeOnPreDrawListener(this);
                ViewGroup.MarginLayoutParams params =
                        (ViewGroup.MarginLayoutParams) userRoleContainer.getLayoutParams();
                // Lifts the role selector above a visible button bar; with the bar hidden the
                // margin is 0.
                params.bottomMargin = workflowButtonView.getVisibility() == View.VISIBLE ?
                        workflowButtonView.getHeightWithoutDivider() : 0;
                userRoleContainer.setLayoutParams(params);
                // Pads the scroll content so its last items are not covered by the fixed bottom
                // bars. Example: a 48 px selector over a 56 px bar gives 104 px of bottom padding.
                if (userRoleContainer.getVisibility() == View.VISIBLE) {
                    scrollContent.setPadding(0, 0, 0, userRoleContainer.getHeight() + workflowButtonView.getHeightWithoutDivider());
                } else {
                    scrollContent.setPadding(0, 0, 0, workflowButtonView.getHeightWithoutDivider());
                }
                return true;
            }
        };
        workflowButtonView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);

    }

    public View statusBackground;
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.iv_close_continue_process_hint:
                    hideContinueHint();
                    break;
                case R.id.layout_filter_user_role_container:
                    // Opens a half panel listing userInfos in display order; a role posted back as
                    // UpdateFlowCaseUserRoleEvent is applied by updateFlowCaseUserRoleEvent.
                    new PanelHalfDialog.Builder(hostActivity)
                            .setDraggable(false)
                            .setOutsideTouchable(true)
                            .setPanelFragmentBuilder(SelectFlowCaseUserRoleFragment.newBuilder(userInfos))
                            .show();
                    break;
                case R.id.layout_view_form:
                    // The print URL is passed as both URL and path; the guard only covers a tap
                    // before the first load.
                    if(flowCaseDetail != null){
                        FileManagerViewerFragment.openFileByRoute(FlowCaseDetailActivity.this, getString(R.string.form_pdf), getString(R.string.form_pdf),flowCaseDetail.getFormPrintUrl(), flowCaseDetail.getFormPrintUrl(), null, null, (byte) 1, (byte) 1);
                    }
                    break;
            }
        }
    };

    // Does nothing when no role is chosen, which leaves the bar as the empty-role branch left it;
    // otherwise it shows the role's label and that role's buttons.
    public final void bindUserRoleOperation() {
        if (currentUserInfo == null) {
            return;
        }
        FlowUserType flowUserType = FlowUserType.fromCode(currentUserInfo.getFlowUserType());
        userRoleText.setText(FlowCaseUserTypeText.fromType(flowUserType).getText());
        setButtons(currentUserInfo.getButtons());
    }

    /**
     * LIST：申请人 > 处理人
     * SELECTED：处理人 > 关注人
     */
    public static class RoleComparator implements Comparator<FlowCaseUserInfo> {
        public Type type;

        public RoleComparator(Type type) {
            this.type = type;
        }

        /**
         * Null entries compare as equal. Otherwise the first type in the chosen order that matches
         * o1 returns -1 and one that matches o2 returns 1, checked o1 before o2, and types outside
         * the order compare as equal.
         */
        @Override
        public int compare(FlowCaseUserInfo o1, FlowCaseUserInfo o2) {
            int flag = 0;
            if (o1 == null || o2 == null) {
                return flag;
            }

            FlowUserType o1Type = FlowUserType.fromCode(o1.getFlowUserType());
            FlowUserType o2Type = FlowUserType.fromCode(o2.getFlowUserType());
            switch (type) {
                case LIST:
                    if (o1Type == FlowUserType.APPLIER) {
                        return -1;
                    }
                    if (o2Type == FlowUserType.APPLIER) {
                        return 1;
                    }
                    if (o1Type == FlowUserType.PROCESSOR) {
                        return -1;
                    }
                    if (o2Type == FlowUserType.PROCESSOR) {
                        return 1;
                    }
                    break;
                case SELECTED:
                    if (o1Type == FlowUserType.PROCESSOR) {
                        return -1;
                    }
                    if (o2Type == FlowUserType.PROCESSOR) {
                        return 1;
                    }
                    if (o1Type == FlowUserType.SUPERVISOR) {
                        return -1;
                    }
                    if (o2Type == FlowUserType.SUPERVISOR) {
                        return 1;
                    }
                    break;
                default:
                    break;
            }
            return flag;
        }

        public enum Type {
            LIST, SELECTED;
        }
    }

    // Resolves what a tapped button does in three stages. First it tries a router for unknown step
    // types, or a form for NO_STEP. Then it asks buttonListener, or the event-driven default, for
    // an action code. Finally it dispatches on the step type, after NO_STEP may have been replaced
    // by the type encoded in the button's param.
    public final void handleButtonClick(FlowButtonDTO button) {
        if (button == null) {
            return;
        }

        // Stored before any branch so the fire after the contact picker and
        // showProcessorSelectNext know which button started the flow.
        pendingButton = button;

        FlowStepType stepType = FlowStepType.fromCode(button.getFlowStepType());
        if (stepType == null) {
            // A step type the app cannot parse is still usable when the button carries its own
            // router; otherwise an unsupported-button dialog is shown.
            if (!forwardButtonRouter(button)) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.workflow_unsupport_button_type_title)
                        .setMessage(R.string.workflow_unsupport_button_type_message)
                        .setPositiveButton(R.string.task_btn_know, null)
                        .show();
            }
        } else {
            // A NO_STEP button that opens the current node's form ends here; if no form router is
            // found it continues like any other button.
            if (stepType == FlowStepType.NO_STEP) {
                if (routeToForm(button)) {
                    return;
                }
            }

            // 控制自定义审批流程中按钮服务点击
            int action = 0;

            // The module listener decides only for user taps; after a WorkflowEvent the stored
            // default decides.
            if (buttonListener != null && !workflowEventTriggered) {
                action = buttonListener.onWorkflowButtonClick(hostActivity, button, flowCaseDetail);
            } else {
                action = defaultButtonAction;
            }
            // Action 0 and 2 continue to the dispatch below. Action 1 asks for confirmation on
            // approval-like steps. Action 3 just reloads. Action 4 reports an unsupported button,
            // and any other value stops silently.
            switch (action) {
                case 0://继续原本流程的操作。
                case 2:
                    break;
                case 1://审批类按钮先弹出确认提示框
                case 3://刷新流程详情，不再执行后续操作
                    // The five confirmable step types are approve, reject, abort, suspend and
                    // cancel-suspend; for any other type actions 1 and 3 both just reload the
                    // case.
                    if (stepType.getCode().equals(FlowStepType.APPROVE_STEP.getCode())
                            || stepType.getCode().equals(FlowStepType.REJECT_STEP.getCode())
                            || stepType.getCode().equals(FlowStepType.ABSORT_STEP.getCode())
                            || stepType.getCode().equals(FlowStepType.SUSPEND_STEP.getCode())
                            || stepType.getCode().equals(FlowStepType.ABORT_SUSPEND_STEP.getCode())) {
                        if (action == 1) {
                            // The positive button hands code 3 to FlowCaseDetailDialogListener,
                            // and the actual fire is left to that listener.
                            new AlertDialog.Builder(this)
                                    .setMessage(getString(R.string.workflow_confirm_process_title, button.getButtonName()))
                                    .setNegativeButton(R.string.cancel, SimpleDialogListener.NO_OP)
                                    .setPositiveButton(R.string.confirm, new FlowCaseDetailDialogListener(this, 3))
                                    .create()
                                    .show();
                            return;
                        }
                        loadFlowCaseDetail();
                        return;
                    }
                    loadFlowCaseDetail();
                    return;
                case 4://不支持的按钮类型
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.workflow_unsupport_button_type_title)
                            .setMessage(R.string.workflow_unsupport_button_type_message)
                            .setPositiveButton(R.string.task_btn_know, null)
                            .show();
                    return;
                default:
                    return;
            }
            // A NO_STEP button can name its real step type in its param; when the param does not
            // parse, it stays NO_STEP and is fired as is.
            if (stepType == FlowStepType.NO_STEP) {
                FlowStepType tmp = FlowStepType.fromCode(button.getParam());
                if (tmp != null) {
                    stepType = tmp;
                }
            }
            switch (stepType) {
                case START_STEP:
                case APPROVE_STEP:
                case TRANSFER_STEP:
                case ABSORT_STEP:
                case END_STEP:
                case SUSPEND_STEP:
                case ABORT_SUSPEND_STEP:
                case COMMENT_STEP:
                case REMINDER_STEP:
                case SUPERVISE:
                case NO_STEP:
                    // 分2种情况：
                    // 1. 点击按钮时需要提交表单数据
                    // 2. 无需提交表单数据
                    fireOrConfirmButton(button, stepType, action);
                    break;
                case CREATE_PROCESSOR:
                    // Current processors are preselected in the picker, each given a distinct
                    // create time (now plus its index) so their order is kept; the picker answers
                    // with request code 1003.
                    ArrayList<OAContactsSelected> preprocessList = new ArrayList<>();
                    if (processors != null) {
                        for (int i = 0; i < processors.size(); i++) {
                            FlowCaseUserDTO userDTO = processors.get(i);
                            ContactInfoDTO detailDTO = new ContactInfoDTO();
                            detailDTO.setTargetId(userDTO.getUserId());
                            detailDTO.setDetailId(userDTO.getDetailId());
                            detailDTO.setName(userDTO.getUserName());
                            detailDTO.setOrganizationId(userDTO.getOrganizationId());

                            OAContactsSelected selected = new OAContactsSelected(detailDTO);
                            selected.setCreateTimes(System.currentTimeMillis() + i);
                            selected.setSelectStatus(3);
                            preprocessList.add(selected);
                        }
                    }

                    OAContactsSelectParameter parameter = new OAContactsSelectParameter();
                    parameter.setOrganizationId(WorkbenchHelper.getOrgId());
                    parameter.setSelectType(2);
                    parameter.setPreprocessList(preprocessList);
                    parameter.setCanChooseUnSignup(false);
                    parameter.setMode(0);
                    parameter.setRequestCode(1003);
                    parameter.setTitle(button.getButtonName());

                    OAContactsSelectActivity.actionActivityForResult(this, parameter);

                    break;
                case REJECT_STEP:
                    // A reject that lets the processor choose the target node first fetches the
                    // earlier nodes and leaves the next step to that callback; any other reject
                    // goes straight to fire or confirm.
                    if (button.getGotoNodeType() != null && FlowNodeRejectType.fromCode(button.getGotoNodeType()) == FlowNodeRejectType.PROCESSOR_CHOOSE) {
                        ListAheadFlowNodesCommand listCommand = new ListAheadFlowNodesCommand();
                        listCommand.setFlowCaseId(flowCaseDetail.getId());
                        listCommand.setFlowMainId(flowCaseDetail.getFlowMainId());
                        listCommand.setFlowVersion(flowCaseDetail.getFlowVersion());
                        listCommand.setCurrentNodeId(flowCaseDetail.getCurrentNodeId());
                        listCommand.setModuleId(flowCaseDetail.getModuleId());
                        listCommand.setModuleType(flowCaseDetail.getModuleType());
                        ListAheadFlowNodesRequest request = new ListAheadFlowNodesRequest(FlowCaseDetailActivity.this, listCommand);
                        request.setRestCallback(new FlowCaseDetailActivityClosure3(this, button, stepType, action));
                        executeRequest(request.call());

                    } else {

                        fireOrConfirmButton(button, stepType, action);
                    }
                    break;
                case EVALUATE_STEP: {
                    // The evaluation screen returns with request code 1004, and an OK result there
                    // triggers a delayed reload through onActivityResult.
                    Long flowCaseUserId = flowCaseDetail.getApplyUserId();
                    Long flowCaseId = flowCaseDetail.getId();
                    Long flowNodeId = flowCaseDetail.getCurrentNodeId();
                    String title = flowCaseDetail.getTitle();
                    String typeName = flowCaseDetail.getModuleName();
                    String customTypeName = flowCaseDetail.getContent();
                    long dateTime = flowCaseDetail.getCreateTime().getTime();
                    Byte taskStatus = flowCaseDetail.getStatus();
                    EvaluateTaskActivity.actionActivityForResult(
                            hostActivity,
                            flowCaseUserId,
                            flowCaseId,
                            flowNodeId,
                            title,
                            typeName,
                            customTypeName,
                            dateTime,
                            taskStatus, 1004);

                    break;
                }
                case EDIT_FORM:
                    routeToForm(button);
                    break;
                case CREATE_SUPERVISOR:
                    // 跳转添加关注联系人页面
                    if (flowCaseDetail != null) {
                        // Picking supervisors happens in its own screen; the list here updates
                        // when an UpdateSupervisorEvent for this case arrives.
                        ChooseSupervisorActivity.actionActivity(this, WorkbenchHelper.getOrgId(), flowCaseId);
                    }
                    break;
                default:
                    if (!forwardButtonRouter(button)) {
                        new AlertDialog.Builder(this)
                                .setTitle(R.string.workflow_unsupport_button_type_title)
                                .setMessage(R.string.workflow_unsupport_button_type_message)
                                .setPositiveButton(R.string.task_btn_know, null)
                                .show();
                    }
                    break;
            }
        }
    }

    // Returns false without touching routerForwarded while finishing. Otherwise the flag is reset
    // and set again only when the button has a router, so a later focus gain reloads only after a
    // real forward.
    public final boolean forwardButtonRouter(FlowButtonDTO button) {
        if (isFinishing()) {
            return false;
        }

        routerForwarded = false;
        if (!Utils.isNullString(button.getRouter())) {
            routerForwarded = true;
            ModuleDispatchingController
                    .forward(FlowCaseDetailActivity.this, AccessControlType.LOGON.getCode(), button.getRouter());
            return true;
        }

        return false;
    }

    // Opens the current node's form only when the current lane's current node is flagged current
    // and formRouteType is 1 or 2. Relation type 1 takes the router from the direct relation, and
    // 2 takes it from the form config. Example params:
    // flowCaseId=5&formRouteType=2&flowButtonId=7&currentNodeId=9&processorUnselectedFlag=1.
    public final boolean routeToForm(FlowButtonDTO button) {
        // Cleared first so a failed lookup leaves no forward flag behind; it turns true only after
        // the form router has been forwarded to.
        routerForwarded = false;
        if (currentLane != null && currentLane.getCurrentNode() != null
                && (TrueOrFalseFlag.fromCode(currentLane.getCurrentNode().getIsCurrentNode()) == TrueOrFalseFlag.TRUE)) {
            if (button.getFormRouteType() == null) {
                return false;
            }

            if (button.getFormRouteType() == 1 || button.getFormRouteType() == 2) {
                FlowNodeLogDTO currentNode = currentLane.getCurrentNode();

                Byte relationType = currentNode.getFormRelationType();
                if (relationType != null) {
                    String router = null;
                    if (relationType == 1 && currentNode.getFormDirectRelation() != null) {
                        router = currentNode.getFormDirectRelation().getFormRouter();
                    } else if (relationType == 2 && currentNode.getFormConfigDTO() != null) {
                        router = currentNode.getFormConfigDTO().getFormRouter();
                    }

                    if (router != null) {
                        String param = FLOW_CASE_ID + "=" + flowCaseId + "&formRouteType=" + button.getFormRouteType();
                        if (button.getId() != null) {
                            param += "&flowButtonId=" + button.getId();
                            if (currentNodeId != null) {
                                param += "&currentNodeId=" + currentNodeId;
                            }
                            // getNeedProcessor() is unboxed here only when it is non-null.
                            if (button.getFormRouteType() == 2 && button.getNeedProcessor() != null && button.getNeedProcessor() == 1) {
                                param += "&processorUnselectedFlag=1";
                            }
                        }

                        ModuleDispatchingController
                                .forward(FlowCaseDetailActivity.this, null, router, param);
                        routerForwarded = true;
                        return true;
                    }
                }
            }
        }

        return false;
    }

    // Button named by the detail's processorSelectBtnId, found by showProcessorSelectNext;
    // handleSelectedUsersResult fires it with the chosen handlers.
    public FlowButtonDTO processorSelectButton = null;

    // Runs when the case waits for the user to pick next-node handlers. If the pending tap was
    // that very button, it opens the handler screen directly and clears the pending button.
    // Otherwise it shows a non-cancelable dialog whose two choices are handled by
    // FlowCaseDetailDialogListener with codes 1 and 2.
    public final void showProcessorSelectNext() {
        if (flowCaseDetail == null) {
            return;
        }
        Long processorSelectBtnId = flowCaseDetail.getProcessorSelectBtnId();
        List<FlowButtonDTO> buttons = flowCaseDetail.getButtons();
        // No selection button id, or no buttons at all, means the case is not waiting for a
        // handler choice.
        if (processorSelectBtnId == null || CollectionUtils.isEmpty(buttons)) {
            return;
        }
        // Reset before the search so a button from an earlier load is not reused when the new
        // button list lacks it.
        processorSelectButton = null;
        for (FlowButtonDTO button : buttons) {
            if (button == null) continue;
            if (Objects.equals(button.getId(), processorSelectBtnId)) {
                processorSelectButton = button;
                break;
            }
        }

        if (processorSelectButton == null) {
            return;
        }

        if (pendingButton != null && Objects.equals(pendingButton.getId(), processorSelectButton.getId())) {
            // Passes earlier choices as JSON so the picker reopens with them, and clears
            // pendingButton so a cancelled pick falls back to the dialog instead of relaunching in
            // a loop.
            selectResultLauncher.launch(NextSectionHandllerActivity.newIntent(this, processorSelectButton.getId(), flowCaseId, flowUserType, 0, selectedNodes == null ? null : GsonHelper.toJson(selectedNodes)));
            pendingButton = null;
            return;
        }
        if (processorSelectDialog == null) {
            processorSelectDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.workflow_interrupted_operation)
                    .setMessage(R.string.workflow_submitted_form_and_need_set_next_node_handler)
                    .setPositiveButton(R.string.workflow_continue, new FlowCaseDetailDialogListener(this, 1))
                    .setNegativeButton(R.string.workflow_back_to_list, new FlowCaseDetailDialogListener(this, 2))
                    .setCancelable(false)
                    .create();
        }
        // The dialog is reused across loads, and the isShowing check keeps repeated loads from
        // calling show on it again.
        if (!processorSelectDialog.isShowing()) {
            processorSelectDialog.show();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQ_SUBMIT_FORM) {
            if (resultCode == Activity.RESULT_OK) {
                loadFlowCaseDetail();
            }
        } else if (requestCode == REQ_CHOOSE_NEXT_NODE_HANDLER) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        } else {
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == 1003) {
                    // The contact picker hands its result through a static list in ListUtils
                    // rather than the Intent; entries without contact detail are skipped.
                    List<OAContactsSelected> selectedList = ListUtils.selectedStaticList;
                    List<FlowEntitySel> entitySelList = new ArrayList<>();
                    for (OAContactsSelected selected : selectedList) {
                        if (selected.getDetailDTO() == null) continue;
                        FlowEntitySel sel = new FlowEntitySel();
                        sel.setEntityId(selected.getDetailDTO().getTargetId());
                        sel.setFlowEntityType(FlowEntityType.FLOW_USER.getCode());
                        entitySelList.add(sel);

                    }
                    if (pendingButton != null) {
                        // The step type is parsed again from the pending button; entity type is
                        // always FLOW_USER, and an empty list sends no selection.
                        fireButton(pendingButton.getId(), FlowStepType.fromCode(pendingButton.getFlowStepType()), entitySelList);
                    }
                } else {
                    refreshDelayed();
                }

            }
        }


        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onMenuClick(int id) {
        if (id == 0) {
            if (moreDialog == null) {
                ArrayList<BottomDialogItem> items = new ArrayList<>();
                items.add(new BottomDialogItem(1, R.string.workflow_delete_record, 1));
                moreDialog = new BottomDialog(this, items, new DialogItemClickListener(this));
            }
            moreDialog.show();
            return true;
        }
        return super.onMenuClick(id);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentNotifyEvent(PaymentNotifyEvent event) {
        if (moduleId == FlowConstants.PM_TASK_MODULE) {
            // The cast relies on the mapped module listener for the property repair module being
            // this type. The screen closes when an order number exists and the payment status is
            // 0, whatever order the event names.
            if (
                    ((OnPropertyRepairWorkflowButtonListener) buttonListener).getOrderNo() != null
                            &&
                            event.getStatus() == 0
            ) {
                finish();
            }
        } else if (moduleId == FlowConstants.RENTALV2_MODULE) {
            // For the reservation module, only an event for this listener's own order reloads the
            // case, and only when its status is 0.
            String orderNo = ((OnReservationWorkflowButtonListener) buttonListener).getOrderNo();
            if (!Utils.isNullString(orderNo) && orderNo.equals(event.getOrderNo())) {
                if (event.getStatus() == 0) {
                    refresh();
                } else if (event.getStatus() != -2) {
                    event.getStatus();
                }
            }
        }
    }

    @Subscribe
    public void getRefreshFlowCaseEvent(RefreshFlowCaseEvent event) {
        long flowCaseId = event.getFlowCaseId();
        Long currentId = flowCaseDetail == null ? null : flowCaseDetail.getId();
        if (currentId != null && flowCaseId > 0 && flowCaseId == currentId) {
            loadFlowCaseDetail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFormCopySuccessEvent(FormCopySuccessEvent event) {
        Long flowCaseId = event.flowCaseId;
        // Compares by value because the boxed id is unboxed against the long field; the screen
        // closes because a copy of this case was made.
        if (flowCaseId != null && flowCaseId == this.flowCaseId) {
            finish();
        }
    }

    @Subscribe
    public void updateFlowCaseUserRoleEvent(UpdateFlowCaseUserRoleEvent event) {
        if (event != null && event.getFlowUserType() != null && CollectionUtils.isNotEmpty(userInfos)) {
            for (FlowCaseUserInfo info : userInfos) {
                if (info != null && FlowUserType.fromCode(info.getFlowUserType()) == event.getFlowUserType()) {
                    currentUserInfo = info;
                    flowUserType = info.getFlowUserType();
                    break;
                }
            }

            bindUserRoleOperation();
        }
    }

    @Subscribe
    public void updateSupervisorEvent(UpdateSupervisorEvent event) {
        long flowCaseId = event.getFlowCaseId();
        Long currentId = flowCaseDetail == null ? null : flowCaseDetail.getId();
        if (currentId != null && flowCaseId > 0 && flowCaseId == currentId) {
            loadFlowCaseDetail();
        }
    }

    // Starts with request code 0; finishing activities are ignored, and the bundle is expected in
    // the shape built by getFlowCaseDetailBundle.
    public static void actionActivityForResult(Activity activity, Bundle bundle) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        Intent intent = new Intent(activity, FlowCaseDetailActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 0);
    }

    public static void actionActivityForResult(Activity activity, Long flowCaseId, Byte roleType, Long moduleId, byte status, byte evaluateFlag) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Bundle argument = getFlowCaseDetailBundle(flowCaseId, roleType, moduleId, status, evaluateFlag);

        actionActivityForResult(activity, argument);
    }

    public static Bundle getFlowCaseDetailBundle(Long flowCaseId, Byte roleType, Long moduleId, byte status, byte evaluateFlag) {
        if (roleType == null) roleType = -1;
        String flowUserType = FlowUserType.NO_USER.getCode();
        byte completeProcessFlag = (byte)0;
        FlowCaseSearchType searchType = FlowCaseSearchType.fromCode(roleType);
        if (searchType != null) switch (searchType) {
            case APPLIER:
                flowUserType = FlowUserType.APPLIER.getCode();
                break;
            case TODO_LIST:
                flowUserType = FlowUserType.PROCESSOR.getCode();
                break;
            case DONE_LIST:
                flowUserType = FlowUserType.PROCESSOR.getCode();
                completeProcessFlag = (byte)1;
                break;
            case SUPERVISOR:
                flowUserType = FlowUserType.SUPERVISOR.getCode();
                break;
        }
        return getFlowCaseDetailBundle(flowCaseId, flowUserType, moduleId, status, evaluateFlag, completeProcessFlag);
    }

    public static Bundle getFlowCaseDetailBundle(Long flowCaseId, String flowUserType, Long moduleId, byte status, byte evaluateFlag, byte completedProcessorCommentFlag) {
        Bundle argument = new Bundle();
        // Null ids are stored as -1, the same default onCreate uses when the key is missing.
        argument.putLong(FlowCaseDetailActivity.FLOW_CASE_ID, flowCaseId == null ? -1 : flowCaseId);
        argument.putString(FlowCaseDetailActivity.FLOW_USER_TYPE, flowUserType);
        argument.putLong(MODULE_ID, moduleId != null ? moduleId : -1);
        argument.putByte(EXTRA_STATUS, status);
        argument.putByte(EXTRA_EVALUATE_FLAG, evaluateFlag);
        argument.putByte(COMPLETED_PROCESSOR_COMMENT_FLAG, completedProcessorCommentFlag);
        return argument;
    }

    // Parses the chosen nodes from the "selectedList" JSON extra and stores them for a later
    // relaunch. It fires processorSelectButton with one selection per non-null node. A cancel,
    // missing data or empty choice re-shows the prompt; since pendingButton was cleared at launch,
    // that prompt is the dialog.
    public static void handleSelectedUsersResult(FlowCaseDetailActivity flowCaseDetailActivity, ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            flowCaseDetailActivity.selectedNodes = GsonHelper.fromJson(result.getData().getStringExtra("selectedList"), new FlowCaseDetailActivityClosure10(flowCaseDetailActivity).getType());
            if (CollectionUtils.isNotEmpty(flowCaseDetailActivity.selectedNodes)) {
                ArrayList<FlowEntitySel> entitySelList = new ArrayList<>();
                for (FlowUserItemNode node : flowCaseDetailActivity.selectedNodes) {
                    if (node == null) continue;
                    FlowEntitySel sel = new FlowEntitySel();
                    sel.setEntityId(node.getId());
                    // A node without an entity type is still sent, with its type left unset.
                    if (node.getEntityType() != null)
                        sel.setFlowEntityType(node.getEntityType().getCode());
                    entitySelList.add(sel);
                }
                // When every node was null, or no selection button is known, nothing is fired and
                // the method returns without re-prompting.
                if (flowCaseDetailActivity.processorSelectButton != null && CollectionUtils.isNotEmpty(entitySelList)) {
                    flowCaseDetailActivity.fireButton(flowCaseDetailActivity.processorSelectButton.getId(), FlowStepType.fromCode(flowCaseDetailActivity.processorSelectButton.getFlowStepType()), entitySelList);
                }
                return;
            }
        }
        flowCaseDetailActivity.showProcessorSelectNext();
    }

    // Buttons that need a processor, subject, branch or approval open an input screen built from a
    // FlowCaseFireBean; flags are treated as 0 when null. Buttons needing none of these are fired
    // here, with a confirmation first for approval-like steps when action is 0.
    public final void fireOrConfirmButton(FlowButtonDTO button, FlowStepType stepType, int action) {
        Byte needProcessor = button.getNeedProcessor() == null ? 0 : button.getNeedProcessor();
        Byte needSubject = button.getNeedSubject() == null ? 0 : button.getNeedSubject();
        Byte needSelectBranch = button.getNeedSelectBranch() == null ? 0 : button.getNeedSelectBranch();
        Byte needApproval = button.getNeedApproval() == null ? 0 : button.getNeedApproval();
        if (needProcessor > 0 || needSubject > 0 || needSelectBranch > 0 || needApproval > 0) {
            String buttonName = button.getButtonName();
            FlowCaseFireBean bean = new FlowCaseFireBean();
            bean.setFlowCaseId(flowCaseDetail.getId());
            bean.setFlowMainId(flowCaseDetail.getFlowMainId());
            bean.setFlowVersion(flowCaseDetail.getFlowVersion());
            bean.setModuleId(flowCaseDetail.getModuleId());
            bean.setModuleType(flowCaseDetail.getModuleType());
            bean.setStepCount(flowCaseDetail.getStepCount());
            bean.setCurrentNodeId(flowCaseDetail.getCurrentNodeId());
            bean.setOwnerId(flowCaseDetail.getOwnerId());
            bean.setOwnerType(flowCaseDetail.getOwnerType());
            bean.setReferId(flowCaseDetail.getReferId());
            // A null organization id is sent as 0, and a null condition node id or
            // subject-required flag likewise become 0 below.
            bean.setOrganizationId(flowCaseDetail.getOrganizationId() == null ? 0 : flowCaseDetail.getOrganizationId());

            bean.setButtonId(button.getId());
            bean.setFlowStepType(stepType);

            bean.setNeedProcessor(needProcessor);
            bean.setNeedSubject(needSubject);
            bean.setFlowUserType(flowUserType);

            // 分支
            bean.setNeedSelectBranch(needSelectBranch);
            bean.setConditionNodeId(button.getConditionNodeId() != null ? button.getConditionNodeId() : 0);
            bean.setSubjectRequiredFlag(button.getSubjectRequiredFlag() == null ? 0 : button.getSubjectRequiredFlag());
            bean.setGotoNodeType(button.getGotoNodeType());
            bean.setGotoNodeName(button.getGotoNodeName());

            // 审批
            bean.setNeedApproval(button.getNeedApproval());
            bean.setRequireApplyReason(
                    button.getRequireApplyReason() == null ? (byte) 0 : button.getRequireApplyReason());
            bean.setIdiomsEnabled(button.getIdiomsEnabled());

            // A param that names a node type chooses a specialised screen; a param that fails to
            // parse is logged and the generic fire screen is used.
            String param = button.getParam();
            boolean flag = false;
            if (!TextUtils.isEmpty(param)) {
                NodeParam nodeParam = null;
                try {
                    nodeParam = GsonHelper.fromJson(param, NodeParam.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (nodeParam != null && nodeParam.getNodeType() != null) {
                    if ("REPAIRCATEGORIES".equalsIgnoreCase(nodeParam.getNodeType())) {
                        flag = true;
                        JobClassificationActivity.actionActivityForResult(hostActivity, buttonName, stepType, bean);
                    } else if ("AGGREE_NCP_ENTERPRISE".equalsIgnoreCase(nodeParam.getNodeType())
                            || "REFUSE_NCP_ENTERPRISE".equalsIgnoreCase(nodeParam.getNodeType())) {
                        flag = true;
                        // Reads a numeric value from the entity with the fixed key, the last match
                        // winning; a non-numeric value is logged and the count keeps its earlier
                        // value, 0 at first. Example: a value of "12" passes 12.
                        int count = 0;
                        if (flowCaseDetail != null && CollectionUtils.isNotEmpty(flowCaseDetail.getEntities())) {
                            for (FlowCaseEntity entity : flowCaseDetail.getEntities()) {
                                if (entity != null && entity.getKey() != null
                                        && "复工总人数".equals(entity.getKey())) {
                                    try {
                                        count = Integer.parseInt(entity.getValue());
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        NcpApproveFragment.actionActivityForResult(hostActivity,
                                stepType,
                                nodeParam.getNodeType(),
                                flowCaseDetail.getOrganizationId(),
                                flowCaseId, count);
                    }
                }
            }
            // Any button that did not match a specialised node type goes to the generic fire
            // screen.
            if (!flag) {
                FireButtonActivity.actionActivityForResult(hostActivity, buttonName, stepType, bean);
            }
        } else {
            // Step types outside the five confirmable ones are fired at once with no selection.
            if (!stepType.getCode().equals(FlowStepType.APPROVE_STEP.getCode())
                    && !stepType.getCode().equals(FlowStepType.REJECT_STEP.getCode())
                    && !stepType.getCode().equals(FlowStepType.ABSORT_STEP.getCode())
                    && !stepType.getCode().equals(FlowStepType.SUSPEND_STEP.getCode())
                    && !stepType.getCode().equals(FlowStepType.ABORT_SUSPEND_STEP.getCode())) {
                fireButton(button.getId(), stepType, null);
            } else if (action == 0) {
                new AlertDialog.Builder(this)
                        .setMessage(getString(R.string.workflow_confirm_process_title, button.getButtonName()))
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.confirm, new FlowButtonClickListener(this, button, stepType))
                        .create()
                        .show();
            } else {
                fireButton(button.getId(), stepType, null);
            }
        }
    }


}
