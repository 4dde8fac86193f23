package com.taltevo.corebase.rest.flow;

import com.taltevo.rest.RestResponseBase;

public class FlowGetFormValueByNodeTrackRestResponse extends RestResponseBase {

    private Object response;

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }
}
