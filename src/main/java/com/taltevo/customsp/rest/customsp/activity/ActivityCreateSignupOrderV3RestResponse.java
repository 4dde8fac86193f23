package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.rest.RestResponseBase;

public class ActivityCreateSignupOrderV3RestResponse extends RestResponseBase {

    private mgmark.M_ActivityCreateSignupOrderV3RestResponse___response response;

    public mgmark.M_ActivityCreateSignupOrderV3RestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_ActivityCreateSignupOrderV3RestResponse___response response) {
        this.response = response;
    }
}
