/*
 * Pairs a RestResponseBase reply with a PayPrintGeneralOrderResponse payload.
 */
package com.taltevo.customsp.rest.customsp.print;

import com.taltevo.customsp.rest.print.PayPrintGeneralOrderResponse;
import com.taltevo.rest.RestResponseBase;

public class SiyinprintPayPrintGeneralOrderRestResponse extends RestResponseBase {
    
    /**
     * Null until setResponse runs; getResponse hands back the stored object itself.
     */
    private PayPrintGeneralOrderResponse response;
    
    public SiyinprintPayPrintGeneralOrderRestResponse(){
        super();
    }

    public PayPrintGeneralOrderResponse getResponse() {
        return response;
    }

    public void setResponse(PayPrintGeneralOrderResponse response) {
        this.response = response;
    }
}
