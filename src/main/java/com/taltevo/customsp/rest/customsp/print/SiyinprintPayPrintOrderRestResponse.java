/*
 * Pairs a RestResponseBase reply with a CommonOrderDTO payload.
 */
package com.taltevo.customsp.rest.customsp.print;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.order.CommonOrderDTO;

public class SiyinprintPayPrintOrderRestResponse extends RestResponseBase {
    
    /**
     * Held by reference and null until setResponse is called.
     */
    private CommonOrderDTO response;
    
    public SiyinprintPayPrintOrderRestResponse(){
        super();
    }

    public CommonOrderDTO getResponse() {
        return response;
    }

    public void setResponse(CommonOrderDTO response) {
        this.response = response;
    }
}
