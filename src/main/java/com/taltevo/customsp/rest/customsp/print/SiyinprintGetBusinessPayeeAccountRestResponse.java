/*
 * Pairs a RestResponseBase reply with one BusinessPayeeAccountDTO payload; getResponse returns the
 * same object that setResponse stored, not a copy.
 */
package com.taltevo.customsp.rest.customsp.print;

import com.taltevo.customsp.rest.print.BusinessPayeeAccountDTO;
import com.taltevo.rest.RestResponseBase;

public class SiyinprintGetBusinessPayeeAccountRestResponse extends RestResponseBase {
    
    private BusinessPayeeAccountDTO response;
    
    /**
     * Runs only the no-argument parent constructor, so response starts null.
     */
    public SiyinprintGetBusinessPayeeAccountRestResponse(){
        super();
    }

    public BusinessPayeeAccountDTO getResponse() {
        return response;
    }

    public void setResponse(BusinessPayeeAccountDTO response) {
        this.response = response;
    }
}
