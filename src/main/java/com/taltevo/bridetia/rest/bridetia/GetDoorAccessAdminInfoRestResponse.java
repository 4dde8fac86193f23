package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/**
 * Carries a single DoorAccessDTO, not a list, and is null unless setResponse is called.
 */
public class GetDoorAccessAdminInfoRestResponse extends RestResponseBase {

    private DoorAccessDTO response;

    public DoorAccessDTO getResponse() {
        return response;
    }

    public void setResponse(DoorAccessDTO response) {
        this.response = response;
    }
}
