/*
 * Wraps a ListFinancialReceiptDocumntsByCustomerResponse in a RestResponseBase subclass. The
 * explicit no-argument constructor does nothing extra, so the payload stays null until setResponse
 * stores it by reference.
 */
package com.taltevo.rest.finance;

import com.taltevo.rest.RestResponseBase;

public class ListFianceReceiptDocumentsByCustomerRestResponse extends
        RestResponseBase {

    private ListFinancialReceiptDocumntsByCustomerResponse response;
    
    
    public ListFianceReceiptDocumentsByCustomerRestResponse() {
        
    }


    public ListFinancialReceiptDocumntsByCustomerResponse getResponse() {
        return response;
    }


    public void setResponse(
            ListFinancialReceiptDocumntsByCustomerResponse response) {
        this.response = response;
    }
    
}
