package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

public class ListDoorAccessCardsRestResponse extends RestResponseBase {

    private mgmark.M_ListDoorAccessCardsRestResponse___response response;

    public mgmark.M_ListDoorAccessCardsRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_ListDoorAccessCardsRestResponse___response response) {
        this.response = response;
    }
}
