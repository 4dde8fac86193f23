package com.taltevo.user.rest.user;

import com.taltevo.rest.RestResponseBase;

/**
 * Adds a settable CheckPhoneBindResponse payload to the base response fields.
 */
public class CheckPhoneBindRestResponse extends RestResponseBase {

    private CheckPhoneBindResponse response;

    public CheckPhoneBindResponse getResponse() {
        return response;
    }

    public void setResponse(CheckPhoneBindResponse response) {
        this.response = response;
    }
}
