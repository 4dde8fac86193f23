/*
 * Pairs a RestResponseBase reply with a GetPrintUnpaidOrderResponse payload, held by reference.
 */
package com.taltevo.customsp.rest.customsp.print;

import com.taltevo.rest.print.GetPrintUnpaidOrderResponse;
import com.taltevo.rest.RestResponseBase;

public class SiyinprintGetPrintUnpaidOrderRestResponse extends RestResponseBase {
    
    private GetPrintUnpaidOrderResponse response;
    
    /**
     * Adds nothing beyond the parent's no-argument constructor; the payload must be supplied
     * afterwards through setResponse.
     */
    public SiyinprintGetPrintUnpaidOrderRestResponse(){
        super();
    }

    public GetPrintUnpaidOrderResponse getResponse() {
        return response;
    }

    public void setResponse(GetPrintUnpaidOrderResponse response) {
        this.response = response;
    }
}
