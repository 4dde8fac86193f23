/*
 * Extends RestResponseBase with a list of AccountSetDTO as payload. The list is held by reference
 * and is null until it is set.
 */
package com.taltevo.rest.finance;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListCustomerAccountRestResponse extends RestResponseBase {

    private List<AccountSetDTO> response;
    public List<AccountSetDTO> getResponse() {
        return response;
    }

    public void setResponse(List<AccountSetDTO> response) {
        this.response = response;
    }
}
