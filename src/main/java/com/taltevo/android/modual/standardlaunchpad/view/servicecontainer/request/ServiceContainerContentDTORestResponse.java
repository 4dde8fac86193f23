package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.request;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.launchpadbase.servicecontainer.ServiceContainerContentDTO;

/**
 * The parsed body of GetServiceContentRequest: the container's cards and its "more" router.
 */
public class ServiceContainerContentDTORestResponse extends RestResponseBase {

    private ServiceContainerContentDTO response;

    public ServiceContainerContentDTO getResponse() {
        return response;
    }

    public void setResponse(ServiceContainerContentDTO response) {
        this.response = response;
    }
}
