package com.taltevo.rest.announcement;

import com.taltevo.customsp.rest.announcement.ListAnnouncementResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Payload is a ListAnnouncementResponse object, not a bare list.
 */
public class ListAnnouncementRestResponse extends RestResponseBase {

    private ListAnnouncementResponse response;

    public ListAnnouncementResponse getResponse() {
        return response;
    }
}
