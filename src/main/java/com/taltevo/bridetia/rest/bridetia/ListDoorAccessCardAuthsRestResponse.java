package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

public class ListDoorAccessCardAuthsRestResponse extends RestResponseBase {

    private mgmark.M_ListDoorAccessCardAuthsRestResponse___response response;

    public mgmark.M_ListDoorAccessCardAuthsRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_ListDoorAccessCardAuthsRestResponse___response response) {
        this.response = response;
    }
}
