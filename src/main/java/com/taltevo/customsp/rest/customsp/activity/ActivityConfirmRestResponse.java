package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.rest.RestResponseBase;

public class ActivityConfirmRestResponse extends RestResponseBase {

    private mgmark.M_ActivityConfirmRestResponse___response response;

    public mgmark.M_ActivityConfirmRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_ActivityConfirmRestResponse___response response) {
        this.response = response;
    }
}
