/*
 * Pairs a RestResponseBase reply with a list of ListBizPayeeAccountDTO entries as its payload.
 */
package com.taltevo.customsp.rest.customsp.print;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.order.ListBizPayeeAccountDTO;

import java.util.List;

public class SiyinprintListPayeeAccountRestResponse extends RestResponseBase {
    
    /**
     * The list is stored and returned by reference; it may be null, empty or hold duplicates,
     * since nothing here checks it.
     */
    private List<ListBizPayeeAccountDTO> response;
    
    public SiyinprintListPayeeAccountRestResponse(){
        super();
    }

    public List<ListBizPayeeAccountDTO> getResponse() {
        return response;
    }

    public void setResponse(List<ListBizPayeeAccountDTO> response) {
        this.response = response;
    }
}
