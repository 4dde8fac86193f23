package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope pairing the shared base fields with a ListDoorAccessPasswordsResponse. The response
 * field is null until it is set.
 */
public class ListDoorAccessPasswordsRestResponse extends RestResponseBase {

    private ListDoorAccessPasswordsResponse response;

    public ListDoorAccessPasswordsResponse getResponse() {
        return response;
    }

    public void setResponse(ListDoorAccessPasswordsResponse response) {
        this.response = response;
    }
}
