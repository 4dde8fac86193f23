/*
 * Wraps a ListUserAddressResponse as the payload of a RestResponseBase envelope, adding only a
 * getter and setter for that single response field.
 */
package com.taltevo.rest.servicehotline;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.ListUserAddressResponse;

public class ListActiveUserAddressRestResponse extends RestResponseBase {
    private ListUserAddressResponse response;

    public ListUserAddressResponse getResponse() {
        return response;
    }

    public void setResponse(ListUserAddressResponse response) {
        this.response = response;
    }
}
