/*
 * Holds a ListQueueJobsResponse as the payload of a RestResponseBase reply.
 */
package com.taltevo.customsp.rest.customsp.print;

import com.taltevo.customsp.rest.print.ListQueueJobsResponse;
import com.taltevo.rest.RestResponseBase;

public class SiyinprintListQueueJobsRestResponse extends RestResponseBase {
    
    private ListQueueJobsResponse response;
    
    public SiyinprintListQueueJobsRestResponse(){
        super();
    }

    public ListQueueJobsResponse getResponse() {
        return response;
    }

    /**
     * Overwrites the current payload with the given reference, without a copy or a null check.
     */
    public void setResponse(ListQueueJobsResponse response) {
        this.response = response;
    }
}
