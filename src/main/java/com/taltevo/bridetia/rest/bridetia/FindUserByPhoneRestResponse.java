package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope whose response field carries the user record; it is null unless set.
 */
public class FindUserByPhoneRestResponse extends RestResponseBase {

    private FindUserByPhoneResponse response;

    public FindUserByPhoneResponse getResponse() {
        return response;
    }

    public void setResponse(FindUserByPhoneResponse response) {
        this.response = response;
    }
}
