package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope holding the shared base fields plus a ListDoorAccessGroupResponse. The response field
 * is null until it is set.
 */
public class ListDoorAccessGroupRestResponse extends RestResponseBase {

    private ListDoorAccessGroupResponse response;

    public ListDoorAccessGroupResponse getResponse() {
        return response;
    }

    public void setResponse(ListDoorAccessGroupResponse response) {
        this.response = response;
    }
}
