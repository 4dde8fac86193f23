package com.taltevo.android.rest.hotline;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.servicehotline.GetEvaluationCommand;
import com.taltevo.rest.servicehotline.GetEvaluationRestResponse;

/**
 * Fetches the evaluation of a hotline conversation.
 */
public class GetEvaluationRequest extends RestRequestBase {

    public GetEvaluationRequest(Context context, GetEvaluationCommand command) {
        super(context, command);
        // Reads the evaluation; UpdateEvaluationRequest writes it and gets only a plain string
        // back.
        setApi("/hotline/getEvaluation");
        setResponseClazz(GetEvaluationRestResponse.class);
    }
}
