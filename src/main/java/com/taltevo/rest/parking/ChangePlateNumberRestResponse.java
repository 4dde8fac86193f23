/*
 * Pairs RestResponseBase with a ChangePlateNumberResponse payload, which stays null until
 * setResponse is called.
 */
package com.taltevo.rest.parking;

import com.taltevo.parking.rest.parking.ChangePlateNumberResponse;
import com.taltevo.rest.RestResponseBase;

public class ChangePlateNumberRestResponse extends RestResponseBase {

    private ChangePlateNumberResponse response;

    /**
     * Written out explicitly, so the no-argument form would still exist if another constructor
     * were added.
     */
    public ChangePlateNumberRestResponse() {
    }

    public ChangePlateNumberResponse getResponse() {
        return response;
    }

    public void setResponse(ChangePlateNumberResponse response) {
        this.response = response;
    }
}
