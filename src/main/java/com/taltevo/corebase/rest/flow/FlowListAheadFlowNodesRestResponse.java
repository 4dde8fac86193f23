package com.taltevo.corebase.rest.flow;

import com.taltevo.rest.RestResponseBase;

import java.util.Collection;

public class FlowListAheadFlowNodesRestResponse extends RestResponseBase {

    private Collection<?> response;

    public Collection<?> getResponse() {
        return response;
    }

    public void setResponse(Collection<?> response) {
        this.response = response;
    }
}
