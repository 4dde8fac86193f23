package com.taltevo.corebase.rest.flow;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.FlowButtonDTO;

/**
 * Wraps a single FlowButtonDTO as the response payload; null until setResponse runs.
 */
public class FlowFireButtonRestResponse extends RestResponseBase {

    private FlowButtonDTO response;

    public FlowButtonDTO getResponse() {
        return response;
    }

    public void setResponse(FlowButtonDTO response) {
        this.response = response;
    }
}
