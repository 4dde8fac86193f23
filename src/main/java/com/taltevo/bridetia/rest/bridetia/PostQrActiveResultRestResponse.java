package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

public class PostQrActiveResultRestResponse extends RestResponseBase {

    private mgmark.M_PostQrActiveResultRestResponse___response response;

    public mgmark.M_PostQrActiveResultRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_PostQrActiveResultRestResponse___response response) {
        this.response = response;
    }
}
