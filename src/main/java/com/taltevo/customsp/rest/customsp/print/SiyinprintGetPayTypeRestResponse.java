/*
 * Pairs a RestResponseBase reply with a list of OrderPayTypeDTO entries as its payload.
 */
package com.taltevo.customsp.rest.customsp.print;

import com.taltevo.customsp.rest.print.OrderPayTypeDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class SiyinprintGetPayTypeRestResponse extends RestResponseBase {
    
    private List<OrderPayTypeDTO> response;
    
    public SiyinprintGetPayTypeRestResponse(){
        super();
    }

    public List<OrderPayTypeDTO> getResponse() {
        return response;
    }

    /**
     * Keeps the given list itself, so later changes to that list show through getResponse; a null
     * argument is stored as it is.
     */
    public void setResponse(List<OrderPayTypeDTO> response) {
        this.response = response;
    }
}
