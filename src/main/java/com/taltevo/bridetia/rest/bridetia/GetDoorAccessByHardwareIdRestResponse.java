package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope for the hardware-id lookup; getResponse is null unless a payload is set.
 */
public class GetDoorAccessByHardwareIdRestResponse extends RestResponseBase {

    private GetDoorAccessByHardwareIdResponse response;

    public GetDoorAccessByHardwareIdResponse getResponse() {
        return response;
    }

    public void setResponse(GetDoorAccessByHardwareIdResponse response) {
        this.response = response;
    }
}
