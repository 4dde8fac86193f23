/*
 * Wraps a PayPrintGeneralOrderResponse as the payload of a RestResponseBase reply.
 */
package com.taltevo.customsp.rest.customsp.print;

import com.taltevo.customsp.rest.print.PayPrintGeneralOrderResponse;
import com.taltevo.rest.RestResponseBase;

public class SiyinprintPayPrintGeneralOrderV3RestResponse extends RestResponseBase {
    
    /**
     * Same payload type as in SiyinprintPayPrintGeneralOrderRestResponse, so both replies carry
     * the same data shape; it is null until set.
     */
    private PayPrintGeneralOrderResponse response;
    
    public SiyinprintPayPrintGeneralOrderV3RestResponse(){
        super();
    }

    public PayPrintGeneralOrderResponse getResponse() {
        return response;
    }

    public void setResponse(PayPrintGeneralOrderResponse response) {
        this.response = response;
    }
}
