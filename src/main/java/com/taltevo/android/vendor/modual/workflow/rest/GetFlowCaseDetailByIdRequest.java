/*
 * Builds a REST request that sends a GetFlowCaseDetailByIdCommand to the flow case detail
 * endpoint; the base class uses the response class set here to parse the reply.
 */
package com.taltevo.android.vendor.modual.workflow.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.flow.GetFlowCaseDetailByIdCommand;
import com.taltevo.rest.flow.GetFlowCaseDetailByIdRestResponse;

public class GetFlowCaseDetailByIdRequest extends RestRequestBase {

    public GetFlowCaseDetailByIdRequest(Context context, GetFlowCaseDetailByIdCommand cmd) {
        super(context, cmd);
        setApi("/flow/getFlowCaseDetailById");
        setResponseClazz(GetFlowCaseDetailByIdRestResponse.class);
    }
}
