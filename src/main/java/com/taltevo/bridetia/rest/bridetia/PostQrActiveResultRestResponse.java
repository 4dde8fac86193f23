package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

public class PostQrActiveResultRestResponse extends RestResponseBase {

    /**
     * Typed as Object, so the payload carries no fixed shape.
     */
    private Object response;

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }
}
