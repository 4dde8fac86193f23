/*
 * Pairs RestResponseBase with a GetUserNameResponse payload, which stays null until setResponse is
 * called.
 */
package com.taltevo.rest.parking;

import com.taltevo.rest.RestResponseBase;

public class GetUserNameRestResponse extends RestResponseBase {

    private GetUserNameResponse response;

    public GetUserNameRestResponse() {
    }

    public GetUserNameResponse getResponse() {
        return response;
    }

    public void setResponse(GetUserNameResponse response) {
        this.response = response;
    }
}
