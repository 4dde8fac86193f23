package com.taltevo.android.vendor.modual.workflow.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.flow.FlowGetSupervisorInFlowCaseRestResponse;
import com.taltevo.rest.flow.GetSupervisorInFlowCaseCommand;

public class GetSupervisorInFlowCaseRequest extends RestRequestBase {

    /**
     * The reply is parsed as the supervisor-in-flow-case response; the command names the flow
     * case.
     */
    public GetSupervisorInFlowCaseRequest(Context context, GetSupervisorInFlowCaseCommand command) {
        super(context, command);
        setApi("/evh/flow/getSupervisorInFlowCase");
        setResponseClazz(FlowGetSupervisorInFlowCaseRestResponse.class);
    }
}
