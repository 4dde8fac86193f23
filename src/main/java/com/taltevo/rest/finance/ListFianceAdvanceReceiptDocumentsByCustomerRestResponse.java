/*
 * Wraps a ListFinancialAdvanceDocumntsByCustomerResponse in a RestResponseBase subclass. The
 * explicit no-argument constructor does nothing extra, so the payload stays null until setResponse
 * stores it by reference.
 */
package com.taltevo.rest.finance;

import com.taltevo.rest.RestResponseBase;

public class ListFianceAdvanceReceiptDocumentsByCustomerRestResponse extends
        RestResponseBase {
    private ListFinancialAdvanceDocumntsByCustomerResponse response;
    
    
    public ListFianceAdvanceReceiptDocumentsByCustomerRestResponse() {
        
    }


    public ListFinancialAdvanceDocumntsByCustomerResponse getResponse() {
        return response;
    }


    public void setResponse(
            ListFinancialAdvanceDocumntsByCustomerResponse response) {
        this.response = response;
    }
}
