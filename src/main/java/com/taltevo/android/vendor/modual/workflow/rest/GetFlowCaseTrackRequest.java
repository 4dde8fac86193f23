/*
 * Builds a REST request that sends a GetFlowCaseTrackCommand to the flow case track endpoint and
 * has the base class parse replies as GetFlowCaseTrackRestResponse.
 */
package com.taltevo.android.vendor.modual.workflow.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.flow.GetFlowCaseTrackCommand;
import com.taltevo.rest.flow.GetFlowCaseTrackRestResponse;

public class GetFlowCaseTrackRequest extends RestRequestBase {
    public GetFlowCaseTrackRequest(Context context, GetFlowCaseTrackCommand cmd) {
        super(context, cmd);
        setApi("/flow/getFlowCaseTrack");
        setResponseClazz(GetFlowCaseTrackRestResponse.class);
    }
}
