/*
 * Response envelope that adds a FindFlowVersionDTO payload, held in response, to the fields
 * inherited from RestResponseBase.
 */
package com.taltevo.rest.flowstatistics;

import com.taltevo.rest.RestResponseBase;

public class FindFlowVersionRestResponse extends RestResponseBase{

    private FindFlowVersionDTO response;

    public FindFlowVersionDTO getResponse() {
        return response;
    }

    public void setResponse(FindFlowVersionDTO response) {
        this.response = response;
    }
}
