/*
 * Wraps an UnlockPrinterResponse as the payload of a RestResponseBase reply.
 */
package com.taltevo.customsp.rest.customsp.print;

import com.taltevo.customsp.rest.print.UnlockPrinterResponse;
import com.taltevo.rest.RestResponseBase;

public class SiyinprintUnlockPrinterRestResponse extends RestResponseBase {
    
    private UnlockPrinterResponse response;
    
    /**
     * Delegates only to the parent's no-argument constructor and leaves response null until
     * setResponse supplies it.
     */
    public SiyinprintUnlockPrinterRestResponse(){
        super();
    }

    public UnlockPrinterResponse getResponse() {
        return response;
    }

    public void setResponse(UnlockPrinterResponse response) {
        this.response = response;
    }
}
