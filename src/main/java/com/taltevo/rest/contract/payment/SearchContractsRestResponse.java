/*
 * Response envelope built on RestResponseBase whose payload is one ListContractsResponse; the
 * empty constructor leaves it null until setResponse assigns it.
 */
package com.taltevo.rest.contract.payment;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.contract.ListContractsResponse;

public class SearchContractsRestResponse extends RestResponseBase {
    private ListContractsResponse response;

    public SearchContractsRestResponse() {
    }

    public ListContractsResponse getResponse() {
        return response;
    }

    public void setResponse(ListContractsResponse response) {
        this.response = response;
    }
}
