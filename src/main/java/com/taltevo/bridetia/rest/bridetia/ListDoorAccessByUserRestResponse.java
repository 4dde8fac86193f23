package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/**
 * The payload is a DoorAccessGroupResp and is null unless setResponse is called.
 */
public class ListDoorAccessByUserRestResponse extends RestResponseBase {

    private DoorAccessGroupResp response;

    public DoorAccessGroupResp getResponse() {
        return response;
    }

    public void setResponse(DoorAccessGroupResp response) {
        this.response = response;
    }
}
