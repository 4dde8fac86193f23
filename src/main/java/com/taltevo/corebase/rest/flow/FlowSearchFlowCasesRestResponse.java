package com.taltevo.corebase.rest.flow;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.SearchFlowCaseResponse;

/**
 * Payload is a SearchFlowCaseResponse object; response stays null until setResponse is called.
 */
public class FlowSearchFlowCasesRestResponse extends RestResponseBase {

    private SearchFlowCaseResponse response;

    public SearchFlowCaseResponse getResponse() {
        return response;
    }

    public void setResponse(SearchFlowCaseResponse response) {
        this.response = response;
    }
}
