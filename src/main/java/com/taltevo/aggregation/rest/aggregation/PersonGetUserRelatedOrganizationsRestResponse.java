package com.taltevo.aggregation.rest.aggregation;

import com.taltevo.rest.RestResponseBase;

public class PersonGetUserRelatedOrganizationsRestResponse extends RestResponseBase {

    private Object response;

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }
}
