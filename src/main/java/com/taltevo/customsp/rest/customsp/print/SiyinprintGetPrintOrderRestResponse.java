/*
 * Wraps a GetPrintOrderResponse as the payload of a RestResponseBase reply; any other reply state
 * comes from the parent class.
 */
package com.taltevo.customsp.rest.customsp.print;

import com.taltevo.customsp.rest.print.GetPrintOrderResponse;
import com.taltevo.rest.RestResponseBase;

public class SiyinprintGetPrintOrderRestResponse extends RestResponseBase {
    
    private GetPrintOrderResponse response;
    
    /**
     * Only delegates to the parent's no-argument constructor and leaves response null.
     */
    public SiyinprintGetPrintOrderRestResponse(){
        super();
    }

    public GetPrintOrderResponse getResponse() {
        return response;
    }

    public void setResponse(GetPrintOrderResponse response) {
        this.response = response;
    }
}
