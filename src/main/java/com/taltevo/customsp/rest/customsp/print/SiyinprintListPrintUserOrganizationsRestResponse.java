/*
 * Wraps a ListPrintUserOrganizationsResponse as the payload of a RestResponseBase reply, read and
 * written through one getter and setter pair.
 */
package com.taltevo.customsp.rest.customsp.print;

import com.taltevo.customsp.rest.print.ListPrintUserOrganizationsResponse;
import com.taltevo.rest.RestResponseBase;

public class SiyinprintListPrintUserOrganizationsRestResponse extends RestResponseBase {
    
    private ListPrintUserOrganizationsResponse response;
    
    public SiyinprintListPrintUserOrganizationsRestResponse(){
        super();
    }

    public ListPrintUserOrganizationsResponse getResponse() {
        return response;
    }

    /**
     * Stores the given object itself, so the caller and this reply share one instance; null is
     * accepted.
     */
    public void setResponse(ListPrintUserOrganizationsResponse response) {
        this.response = response;
    }
}
