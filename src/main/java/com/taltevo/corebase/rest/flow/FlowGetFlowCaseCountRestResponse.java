package com.taltevo.corebase.rest.flow;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.GetFlowCaseCountResponse;

/**
 * Payload is a GetFlowCaseCountResponse object, not a bare number; it stays null until set.
 */
public class FlowGetFlowCaseCountRestResponse extends RestResponseBase {

    private GetFlowCaseCountResponse response;

    public GetFlowCaseCountResponse getResponse() {
        return response;
    }

    public void setResponse(GetFlowCaseCountResponse response) {
        this.response = response;
    }
}
