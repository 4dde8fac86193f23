package com.taltevo.customsp.rest.customsp.yellowPage;

import com.taltevo.customsp.rest.yellowPage.ServiceAllianceDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * Carries a single ServiceAllianceDTO as the payload; the field stays null until set.
 */
public class YellowPageGetServiceAllianceRestResponse extends RestResponseBase {

    private ServiceAllianceDTO response;

    public ServiceAllianceDTO getResponse() {
        return response;
    }

    public void setResponse(ServiceAllianceDTO response) {
        this.response = response;
    }
}
