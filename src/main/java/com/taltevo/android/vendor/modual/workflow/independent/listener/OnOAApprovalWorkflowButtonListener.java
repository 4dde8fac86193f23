package com.taltevo.android.vendor.modual.workflow.independent.listener;

import android.app.Activity;
import android.content.Context;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.oa.approval.rest.StopApprovalFlowsRequest;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.communityforum.fragment.CallbackForwarder;
import com.taltevo.android.vendor.modual.workflow.view.OAApprovalResubmitPopupWindow;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterpriseApproval.ApprovalFlowIdsCommand;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.FlowButtonDTO;
import com.taltevo.rest.flow.FlowCaseBriefDTO;
import com.taltevo.rest.flow.FlowCaseDetailDTOV2;
import com.taltevo.rest.flow.FlowStepType;

import java.util.Collections;

/**
 * OA 审批工作流按钮处理: 撤回按钮先弹出确认框, 确认后终止该审批流程
 */
public class OnOAApprovalWorkflowButtonListener implements BaseOnWorkflowButtonListener, RestCallback {
    /**
     * Set only when an ABSORT_STEP click is handled. The request and REST callbacks below use
     * them, so they must not run before that.
     */
    public BaseFragmentActivity activity;
    public Context context;
    public Long flowCaseId;

    @Override
    public int onWorkflowButtonClick(BaseFragmentActivity activity, FlowButtonDTO buttonDTO, Object object) {
        // With no button or no case object, the click is left to the general handling.
        if (buttonDTO == null || object == null) {
            return GENERAL;
        }
        // Only ABSORT_STEP buttons are handled here. Every other step type returns GENERAL.
        if (FlowStepType.fromCode(buttonDTO.getFlowStepType()) != FlowStepType.ABSORT_STEP) {
            return GENERAL;
        }
        this.activity = activity;
        this.context = activity;
        // The object must be a FlowCaseBriefDTO or a FlowCaseDetailDTOV2. Anything else fails the
        // cast.
        if (object instanceof FlowCaseBriefDTO) {
            flowCaseId = ((FlowCaseBriefDTO) object).getId();
        } else {
            flowCaseId = ((FlowCaseDetailDTOV2) object).getId();
        }
        OAApprovalResubmitPopupWindow popupWindow = new OAApprovalResubmitPopupWindow(activity);
        // Dismissal of the popup is forwarded to this listener through CallbackForwarder.
        popupWindow.setOnDismissListener(new CallbackForwarder(this));
        popupWindow.show();
        // OTHERS tells the caller that this listener has taken the button over.
        return OTHERS;
    }

    public void showProgress(String text) {
        activity.showProgress(text);
    }

    public void getStopApprovalFlowsRequest() {
        ApprovalFlowIdsCommand cmd = new ApprovalFlowIdsCommand();
        // Stops only the one case stored at click time.
        cmd.setFlowCaseIds(Collections.singletonList(flowCaseId));
        StopApprovalFlowsRequest request = new StopApprovalFlowsRequest(context, cmd);
        request.setRestCallback(this);
        activity.executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // On success, the hosting activity closes with RESULT_OK for whatever started it.
        activity.hideProgress();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDesc) {
        activity.hideProgress();
        // On error, the activity stays open and the returned description is shown.
        ToastManager.showToastShort(context, errorDesc);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        // A request that quits also hides the progress.
        if (restState == RestRequestBase.RestState.QUIT) {
            activity.hideProgress();
        }
    }
}
