package com.taltevo.bridetia.rest.bridetia.yunding;

import com.taltevo.rest.RestResponseBase;

/**
 * response stays null until set; check it before reading msg.
 */
public class SendVerifyCodeRestResponse extends RestResponseBase {

    private SendVerifyCodeResponse response;

    public SendVerifyCodeResponse getResponse() {
        return response;
    }

    public void setResponse(SendVerifyCodeResponse response) {
        this.response = response;
    }
}
