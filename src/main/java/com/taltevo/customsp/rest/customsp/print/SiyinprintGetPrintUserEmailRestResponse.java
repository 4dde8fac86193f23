/*
 * Wraps a GetPrintUserEmailResponse as the payload of a RestResponseBase reply.
 */
package com.taltevo.customsp.rest.customsp.print;

import com.taltevo.customsp.rest.print.GetPrintUserEmailResponse;
import com.taltevo.rest.RestResponseBase;

public class SiyinprintGetPrintUserEmailRestResponse extends RestResponseBase {
    
    private GetPrintUserEmailResponse response;
    
    public SiyinprintGetPrintUserEmailRestResponse(){
        super();
    }

    public GetPrintUserEmailResponse getResponse() {
        return response;
    }

    /**
     * Keeps the passed object itself rather than a copy, so later edits to it are visible through
     * getResponse.
     */
    public void setResponse(GetPrintUserEmailResponse response) {
        this.response = response;
    }
}
