package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

public class QueryLogsByUserIdRestResponse extends RestResponseBase {

    private mgmark.M_QueryLogsByUserIdRestResponse___response response;

    public mgmark.M_QueryLogsByUserIdRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_QueryLogsByUserIdRestResponse___response response) {
        this.response = response;
    }
}
