/*
 * Pairs RestResponseBase with a typed AuthorizePriceDTO payload, which stays null until
 * setResponse is called.
 */
package com.taltevo.rest.organization.pm;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.address.AuthorizePriceDTO;

public class AuthorizePriceDetailRestResponse extends  RestResponseBase {

    private AuthorizePriceDTO response;

    public AuthorizePriceDTO getResponse() {
        return response;
    }

    public void setResponse(AuthorizePriceDTO response) {
        this.response = response;
    }
}
