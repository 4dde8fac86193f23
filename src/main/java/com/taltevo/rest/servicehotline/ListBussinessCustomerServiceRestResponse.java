/*
 * Puts a ListCustomerServiceResponse into the RestResponseBase envelope, the same payload type
 * that ListCustomerServiceRestResponse carries.
 */
package com.taltevo.rest.servicehotline;

import com.taltevo.rest.RestResponseBase;

public class ListBussinessCustomerServiceRestResponse extends RestResponseBase {
    private ListCustomerServiceResponse response;

    public ListCustomerServiceResponse getResponse() {
        return response;
    }

    public void setResponse(ListCustomerServiceResponse response) {
        this.response = response;
    }
}
