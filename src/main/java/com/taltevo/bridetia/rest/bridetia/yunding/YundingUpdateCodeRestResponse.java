package com.taltevo.bridetia.rest.bridetia.yunding;

import com.taltevo.rest.RestResponseBase;

public class YundingUpdateCodeRestResponse extends RestResponseBase {

    private mgmark.M_YundingUpdateCodeRestResponse___response response;

    public mgmark.M_YundingUpdateCodeRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_YundingUpdateCodeRestResponse___response response) {
        this.response = response;
    }
}
