package com.taltevo.android.vendor.modual.workflow.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.flow.FlowListFlowServiceTypesRestResponse;
import com.taltevo.rest.flow.SearchFlowCaseCommand;

public class ListFlowServiceTypesRequest extends RestRequestBase {

    /**
     * Shares SearchFlowCaseCommand with SearchFlowCaseRequest, so the same filters drive both
     * calls.
     */
    public ListFlowServiceTypesRequest(Context context, SearchFlowCaseCommand command) {
        super(context, command);
        setApi("/evh/flow/listFlowServiceTypes");
        setResponseClazz(FlowListFlowServiceTypesRestResponse.class);
    }
}
