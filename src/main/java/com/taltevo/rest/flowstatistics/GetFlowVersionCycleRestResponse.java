/*
 * Response envelope whose payload is a single FlowVersionCycleDTO, kept in response and read back
 * through the getter and setter pair.
 */
package com.taltevo.rest.flowstatistics;

import com.taltevo.rest.RestResponseBase;

public class GetFlowVersionCycleRestResponse extends RestResponseBase{

    private FlowVersionCycleDTO response;

    /**
     * The no-argument constructor leaves response null until setResponse is called.
     */
    public GetFlowVersionCycleRestResponse() {
    }

    public FlowVersionCycleDTO getResponse() {
        return response;
    }

    public void setResponse(FlowVersionCycleDTO response) {
        this.response = response;
    }
}
