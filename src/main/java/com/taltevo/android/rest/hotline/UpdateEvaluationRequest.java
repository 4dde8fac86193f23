package com.taltevo.android.rest.hotline;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.customsp.rest.servicehotline.UpdateEvaluationCommand;

/**
 * Saves the evaluation of a hotline conversation.
 */
public class UpdateEvaluationRequest extends RestRequestBase {

    public UpdateEvaluationRequest(Context context, UpdateEvaluationCommand command) {
        super(context, command);
        // Writes the evaluation that GetEvaluationRequest reads; the answer is a plain string.
        setApi("/hotline/updateEvaluation");
        setResponseClazz(StringRestResponse.class);
    }
}
