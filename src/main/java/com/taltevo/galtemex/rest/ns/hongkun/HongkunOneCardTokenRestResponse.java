package com.taltevo.galtemex.rest.ns.hongkun;

import com.taltevo.rest.RestResponseBase;

public class HongkunOneCardTokenRestResponse extends RestResponseBase {

    private Object response;

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }
}
