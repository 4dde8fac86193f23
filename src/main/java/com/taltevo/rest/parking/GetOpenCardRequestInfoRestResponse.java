/*
 * Pairs RestResponseBase with an OpenCardInfoDTO payload, which stays null until setResponse is
 * called.
 */
package com.taltevo.rest.parking;

import com.taltevo.parking.rest.parking.OpenCardInfoDTO;
import com.taltevo.rest.RestResponseBase;

public class GetOpenCardRequestInfoRestResponse extends RestResponseBase {
    
    private OpenCardInfoDTO response;

    /**
     * Written out explicitly, so the no-argument form would survive added constructors.
     */
    public GetOpenCardRequestInfoRestResponse() {
    }

    public OpenCardInfoDTO getResponse() {
        return response;
    }

    public void setResponse(OpenCardInfoDTO response) {
        this.response = response;
    }
    
}
