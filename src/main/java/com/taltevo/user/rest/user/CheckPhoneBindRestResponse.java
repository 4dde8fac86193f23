package com.taltevo.user.rest.user;

import com.taltevo.rest.RestResponseBase;

public class CheckPhoneBindRestResponse extends RestResponseBase {

    private mgmark.M_CheckPhoneBindRestResponse___response response;

    public mgmark.M_CheckPhoneBindRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_CheckPhoneBindRestResponse___response response) {
        this.response = response;
    }
}
