package com.taltevo.android.vendor.modual.workflow.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.flow.FlowGetSubjectByIdRestResponse;
import com.taltevo.rest.flow.FlowGetSubjectDetailById;

public class GetSubjectByIdRequest extends RestRequestBase {

    /**
     * The command type is FlowGetSubjectDetailById; its reply is parsed as the get-subject
     * response.
     */
    public GetSubjectByIdRequest(Context context, FlowGetSubjectDetailById command) {
        super(context, command);
        setApi("/evh/flow/getSubjectById");
        setResponseClazz(FlowGetSubjectByIdRestResponse.class);
    }
}
