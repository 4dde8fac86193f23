package com.taltevo.customsp.rest.customsp.servicehotline;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.servicehotline.UpdateEvaluationCommand;

/**
 * Sends an UpdateEvaluationCommand to the updateEvaluation path of the service hotline API.
 */
public class UpdateEvaluationRequest extends RestRequestBase {

    public UpdateEvaluationRequest(Context context, UpdateEvaluationCommand cmd) {
        super(context, cmd);
        setApi("/customsp/servicehotline/updateEvaluation");
    }
}
