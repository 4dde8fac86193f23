/*
 * Wraps a ListFinancialReceiptDocumntsByFeeResponse in a RestResponseBase subclass. The empty
 * no-argument constructor leaves the payload null until setResponse stores it by reference.
 */
package com.taltevo.rest.finance;

import com.taltevo.rest.RestResponseBase;

public class ListFianceReceiptDocumentsByFeeRestResponse extends
        RestResponseBase {
    private ListFinancialReceiptDocumntsByFeeResponse response;
    
    
    public ListFianceReceiptDocumentsByFeeRestResponse() {
        
    }


    public ListFinancialReceiptDocumntsByFeeResponse getResponse() {
        return response;
    }


    public void setResponse(ListFinancialReceiptDocumntsByFeeResponse response) {
        this.response = response;
    }
    
    
}
