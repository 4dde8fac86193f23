package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope pairing the shared base fields with a ListDoorAccessQRKeyNewResponse. The response
 * field is null until it is set.
 */
public class ListDoorAccessQRKeyNewRestResponse extends RestResponseBase {

    private ListDoorAccessQRKeyNewResponse response;

    public ListDoorAccessQRKeyNewResponse getResponse() {
        return response;
    }

    public void setResponse(ListDoorAccessQRKeyNewResponse response) {
        this.response = response;
    }
}
