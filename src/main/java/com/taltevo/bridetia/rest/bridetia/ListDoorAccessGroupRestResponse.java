package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

public class ListDoorAccessGroupRestResponse extends RestResponseBase {

    private mgmark.M_ListDoorAccessGroupRestResponse___response response;

    public mgmark.M_ListDoorAccessGroupRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_ListDoorAccessGroupRestResponse___response response) {
        this.response = response;
    }
}
