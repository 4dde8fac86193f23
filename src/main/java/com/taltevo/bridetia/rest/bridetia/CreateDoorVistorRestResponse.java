package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope whose payload is a DoorAuthDTO, held in response.
 */
public class CreateDoorVistorRestResponse extends RestResponseBase {

    private DoorAuthDTO response;

    public DoorAuthDTO getResponse() {
        return response;
    }

    public void setResponse(DoorAuthDTO response) {
        this.response = response;
    }
}
