/*
 * Extends RestResponseBase with a list of FinancialReceivableDocumentDTO items as payload. The
 * list is stored and returned by reference, and stays null until setResponse is called.
 */
package com.taltevo.rest.finance;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListCustomerNamesRestResponse extends RestResponseBase {

    private List<FinancialReceivableDocumentDTO> response;
    public List<FinancialReceivableDocumentDTO> getResponse() {
        return response;
    }

    public void setResponse(List<FinancialReceivableDocumentDTO> response) {
        this.response = response;
    }
}
