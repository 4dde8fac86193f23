/*
 * Extends RestResponseBase with a list of CustomerAccountDTO as payload. The list is kept by
 * reference and stays null until it is set.
 */
package com.taltevo.rest.finance;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListAccountSetNamesRestResponse extends RestResponseBase {

    private List<CustomerAccountDTO> response;
    public List<CustomerAccountDTO> getResponse() {
        return response;
    }

    public void setResponse(List<CustomerAccountDTO> response) {
        this.response = response;
    }
}
