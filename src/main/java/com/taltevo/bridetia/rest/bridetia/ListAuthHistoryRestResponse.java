package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

public class ListAuthHistoryRestResponse extends RestResponseBase {

    private mgmark.M_ListAuthHistoryRestResponse___response response;

    public mgmark.M_ListAuthHistoryRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_ListAuthHistoryRestResponse___response response) {
        this.response = response;
    }
}
