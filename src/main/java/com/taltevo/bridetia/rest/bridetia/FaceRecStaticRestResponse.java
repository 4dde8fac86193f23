package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

public class FaceRecStaticRestResponse extends RestResponseBase {

    /**
     * Stays null until set, so check it before reading enter or leave.
     */
    private FaceRecStaticResponse response;

    public FaceRecStaticResponse getResponse() {
        return response;
    }

    public void setResponse(FaceRecStaticResponse response) {
        this.response = response;
    }
}
