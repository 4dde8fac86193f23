/*
 * Wraps a ListPrintingJobsResponse as the payload of a RestResponseBase reply.
 */
package com.taltevo.customsp.rest.customsp.print;

import com.taltevo.customsp.rest.print.ListPrintingJobsResponse;
import com.taltevo.rest.RestResponseBase;

public class SiyinprintListPrintingJobsRestResponse extends RestResponseBase {
    
    private ListPrintingJobsResponse response;
    
    /**
     * Only calls the parent's no-argument constructor, so response stays null until setResponse is
     * called.
     */
    public SiyinprintListPrintingJobsRestResponse(){
        super();
    }

    public ListPrintingJobsResponse getResponse() {
        return response;
    }

    public void setResponse(ListPrintingJobsResponse response) {
        this.response = response;
    }
}
