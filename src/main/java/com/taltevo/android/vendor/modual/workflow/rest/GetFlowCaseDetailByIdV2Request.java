package com.taltevo.android.vendor.modual.workflow.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.flow.FlowGetFlowCaseDetailByIdV2RestResponse;
import com.taltevo.rest.flow.GetFlowCaseDetailByIdV2Command;

public class GetFlowCaseDetailByIdV2Request extends RestRequestBase {

    public GetFlowCaseDetailByIdV2Request(Context context, GetFlowCaseDetailByIdV2Command command) {
        super(context, command);
        // The V2 path pairs with the V2 command and the V2 response class; keep all three in step.
        setApi("/evh/flow/getFlowCaseDetailByIdV2");
        setResponseClazz(FlowGetFlowCaseDetailByIdV2RestResponse.class);
    }
}
