/*
 * Holds a single announcement as the typed body of a REST reply, in one field read and written
 * through a getter and setter.
 */
package com.taltevo.customsp.rest.customsp.announcement;

import com.taltevo.customsp.rest.announcement.AnnouncementDTO;
import com.taltevo.rest.RestResponseBase;

public class AnnouncementGetAnnouncementRestResponse extends RestResponseBase {
    private AnnouncementDTO response;

    public AnnouncementDTO getResponse() {
        return response;
    }

    public void setResponse(AnnouncementDTO response) {
        this.response = response;
    }
}
