package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

public class GetDoorAccessByHardwareIdRestResponse extends RestResponseBase {

    private mgmark.M_GetDoorAccessByHardwareIdRestResponse___response response;

    public mgmark.M_GetDoorAccessByHardwareIdRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_GetDoorAccessByHardwareIdRestResponse___response response) {
        this.response = response;
    }
}
