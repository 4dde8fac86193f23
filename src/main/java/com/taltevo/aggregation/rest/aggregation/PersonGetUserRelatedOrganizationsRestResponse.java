package com.taltevo.aggregation.rest.aggregation;

import com.taltevo.rest.RestResponseBase;

public class PersonGetUserRelatedOrganizationsRestResponse extends RestResponseBase {

    private mgmark.M_PersonGetUserRelatedOrganizationsRestResponse___response response;

    public mgmark.M_PersonGetUserRelatedOrganizationsRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_PersonGetUserRelatedOrganizationsRestResponse___response response) {
        this.response = response;
    }
}
