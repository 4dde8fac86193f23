/*
 * Pairs a RestResponseBase reply with a PreOrderDTO payload.
 */
package com.taltevo.customsp.rest.customsp.print;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.order.PreOrderDTO;

public class SiyinprintPayPrintOrderV2RestResponse extends RestResponseBase {
    
    /**
     * Holds a PreOrderDTO, unlike the CommonOrderDTO carried by
     * SiyinprintPayPrintOrderRestResponse.
     */
    private PreOrderDTO response;
    
    public SiyinprintPayPrintOrderV2RestResponse(){
        super();
    }

    public PreOrderDTO getResponse() {
        return response;
    }

    public void setResponse(PreOrderDTO response) {
        this.response = response;
    }
}
