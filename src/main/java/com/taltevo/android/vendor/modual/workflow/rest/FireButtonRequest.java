package com.taltevo.android.vendor.modual.workflow.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.flow.FlowFireButtonRestResponse;
import com.taltevo.rest.flow.FlowFireButtonCommand;
import com.taltevo.rest.flow.FlowStepType;

public class FireButtonRequest extends RestRequestBase {

    /** The step the fired button performs, kept so the reply handler can tell a reject apart. */
    public FlowStepType flowStepType;

    /**
     * The step type is never taken from the command. It stays null unless the caller sets it with
     * setFlowStepType after building the request.
     */
    public FireButtonRequest(Context context, FlowFireButtonCommand command) {
        super(context, command);
        setApi("/evh/flow/fireButton");
        setResponseClazz(FlowFireButtonRestResponse.class);
    }

    public FlowStepType getFlowStepType() {
        return flowStepType;
    }

    public void setFlowStepType(FlowStepType flowStepType) {
        this.flowStepType = flowStepType;
    }
}
