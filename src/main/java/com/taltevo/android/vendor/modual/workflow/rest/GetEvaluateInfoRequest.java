package com.taltevo.android.vendor.modual.workflow.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.flow.FlowGetEvaluateInfoRestResponse;
import com.taltevo.rest.flow.GetFlowCaseDetailByIdCommand;

public class GetEvaluateInfoRequest extends RestRequestBase {

    /**
     * Takes the flow case detail-by-id command; the path alone selects evaluate info over case
     * detail.
     */
    public GetEvaluateInfoRequest(Context context, GetFlowCaseDetailByIdCommand command) {
        super(context, command);
        setApi("/evh/flow/getEvaluateInfo");
        setResponseClazz(FlowGetEvaluateInfoRestResponse.class);
    }
}
