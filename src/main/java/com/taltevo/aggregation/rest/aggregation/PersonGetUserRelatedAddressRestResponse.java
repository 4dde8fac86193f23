package com.taltevo.aggregation.rest.aggregation;

import com.taltevo.rest.RestResponseBase;

/**
 * REST envelope carrying a PersonGetUserRelatedAddressResponse, null until set.
 */
public class PersonGetUserRelatedAddressRestResponse extends RestResponseBase {

    private PersonGetUserRelatedAddressResponse response;

    public PersonGetUserRelatedAddressResponse getResponse() {
        return response;
    }

    public void setResponse(PersonGetUserRelatedAddressResponse response) {
        this.response = response;
    }
}
