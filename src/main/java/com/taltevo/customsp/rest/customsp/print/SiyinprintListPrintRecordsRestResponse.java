/*
 * Pairs a RestResponseBase reply with a ListPrintRecordsResponse payload.
 */
package com.taltevo.customsp.rest.customsp.print;

import com.taltevo.rest.print.ListPrintRecordsResponse;
import com.taltevo.rest.RestResponseBase;

public class SiyinprintListPrintRecordsRestResponse extends RestResponseBase {
    
    private ListPrintRecordsResponse response;
    
    /**
     * Delegates to the parent's no-argument constructor only; the payload must be set afterwards
     * through setResponse.
     */
    public SiyinprintListPrintRecordsRestResponse(){
        super();
    }

    public ListPrintRecordsResponse getResponse() {
        return response;
    }

    public void setResponse(ListPrintRecordsResponse response) {
        this.response = response;
    }
}
