package com.taltevo.customsp.rest.customsp.yellowPage;

import com.taltevo.customsp.rest.yellowPage.ListServiceAllianceProvidersResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Carries a ListServiceAllianceProvidersResponse payload; the getter and setter pass the same
 * reference through without copying.
 */
public class YellowPageListServiceAllianceProvidersRestResponse extends RestResponseBase {

    private ListServiceAllianceProvidersResponse response;

    public ListServiceAllianceProvidersResponse getResponse() {
        return response;
    }

    public void setResponse(ListServiceAllianceProvidersResponse response) {
        this.response = response;
    }
}
