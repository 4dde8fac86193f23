/*
 * Carries a ListPrintOrderStatusResponse as the payload of a RestResponseBase reply.
 */
package com.taltevo.customsp.rest.customsp.print;

import com.taltevo.customsp.rest.print.ListPrintOrderStatusResponse;
import com.taltevo.rest.RestResponseBase;

public class SiyinprintListPrintOrderStatusRestResponse extends RestResponseBase {
    
    private ListPrintOrderStatusResponse response;
    
    public SiyinprintListPrintOrderStatusRestResponse(){
        super();
    }

    public ListPrintOrderStatusResponse getResponse() {
        return response;
    }

    /**
     * Replaces any earlier payload with the given reference, null included, and does no
     * validation.
     */
    public void setResponse(ListPrintOrderStatusResponse response) {
        this.response = response;
    }
}
