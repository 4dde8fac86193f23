/*
 * Extends RestResponseBase with a list of FinanceDockingSystemInfoDTO as payload. The list is
 * stored and returned by reference, and stays null until it is set.
 */
package com.taltevo.rest.finance;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListDockingSystemInfosRestResponse extends RestResponseBase {

    private List<FinanceDockingSystemInfoDTO> response;    
    

    public List<FinanceDockingSystemInfoDTO> getResponse() {
        return response;
    }

    public void setResponse(List<FinanceDockingSystemInfoDTO> response) {
        this.response = response;
    }
}
