package com.taltevo.bridetia.rest.bridetia.yunding;

import com.taltevo.rest.RestResponseBase;

public class CheckCodeRestResponse extends RestResponseBase {

    private mgmark.M_CheckCodeRestResponse___response response;

    public mgmark.M_CheckCodeRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_CheckCodeRestResponse___response response) {
        this.response = response;
    }
}
