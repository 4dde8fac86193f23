package com.taltevo.officeauto.rest.officeauto.meeting;

import com.taltevo.officeauto.rest.meeting.ListAttendStatusResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Same payload type as MeetingListAttendStatusRestResponse; only the class name differs.
 */
public class MeetingListAttendMeetingStatusRestResponse extends RestResponseBase {

    private ListAttendStatusResponse response;

    public ListAttendStatusResponse getResponse() {
        return response;
    }

    public void setResponse(ListAttendStatusResponse response) {
        this.response = response;
    }
}
