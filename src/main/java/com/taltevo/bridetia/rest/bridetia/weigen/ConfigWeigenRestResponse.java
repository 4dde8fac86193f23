package com.taltevo.bridetia.rest.bridetia.weigen;

import com.taltevo.rest.RestResponseBase;

public class ConfigWeigenRestResponse extends RestResponseBase {

    private Object response;

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }
}
