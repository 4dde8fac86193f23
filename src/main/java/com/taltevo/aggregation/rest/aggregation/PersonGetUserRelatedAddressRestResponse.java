package com.taltevo.aggregation.rest.aggregation;

import com.taltevo.rest.RestResponseBase;

public class PersonGetUserRelatedAddressRestResponse extends RestResponseBase {

    private mgmark.M_PersonGetUserRelatedAddressRestResponse___response response;

    public mgmark.M_PersonGetUserRelatedAddressRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_PersonGetUserRelatedAddressRestResponse___response response) {
        this.response = response;
    }
}
