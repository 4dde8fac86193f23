package com.taltevo.bridetia.rest.bridetia.weigen;

import com.taltevo.rest.RestResponseBase;

public class ConfigWeigenRestResponse extends RestResponseBase {

    private mgmark.M_ConfigWeigenRestResponse___response response;

    public mgmark.M_ConfigWeigenRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_ConfigWeigenRestResponse___response response) {
        this.response = response;
    }
}
