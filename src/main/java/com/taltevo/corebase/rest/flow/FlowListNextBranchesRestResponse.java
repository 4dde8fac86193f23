package com.taltevo.corebase.rest.flow;

import com.taltevo.rest.RestResponseBase;

public class FlowListNextBranchesRestResponse extends RestResponseBase {

    private mgmark.M_FlowListNextBranchesRestResponse___response response;

    public mgmark.M_FlowListNextBranchesRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_FlowListNextBranchesRestResponse___response response) {
        this.response = response;
    }
}
