/*
 * Wraps a ListCustomerServiceResponse in the RestResponseBase envelope, the same payload type that
 * ListBussinessCustomerServiceRestResponse carries.
 */
package com.taltevo.rest.servicehotline;

import com.taltevo.rest.RestResponseBase;

public class ListCustomerServiceRestResponse extends RestResponseBase {
    private ListCustomerServiceResponse response;

    public ListCustomerServiceResponse getResponse() {
        return response;
    }

    public void setResponse(ListCustomerServiceResponse response) {
        this.response = response;
    }
}
