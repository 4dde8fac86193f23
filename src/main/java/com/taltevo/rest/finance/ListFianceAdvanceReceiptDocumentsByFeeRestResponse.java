/*
 * Wraps a ListFinancialAdvanceDocumntsByFeeResponse in a RestResponseBase subclass. The explicit
 * no-argument constructor does no work, so the payload remains null until setResponse stores it by
 * reference.
 */
package com.taltevo.rest.finance;

import com.taltevo.rest.RestResponseBase;

public class ListFianceAdvanceReceiptDocumentsByFeeRestResponse extends
        RestResponseBase {

    private ListFinancialAdvanceDocumntsByFeeResponse response;
    
    
    public ListFianceAdvanceReceiptDocumentsByFeeRestResponse() {
        
    }


    public ListFinancialAdvanceDocumntsByFeeResponse getResponse() {
        return response;
    }


    public void setResponse(ListFinancialAdvanceDocumntsByFeeResponse response) {
        this.response = response;
    }

    
}
