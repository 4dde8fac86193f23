package com.taltevo.rest.user;

import com.taltevo.rest.RestResponseBase;

public class GetUserVisitRestResponse extends RestResponseBase {

    private GetUserVisitResponse response;

    public GetUserVisitResponse getResponse() {
        return response;
    }

    /**
     * Unlike the sibling responses, the payload can be set here directly.
     */
    public void setResponse(GetUserVisitResponse response) {
        this.response = response;
    }

}
