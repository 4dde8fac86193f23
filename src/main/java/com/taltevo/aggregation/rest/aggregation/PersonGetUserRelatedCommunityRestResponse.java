package com.taltevo.aggregation.rest.aggregation;

import com.taltevo.rest.RestResponseBase;

public class PersonGetUserRelatedCommunityRestResponse extends RestResponseBase {

    private Object response;

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }
}
