package com.taltevo.customsp.rest.customsp.operational;

import com.taltevo.rest.RestResponseBase;

public class OperationalPostListRestResponse extends RestResponseBase {

    private mgmark.M_OperationalPostListRestResponse___response response;

    public mgmark.M_OperationalPostListRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_OperationalPostListRestResponse___response response) {
        this.response = response;
    }
}
