package com.taltevo.galtemex.rest.ns.hongkun;

import com.taltevo.rest.RestResponseBase;

/**
 * Wraps HongkunOneCardTokenResponse in response, which stays null until set.
 */
public class HongkunOneCardTokenRestResponse extends RestResponseBase {

    private HongkunOneCardTokenResponse response;

    public HongkunOneCardTokenResponse getResponse() {
        return response;
    }

    public void setResponse(HongkunOneCardTokenResponse response) {
        this.response = response;
    }
}
