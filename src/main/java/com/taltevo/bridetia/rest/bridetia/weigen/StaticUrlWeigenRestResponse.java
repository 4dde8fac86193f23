package com.taltevo.bridetia.rest.bridetia.weigen;

import com.taltevo.rest.RestResponseBase;

public class StaticUrlWeigenRestResponse extends RestResponseBase {

    private mgmark.M_StaticUrlWeigenRestResponse___response response;

    public mgmark.M_StaticUrlWeigenRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_StaticUrlWeigenRestResponse___response response) {
        this.response = response;
    }
}
