/*
 * Pairs RestResponseBase with a CheckInCheckOutResponse payload, which stays null until
 * setResponse is called.
 */
package com.taltevo.rest.parking;

import com.taltevo.rest.RestResponseBase;

public class CheckInCheckOutRestResponse extends RestResponseBase {

    private CheckInCheckOutResponse response;

    public CheckInCheckOutRestResponse() {
    }

    public CheckInCheckOutResponse getResponse() {
        return response;
    }

    public void setResponse(CheckInCheckOutResponse response) {
        this.response = response;
    }
}
