package com.taltevo.customsp.rest.customsp.servicehotline;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.servicehotline.GetEvaluationCommand;

public class GetEvaluationRequest extends RestRequestBase {

    public GetEvaluationRequest(Context context, GetEvaluationCommand cmd) {
        super(context, cmd);
        setApi("/customsp/servicehotline/getEvaluation");
        // Replies are read as HotlineGetEvaluationRestResponse, so keep the path and response
        // class in step.
        setResponseClazz(HotlineGetEvaluationRestResponse.class);
    }
}
