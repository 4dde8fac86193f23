package com.taltevo.android.vendor.modual.workflow.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.flow.DeleteFlowCaseCommand;

public class DeleteFlowCaseRequest extends RestRequestBase {

    public DeleteFlowCaseRequest(Context context, DeleteFlowCaseCommand command) {
        super(context, command);
        // Only the path is set; no typed response class is registered for this call.
        setApi("/evh/flow/deleteFlowCase");
    }
}
