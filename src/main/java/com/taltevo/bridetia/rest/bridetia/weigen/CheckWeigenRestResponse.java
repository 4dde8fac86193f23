package com.taltevo.bridetia.rest.bridetia.weigen;

import com.taltevo.rest.RestResponseBase;

public class CheckWeigenRestResponse extends RestResponseBase {

    private mgmark.M_CheckWeigenRestResponse___response response;

    public mgmark.M_CheckWeigenRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_CheckWeigenRestResponse___response response) {
        this.response = response;
    }
}
