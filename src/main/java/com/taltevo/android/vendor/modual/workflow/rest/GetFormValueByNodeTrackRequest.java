package com.taltevo.android.vendor.modual.workflow.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.flow.FlowGetFormValueByNodeTrackRestResponse;
import com.taltevo.rest.flow.GetFormValueByNodeTrackCommand;

public class GetFormValueByNodeTrackRequest extends RestRequestBase {

    public GetFormValueByNodeTrackRequest(Context context, GetFormValueByNodeTrackCommand command) {
        super(context, command);
        // The reply is parsed as the node-track form value response; the command names the node
        // track to read.
        setApi("/evh/flow/getFormValueByNodeTrack");
        setResponseClazz(FlowGetFormValueByNodeTrackRestResponse.class);
    }
}
