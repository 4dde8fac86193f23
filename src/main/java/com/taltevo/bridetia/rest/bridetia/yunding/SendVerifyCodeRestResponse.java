package com.taltevo.bridetia.rest.bridetia.yunding;

import com.taltevo.rest.RestResponseBase;

public class SendVerifyCodeRestResponse extends RestResponseBase {

    private mgmark.M_SendVerifyCodeRestResponse___response response;

    public mgmark.M_SendVerifyCodeRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_SendVerifyCodeRestResponse___response response) {
        this.response = response;
    }
}
