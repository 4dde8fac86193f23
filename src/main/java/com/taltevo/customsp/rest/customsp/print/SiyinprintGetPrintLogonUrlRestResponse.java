/*
 * Holds a GetPrintLogonUrlResponse as the payload of a RestResponseBase reply, exposed through a
 * plain getter and setter pair.
 */
package com.taltevo.customsp.rest.customsp.print;

import com.taltevo.rest.print.GetPrintLogonUrlResponse;
import com.taltevo.rest.RestResponseBase;

public class SiyinprintGetPrintLogonUrlRestResponse extends RestResponseBase {
    
    /**
     * Stays null until setResponse runs, because the constructor sets nothing here.
     */
    private GetPrintLogonUrlResponse response;
    
    public SiyinprintGetPrintLogonUrlRestResponse(){
        super();
    }

    public GetPrintLogonUrlResponse getResponse() {
        return response;
    }

    public void setResponse(GetPrintLogonUrlResponse response) {
        this.response = response;
    }
}
