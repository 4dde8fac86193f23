package com.taltevo.android.oa.base.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.flow.FlowGetFlowCaseCountRestResponse;
import com.taltevo.rest.flow.SearchFlowCaseCommand;

public class GetFlowCaseCountRequest extends RestRequestBase {

    /**
     * Sends the search command to the flow case count API and parses the reply as
     * FlowGetFlowCaseCountRestResponse.
     */
    public GetFlowCaseCountRequest(Context context, SearchFlowCaseCommand command) {
        super(context, command);
        setApi("/evh/flow/getFlowCaseCount");
        setResponseClazz(FlowGetFlowCaseCountRestResponse.class);
    }
}
