/*
 * Holds a service module app object as the typed body of a REST reply, in one field with a plain
 * getter and setter.
 */
package com.taltevo.customsp.rest.customsp.announcement;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.servicemoduleapp.ServiceModuleAppDTO;

public class AnnouncementGetAnnouncementAppRestResponse extends RestResponseBase {
    private ServiceModuleAppDTO response;

    public ServiceModuleAppDTO getResponse() {
        return response;
    }

    public void setResponse(ServiceModuleAppDTO response) {
        this.response = response;
    }
}
