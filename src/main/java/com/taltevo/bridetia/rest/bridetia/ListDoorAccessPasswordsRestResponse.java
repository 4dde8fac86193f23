package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

public class ListDoorAccessPasswordsRestResponse extends RestResponseBase {

    private mgmark.M_ListDoorAccessPasswordsRestResponse___response response;

    public mgmark.M_ListDoorAccessPasswordsRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_ListDoorAccessPasswordsRestResponse___response response) {
        this.response = response;
    }
}
