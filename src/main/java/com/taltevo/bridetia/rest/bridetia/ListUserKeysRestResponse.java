package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

public class ListUserKeysRestResponse extends RestResponseBase {

    private mgmark.M_ListUserKeysRestResponse___response response;

    public mgmark.M_ListUserKeysRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_ListUserKeysRestResponse___response response) {
        this.response = response;
    }
}
