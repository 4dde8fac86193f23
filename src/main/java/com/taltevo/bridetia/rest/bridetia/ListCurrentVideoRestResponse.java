package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

public class ListCurrentVideoRestResponse extends RestResponseBase {

    private mgmark.M_ListCurrentVideoRestResponse___response response;

    public mgmark.M_ListCurrentVideoRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_ListCurrentVideoRestResponse___response response) {
        this.response = response;
    }
}
