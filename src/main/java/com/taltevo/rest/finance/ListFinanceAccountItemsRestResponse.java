/*
 * Extends RestResponseBase with a ListFinanceAccountItemsResponse payload, which stays null until
 * setResponse stores it by reference.
 */
package com.taltevo.rest.finance;

import com.taltevo.rest.RestResponseBase;

public class ListFinanceAccountItemsRestResponse extends RestResponseBase {
    private ListFinanceAccountItemsResponse response;

    public ListFinanceAccountItemsResponse getResponse() {
        return response;
    }

    public void setResponse(ListFinanceAccountItemsResponse response) {
        this.response = response;
    }
}
