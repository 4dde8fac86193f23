package com.taltevo.rest.servicehotline;

import com.taltevo.customsp.rest.servicehotline.GetEvaluationResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Envelope for GetEvaluationResponse; nothing in this class assigns it.
 */
public class GetEvaluationRestResponse extends RestResponseBase {

    private GetEvaluationResponse response;

    public GetEvaluationResponse getResponse() {
        return response;
    }
}
