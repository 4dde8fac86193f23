package com.taltevo.rest.print;

import com.taltevo.customsp.rest.print.GetPrintOrderResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * REST envelope that adds a single GetPrintOrderResponse payload to the fields inherited from
 * RestResponseBase; the payload is null until setResponse is called.
 */
public class GetPrintOrderRestResponse extends RestResponseBase {
    
    private GetPrintOrderResponse response;

    public GetPrintOrderRestResponse() {
    }

    public GetPrintOrderResponse getResponse() {
        return response;
    }

    public void setResponse(GetPrintOrderResponse response) {
        this.response = response;
    }

    
    
}
