package com.taltevo.aggregation.rest.aggregation;

import com.taltevo.rest.RestResponseBase;

/**
 * REST envelope carrying a PersonGetUserRelatedOrganizationsResponse, null until set.
 */
public class PersonGetUserRelatedOrganizationsRestResponse extends RestResponseBase {

    private PersonGetUserRelatedOrganizationsResponse response;

    public PersonGetUserRelatedOrganizationsResponse getResponse() {
        return response;
    }

    public void setResponse(PersonGetUserRelatedOrganizationsResponse response) {
        this.response = response;
    }
}
