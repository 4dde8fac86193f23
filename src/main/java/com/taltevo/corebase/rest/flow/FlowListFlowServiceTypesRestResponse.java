package com.taltevo.corebase.rest.flow;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.ListFlowServiceTypeResponse;

/**
 * Payload is a ListFlowServiceTypeResponse wrapper rather than a bare list; null until set.
 */
public class FlowListFlowServiceTypesRestResponse extends RestResponseBase {

    private ListFlowServiceTypeResponse response;

    public ListFlowServiceTypeResponse getResponse() {
        return response;
    }

    public void setResponse(ListFlowServiceTypeResponse response) {
        this.response = response;
    }
}
