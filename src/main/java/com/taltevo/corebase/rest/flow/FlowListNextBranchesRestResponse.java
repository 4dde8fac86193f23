package com.taltevo.corebase.rest.flow;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope around FlowListNextBranchesResponse, whose nodes list has no setter of its own.
 */
public class FlowListNextBranchesRestResponse extends RestResponseBase {

    private FlowListNextBranchesResponse response;

    public FlowListNextBranchesResponse getResponse() {
        return response;
    }

    public void setResponse(FlowListNextBranchesResponse response) {
        this.response = response;
    }
}
