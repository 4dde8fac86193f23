/*
 * Builds the request that sends an UpdateSupervisorInFlowCaseCommand to the flow supervisor-update
 * path. The constructor passes the command to RestRequestBase, then fixes the path and
 * FlowUpdateSupervisorInFlowCaseRestResponse as the reply class.
 */
package com.taltevo.android.vendor.modual.workflow.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.flow.FlowUpdateSupervisorInFlowCaseRestResponse;
import com.taltevo.rest.flow.UpdateSupervisorInFlowCaseCommand;

public class UpdateSupervisorInFlowCaseRequest extends RestRequestBase {
    public UpdateSupervisorInFlowCaseRequest(Context context, UpdateSupervisorInFlowCaseCommand request) {
        super(context, request);
        setApi("/evh/flow/updateSupervisorInFlowCase");
        setResponseClazz(FlowUpdateSupervisorInFlowCaseRestResponse.class);
    }
}
