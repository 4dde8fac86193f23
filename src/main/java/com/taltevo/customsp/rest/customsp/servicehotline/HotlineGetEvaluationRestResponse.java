package com.taltevo.customsp.rest.customsp.servicehotline;

import com.taltevo.customsp.rest.servicehotline.GetEvaluationResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Wraps a GetEvaluationResponse as the typed payload; response stays null until the setter is
 * called.
 */
public class HotlineGetEvaluationRestResponse extends RestResponseBase {

    private GetEvaluationResponse response;

    public GetEvaluationResponse getResponse() {
        return response;
    }

    public void setResponse(GetEvaluationResponse response) {
        this.response = response;
    }
}
