package com.taltevo.rest.announcement;

import com.taltevo.customsp.rest.announcement.AnnouncementDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * The payload type comes from the customsp package, not this one.
 */
public class GetAnnouncementRestResponse extends RestResponseBase {

    private AnnouncementDTO response;

    public AnnouncementDTO getResponse() {
        return response;
    }
}
