package com.taltevo.customsp.rest.customsp.yellowPage;

import com.taltevo.customsp.rest.yellowPage.ServiceAllianceDisplayModeDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * The payload is one ServiceAllianceDisplayModeDTO; the field stays null until setResponse is
 * called.
 */
public class YellowPageGetServiceAllianceDisplayModeRestResponse extends RestResponseBase {

    private ServiceAllianceDisplayModeDTO response;

    public ServiceAllianceDisplayModeDTO getResponse() {
        return response;
    }

    public void setResponse(ServiceAllianceDisplayModeDTO response) {
        this.response = response;
    }
}
