/*
 * Holds an InformPrintResponse as the payload of a RestResponseBase reply.
 */
package com.taltevo.customsp.rest.customsp.print;

import com.taltevo.customsp.rest.print.InformPrintResponse;
import com.taltevo.rest.RestResponseBase;

public class SiyinprintInformPrintRestResponse extends RestResponseBase {
    
    /**
     * Null until set; nothing in this class fills it in or checks it.
     */
    private InformPrintResponse response;
    
    public SiyinprintInformPrintRestResponse(){
        super();
    }

    public InformPrintResponse getResponse() {
        return response;
    }

    public void setResponse(InformPrintResponse response) {
        this.response = response;
    }
}
