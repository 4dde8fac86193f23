package com.taltevo.customsp.rest.customsp.yellowPage;

import com.taltevo.customsp.rest.yellowPage.ServiceAllianceListResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * The enterprise listing reuses ServiceAllianceListResponse as its payload type; null until set.
 */
public class YellowPageListServiceAllianceEnterpriseRestResponse extends RestResponseBase {

    private ServiceAllianceListResponse response;

    public ServiceAllianceListResponse getResponse() {
        return response;
    }

    public void setResponse(ServiceAllianceListResponse response) {
        this.response = response;
    }
}
