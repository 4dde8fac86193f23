package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope for ListDoorAccessCardAuthsResponse; getResponse is null unless a payload is set.
 */
public class ListDoorAccessCardAuthsRestResponse extends RestResponseBase {

    private ListDoorAccessCardAuthsResponse response;

    public ListDoorAccessCardAuthsResponse getResponse() {
        return response;
    }

    public void setResponse(ListDoorAccessCardAuthsResponse response) {
        this.response = response;
    }
}
