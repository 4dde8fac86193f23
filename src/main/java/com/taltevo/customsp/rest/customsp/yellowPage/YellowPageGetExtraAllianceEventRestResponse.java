package com.taltevo.customsp.rest.customsp.yellowPage;

import com.taltevo.rest.RestResponseBase;

public class YellowPageGetExtraAllianceEventRestResponse extends RestResponseBase {

    private Object response;

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }
}
