package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/**
 * Reply envelope carrying a DoorMessage payload in response.
 */
public class ActivingRestResponse extends RestResponseBase {

    private DoorMessage response;

    public DoorMessage getResponse() {
        return response;
    }

    public void setResponse(DoorMessage response) {
        this.response = response;
    }
}
