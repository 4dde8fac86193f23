package com.taltevo.aggregation.rest.aggregation;

import com.taltevo.rest.RestResponseBase;

/**
 * REST envelope carrying a PersonGetUserRelatedCommunityResponse, null until set.
 */
public class PersonGetUserRelatedCommunityRestResponse extends RestResponseBase {

    private PersonGetUserRelatedCommunityResponse response;

    public PersonGetUserRelatedCommunityResponse getResponse() {
        return response;
    }

    public void setResponse(PersonGetUserRelatedCommunityResponse response) {
        this.response = response;
    }
}
