package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

public class ListExceptionWarningRestResponse extends RestResponseBase {

    private mgmark.M_ListExceptionWarningRestResponse___response response;

    public mgmark.M_ListExceptionWarningRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_ListExceptionWarningRestResponse___response response) {
        this.response = response;
    }
}
