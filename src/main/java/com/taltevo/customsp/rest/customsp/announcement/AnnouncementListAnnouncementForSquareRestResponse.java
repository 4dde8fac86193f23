/*
 * Holds service container content as the typed body of a REST reply for the square listing, in one
 * field with a getter and setter.
 */
package com.taltevo.customsp.rest.customsp.announcement;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.launchpadbase.servicecontainer.ServiceContainerContentDTO;

public class AnnouncementListAnnouncementForSquareRestResponse extends RestResponseBase {
    private ServiceContainerContentDTO response;

    public ServiceContainerContentDTO getResponse() {
        return response;
    }

    public void setResponse(ServiceContainerContentDTO response) {
        this.response = response;
    }
}
