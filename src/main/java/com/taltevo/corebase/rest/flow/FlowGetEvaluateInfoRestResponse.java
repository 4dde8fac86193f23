package com.taltevo.corebase.rest.flow;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.FlowEvaluateDTO;

/**
 * Carries one FlowEvaluateDTO in response beside RestResponseBase's own fields; null until set.
 */
public class FlowGetEvaluateInfoRestResponse extends RestResponseBase {

    private FlowEvaluateDTO response;

    public FlowEvaluateDTO getResponse() {
        return response;
    }

    public void setResponse(FlowEvaluateDTO response) {
        this.response = response;
    }
}
