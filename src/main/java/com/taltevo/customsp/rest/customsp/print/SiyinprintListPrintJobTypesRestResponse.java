/*
 * Wraps a ListPrintJobTypesResponse as the payload of a RestResponseBase reply.
 */
package com.taltevo.customsp.rest.customsp.print;

import com.taltevo.customsp.rest.print.ListPrintJobTypesResponse;
import com.taltevo.rest.RestResponseBase;

public class SiyinprintListPrintJobTypesRestResponse extends RestResponseBase {
    
    private ListPrintJobTypesResponse response;
    
    /**
     * Calls only the parent's no-argument constructor, so a new instance has a null response until
     * setResponse runs.
     */
    public SiyinprintListPrintJobTypesRestResponse(){
        super();
    }

    public ListPrintJobTypesResponse getResponse() {
        return response;
    }

    public void setResponse(ListPrintJobTypesResponse response) {
        this.response = response;
    }
}
