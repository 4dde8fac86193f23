package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope pairing the shared base fields with a ListDoorAccessQRKeyResponse. The response field
 * is null until it is set.
 */
public class ListDoorAccessQRKeyRestResponse extends RestResponseBase {

    private ListDoorAccessQRKeyResponse response;

    public ListDoorAccessQRKeyResponse getResponse() {
        return response;
    }

    public void setResponse(ListDoorAccessQRKeyResponse response) {
        this.response = response;
    }
}
