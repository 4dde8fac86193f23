package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.rest.RestResponseBase;

/**
 * Payload is typed as Object, so callers must cast whatever it holds.
 */
public class ActivityConfirmRestResponse extends RestResponseBase {

    private Object response;

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }
}
