package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/**
 * Despite the New name, the payload type is the shared ListDoorGroupResponse. The response field
 * is null until it is set.
 */
public class ListDoorGroupNewRestResponse extends RestResponseBase {

    private ListDoorGroupResponse response;

    public ListDoorGroupResponse getResponse() {
        return response;
    }

    public void setResponse(ListDoorGroupResponse response) {
        this.response = response;
    }
}
