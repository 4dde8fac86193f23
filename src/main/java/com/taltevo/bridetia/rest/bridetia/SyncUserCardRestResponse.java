package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

public class SyncUserCardRestResponse extends RestResponseBase {

    private mgmark.M_SyncUserCardRestResponse___response response;

    public mgmark.M_SyncUserCardRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_SyncUserCardRestResponse___response response) {
        this.response = response;
    }
}
