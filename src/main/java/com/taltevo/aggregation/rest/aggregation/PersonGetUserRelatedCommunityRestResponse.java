package com.taltevo.aggregation.rest.aggregation;

import com.taltevo.rest.RestResponseBase;

public class PersonGetUserRelatedCommunityRestResponse extends RestResponseBase {

    private mgmark.M_PersonGetUserRelatedCommunityRestResponse___response response;

    public mgmark.M_PersonGetUserRelatedCommunityRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_PersonGetUserRelatedCommunityRestResponse___response response) {
        this.response = response;
    }
}
