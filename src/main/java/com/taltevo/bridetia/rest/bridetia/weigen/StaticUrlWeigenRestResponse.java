package com.taltevo.bridetia.rest.bridetia.weigen;

import com.taltevo.rest.RestResponseBase;

/**
 * response stays null until set; check it before reading the URL.
 */
public class StaticUrlWeigenRestResponse extends RestResponseBase {

    private StaticUrlWeigenResponse response;

    public StaticUrlWeigenResponse getResponse() {
        return response;
    }

    public void setResponse(StaticUrlWeigenResponse response) {
        this.response = response;
    }
}
