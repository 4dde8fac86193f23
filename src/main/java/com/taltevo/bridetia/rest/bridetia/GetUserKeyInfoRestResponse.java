package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/**
 * Holds the key info payload in response; it is null unless setResponse is called.
 */
public class GetUserKeyInfoRestResponse extends RestResponseBase {

    private GetUserKeyInfoResponse response;

    public GetUserKeyInfoResponse getResponse() {
        return response;
    }

    public void setResponse(GetUserKeyInfoResponse response) {
        this.response = response;
    }
}
