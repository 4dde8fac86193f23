/*
 * Builds a REST request that sends a GetFlowCaseBriefCommand to the flow case brief endpoint and
 * has the base class parse replies as GetFlowCaseBriefRestResponse.
 */
package com.taltevo.android.vendor.modual.workflow.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.flow.GetFlowCaseBriefCommand;
import com.taltevo.rest.flow.GetFlowCaseBriefRestResponse;

public class GetFlowCaseBriefRequest extends RestRequestBase {
    public GetFlowCaseBriefRequest(Context context, GetFlowCaseBriefCommand cmd) {
        super(context, cmd);
        setApi("/flow/getFlowCaseBrief");
        setResponseClazz(GetFlowCaseBriefRestResponse.class);
    }
}
