package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope for ListDoorAccessByGroupIdResponse; the payload is null unless setResponse is called.
 */
public class ListDoorAccessByGroupIdRestResponse extends RestResponseBase {

    private ListDoorAccessByGroupIdResponse response;

    public ListDoorAccessByGroupIdResponse getResponse() {
        return response;
    }

    public void setResponse(ListDoorAccessByGroupIdResponse response) {
        this.response = response;
    }
}
