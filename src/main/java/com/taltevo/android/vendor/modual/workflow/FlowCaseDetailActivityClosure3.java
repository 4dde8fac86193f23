/*
 * Handles the response of the request listing the flow nodes ahead of the current one, holding the
 * button, step and type captured when the request was made. An empty list shows a toast that
 * rejecting back to the start node is not supported; otherwise the captured values go back to the
 * activity's fireOrConfirmButton. The activity's progress indicator follows the request state.
 */
package com.taltevo.android.vendor.modual.workflow;

import com.taltevo.android.R;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.flow.FlowListAheadFlowNodesRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.FlowButtonDTO;
import com.taltevo.rest.flow.FlowStepType;

import org.apache.commons.collections4.CollectionUtils;

class FlowCaseDetailActivityClosure3 implements RestCallback {
    public final FlowCaseDetailActivity activity;
    public final FlowButtonDTO button;
    public final FlowStepType step;
    public final int type;

    public FlowCaseDetailActivityClosure3(FlowCaseDetailActivity activity, FlowButtonDTO button, FlowStepType step, int type) {
        this.activity = activity;
        this.button = button;
        this.step = step;
        this.type = type;
    }

    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // CollectionUtils.isEmpty treats a null list the same as an empty one, so both lead to the
        // toast.
        if (CollectionUtils.isEmpty(((FlowListAheadFlowNodesRestResponse)response).getResponse())) {
            ToastManager.show(this.activity, R.string.workflow_reject_to_startnode_unsupport);

        } else {
            this.activity.fireOrConfirmButton(this.button, this.step, this.type);
        }

        // Returns true after either branch; the error callback below returns false and does
        // nothing else.
        return true;
    }

    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch(state) {
            case RUNNING:
                this.activity.showProgress();
                break;
            case QUIT:
                this.activity.hideProgress();
                break;
            case DONE:
                this.activity.hideProgress();
        }

    }

    public boolean onRestError(RestRequestBase request, int errCode, String msg) {
        return false;
    }


}
