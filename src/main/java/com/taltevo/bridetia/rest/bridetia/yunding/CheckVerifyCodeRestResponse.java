package com.taltevo.bridetia.rest.bridetia.yunding;

import com.taltevo.rest.RestResponseBase;

/**
 * response stays null until set; check it before reading msg.
 */
public class CheckVerifyCodeRestResponse extends RestResponseBase {

    private CheckVerifyCodeResponse response;

    public CheckVerifyCodeResponse getResponse() {
        return response;
    }

    public void setResponse(CheckVerifyCodeResponse response) {
        this.response = response;
    }
}
