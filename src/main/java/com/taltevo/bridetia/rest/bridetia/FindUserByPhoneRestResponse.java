package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

public class FindUserByPhoneRestResponse extends RestResponseBase {

    private mgmark.M_FindUserByPhoneRestResponse___response response;

    public mgmark.M_FindUserByPhoneRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_FindUserByPhoneRestResponse___response response) {
        this.response = response;
    }
}
