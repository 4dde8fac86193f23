/*
 * Extends RestResponseBase with a ListAccountCodesResponse payload. The empty constructor adds
 * nothing, so the payload is null until setResponse stores it.
 */
package com.taltevo.rest.finance;

import com.taltevo.rest.RestResponseBase;

public class ListAccountCodesRestResponse extends RestResponseBase {

    private ListAccountCodesResponse response;

    public ListAccountCodesRestResponse() {

    }
    

    public ListAccountCodesResponse getResponse() {
        return response;
    }

    public void setResponse(ListAccountCodesResponse response) {
        this.response = response;
    }
}
