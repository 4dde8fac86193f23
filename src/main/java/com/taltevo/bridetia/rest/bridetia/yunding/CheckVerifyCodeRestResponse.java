package com.taltevo.bridetia.rest.bridetia.yunding;

import com.taltevo.rest.RestResponseBase;

public class CheckVerifyCodeRestResponse extends RestResponseBase {

    private mgmark.M_CheckVerifyCodeRestResponse___response response;

    public mgmark.M_CheckVerifyCodeRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_CheckVerifyCodeRestResponse___response response) {
        this.response = response;
    }
}
