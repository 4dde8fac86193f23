package com.taltevo.bridetia.rest.bridetia.lifang;

import com.taltevo.rest.RestResponseBase;

/**
 * Response is typed as Object, so callers must check and cast it before use.
 */
public class LifangCheckUserAuthRestResponse extends RestResponseBase {

    private Object response;

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }
}
