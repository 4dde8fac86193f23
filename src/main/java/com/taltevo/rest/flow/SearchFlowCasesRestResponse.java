package com.taltevo.rest.flow;

import com.taltevo.rest.RestResponseBase;

public class SearchFlowCasesRestResponse extends RestResponseBase {

    /**
     * There is no setter, so the response stays null unless it is set reflectively.
     */
    private SearchFlowCaseResponse response;

    public SearchFlowCaseResponse getResponse() {
        return response;
    }
}
