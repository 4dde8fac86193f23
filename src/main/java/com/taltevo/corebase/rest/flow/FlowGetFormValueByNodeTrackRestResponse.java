package com.taltevo.corebase.rest.flow;

import com.taltevo.rest.RestResponseBase;

public class FlowGetFormValueByNodeTrackRestResponse extends RestResponseBase {

    private mgmark.M_FlowGetFormValueByNodeTrackRestResponse___response response;

    public mgmark.M_FlowGetFormValueByNodeTrackRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_FlowGetFormValueByNodeTrackRestResponse___response response) {
        this.response = response;
    }
}
