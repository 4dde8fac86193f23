package com.taltevo.corebase.rest.flow;

import com.taltevo.rest.RestResponseBase;

public class FlowUpdateSupervisorInFlowCaseRestResponse extends RestResponseBase {

    private mgmark.M_FlowUpdateSupervisorInFlowCaseRestResponse___response response;

    public mgmark.M_FlowUpdateSupervisorInFlowCaseRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_FlowUpdateSupervisorInFlowCaseRestResponse___response response) {
        this.response = response;
    }
}
