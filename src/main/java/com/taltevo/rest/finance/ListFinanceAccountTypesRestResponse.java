/*
 * Extends RestResponseBase with a list of FinanceAccountTypeDTO as payload. The list is stored by
 * reference and stays null until it is set.
 */
package com.taltevo.rest.finance;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListFinanceAccountTypesRestResponse extends RestResponseBase {

    private List<FinanceAccountTypeDTO> response;
    public List<FinanceAccountTypeDTO> getResponse() {
        return response;
    }

    public void setResponse(List<FinanceAccountTypeDTO> response) {
        this.response = response;
    }
}
