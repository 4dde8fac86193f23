/*
 * Extends RestResponseBase with a ListAccordReceivableDocumntsResponse payload. The empty
 * constructor adds nothing, so the payload stays null until setResponse is called.
 */
package com.taltevo.rest.finance;

import com.taltevo.rest.RestResponseBase;

public class ListAccordReceivableDocumntsRestResponse extends RestResponseBase {

    private ListAccordReceivableDocumntsResponse response;

    public ListAccordReceivableDocumntsRestResponse() {

    }
    

    public ListAccordReceivableDocumntsResponse getResponse() {
        return response;
    }

    public void setResponse(ListAccordReceivableDocumntsResponse response) {
        this.response = response;
    }
}
