package com.taltevo.android.vendor.modual.workflow.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.flow.FlowGetCurrentNodeFormRestResponse;
import com.taltevo.rest.flow.GetCurrentNodeFormFieldsCommand;

public class GetCurrentNodeFormRequest extends RestRequestBase {

    public GetCurrentNodeFormRequest(Context context, GetCurrentNodeFormFieldsCommand command) {
        super(context, command);
        // The command class says fields while the path says form; the reply is parsed as the
        // current node form response.
        setApi("/evh/flow/getCurrentNodeForm");
        setResponseClazz(FlowGetCurrentNodeFormRestResponse.class);
    }
}
