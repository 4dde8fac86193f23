package com.taltevo.bridetia.rest.bridetia.lifang;

import com.taltevo.rest.RestResponseBase;

public class LifangCheckUserAuthRestResponse extends RestResponseBase {

    private mgmark.M_LifangCheckUserAuthRestResponse___response response;

    public mgmark.M_LifangCheckUserAuthRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_LifangCheckUserAuthRestResponse___response response) {
        this.response = response;
    }
}
