/*
 * Holds one page of the announcement listing as the typed body of a REST reply, stored in one
 * field with a getter and setter.
 */
package com.taltevo.customsp.rest.customsp.announcement;

import com.taltevo.customsp.rest.announcement.ListAnnouncementResponse;
import com.taltevo.rest.RestResponseBase;

public class AnnouncementListAnnouncementRestResponse extends RestResponseBase {
    private ListAnnouncementResponse response;

    public ListAnnouncementResponse getResponse() {
        return response;
    }

    public void setResponse(ListAnnouncementResponse response) {
        this.response = response;
    }
}
