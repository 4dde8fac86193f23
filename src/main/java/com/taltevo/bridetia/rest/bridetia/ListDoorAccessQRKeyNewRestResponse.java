package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

public class ListDoorAccessQRKeyNewRestResponse extends RestResponseBase {

    private mgmark.M_ListDoorAccessQRKeyNewRestResponse___response response;

    public mgmark.M_ListDoorAccessQRKeyNewRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_ListDoorAccessQRKeyNewRestResponse___response response) {
        this.response = response;
    }
}
