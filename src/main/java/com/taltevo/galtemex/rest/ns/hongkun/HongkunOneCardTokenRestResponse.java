package com.taltevo.galtemex.rest.ns.hongkun;

import com.taltevo.rest.RestResponseBase;

public class HongkunOneCardTokenRestResponse extends RestResponseBase {

    private mgmark.M_HongkunOneCardTokenRestResponse___response response;

    public mgmark.M_HongkunOneCardTokenRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_HongkunOneCardTokenRestResponse___response response) {
        this.response = response;
    }
}
