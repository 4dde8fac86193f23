/*
 * Places a ListUserIdsFromCustomerServiceResponse in the RestResponseBase envelope, adding only
 * the response field and its getter and setter.
 */
package com.taltevo.rest.servicehotline;

import com.taltevo.rest.RestResponseBase;

public class ListUserIdsFromCustomerServiceRestResponse extends RestResponseBase {
    private ListUserIdsFromCustomerServiceResponse response;

    public ListUserIdsFromCustomerServiceResponse getResponse() {
        return response;
    }

    public void setResponse(ListUserIdsFromCustomerServiceResponse response) {
        this.response = response;
    }
}
