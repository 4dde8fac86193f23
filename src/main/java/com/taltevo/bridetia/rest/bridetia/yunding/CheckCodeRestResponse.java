package com.taltevo.bridetia.rest.bridetia.yunding;

import com.taltevo.rest.RestResponseBase;

/**
 * Reply type for yunDingCheckCode; response stays null until set.
 */
public class CheckCodeRestResponse extends RestResponseBase {

    private CheckCodeResponse response;

    public CheckCodeResponse getResponse() {
        return response;
    }

    public void setResponse(CheckCodeResponse response) {
        this.response = response;
    }
}
