package com.taltevo.android.modual.form.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.flow.FlowGetGeneralFormByFlowIdRestResponse;
import com.taltevo.rest.flow.GetGeneralFormByFlowIdCommand;

public class GetGeneralFormByFlowIdRequest extends RestRequestBase {

    public GetGeneralFormByFlowIdRequest(Context context, GetGeneralFormByFlowIdCommand command) {
        super(context, command);
        // The reply is parsed into FlowGetGeneralFormByFlowIdRestResponse; the path and that class
        // go together.
        setApi("/evh/flow/getGeneralFormByFlowId");
        setResponseClazz(FlowGetGeneralFormByFlowIdRestResponse.class);
    }
}
