package com.taltevo.android.vendor.modual.workflow.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.flow.FlowSearchFlowCasesRestResponse;
import com.taltevo.rest.flow.SearchFlowCaseCommand;

public class SearchFlowCaseRequest extends RestRequestBase {

    public SearchFlowCaseRequest(Context context, SearchFlowCaseCommand command) {
        super(context, command);
        setApi("/evh/flow/searchFlowCases");
        // The path is plural while the class name is singular; the reply parses as the search
        // cases response.
        setResponseClazz(FlowSearchFlowCasesRestResponse.class);
    }
}
