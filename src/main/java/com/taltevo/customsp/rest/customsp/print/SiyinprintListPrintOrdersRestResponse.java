/*
 * Wraps a ListPrintOrdersResponse as the payload of a RestResponseBase reply.
 */
package com.taltevo.customsp.rest.customsp.print;

import com.taltevo.customsp.rest.print.ListPrintOrdersResponse;
import com.taltevo.rest.RestResponseBase;

public class SiyinprintListPrintOrdersRestResponse extends RestResponseBase {
    
    /**
     * Returned unchanged by getResponse, and null if setResponse was never called.
     */
    private ListPrintOrdersResponse response;
    
    public SiyinprintListPrintOrdersRestResponse(){
        super();
    }

    public ListPrintOrdersResponse getResponse() {
        return response;
    }

    public void setResponse(ListPrintOrdersResponse response) {
        this.response = response;
    }
}
