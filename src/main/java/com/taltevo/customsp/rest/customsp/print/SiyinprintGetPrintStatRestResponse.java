/*
 * Wraps a GetPrintStatResponse as the payload of a RestResponseBase reply.
 */
package com.taltevo.customsp.rest.customsp.print;

import com.taltevo.customsp.rest.print.GetPrintStatResponse;
import com.taltevo.rest.RestResponseBase;

public class SiyinprintGetPrintStatRestResponse extends RestResponseBase {
    
    /**
     * Remains null when the reply is built without calling setResponse, and getResponse then
     * returns null.
     */
    private GetPrintStatResponse response;
    
    public SiyinprintGetPrintStatRestResponse(){
        super();
    }

    public GetPrintStatResponse getResponse() {
        return response;
    }

    public void setResponse(GetPrintStatResponse response) {
        this.response = response;
    }
}
