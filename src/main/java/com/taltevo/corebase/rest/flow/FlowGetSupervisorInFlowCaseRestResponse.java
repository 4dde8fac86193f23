package com.taltevo.corebase.rest.flow;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.FlowCaseSupervisorDTO;

/**
 * Payload is a FlowCaseSupervisorDTO; the matching update response carries only an untyped Object.
 */
public class FlowGetSupervisorInFlowCaseRestResponse extends RestResponseBase {

    private FlowCaseSupervisorDTO response;

    public FlowCaseSupervisorDTO getResponse() {
        return response;
    }

    public void setResponse(FlowCaseSupervisorDTO response) {
        this.response = response;
    }
}
