/*
 * Response wrapper whose payload is a PortalPublishLogDTO from the portal package, even though
 * this class sits in the organization package. The payload stays null unless setResponse is
 * called.
 */
package com.taltevo.rest.organization;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.portal.PortalPublishLogDTO;

public class GetPortalPublishLogRestResponse extends RestResponseBase{

    private PortalPublishLogDTO response;

    public GetPortalPublishLogRestResponse() {
    }

    public PortalPublishLogDTO getResponse() {
        return response;
    }

    public void setResponse(PortalPublishLogDTO response) {
        this.response = response;
    }
}
