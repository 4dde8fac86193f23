package com.taltevo.officeauto.rest.officeauto.meeting;

import com.taltevo.officeauto.rest.meeting.room.ListMeetingRoomDetailInfoResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Payload ListMeetingRoomDetailInfoResponse is stored as given; the setter keeps the reference
 * without copying.
 */
public class MeetingListMeetingRoomDetailInfosByDayRestResponse extends RestResponseBase {

    private ListMeetingRoomDetailInfoResponse response;

    public ListMeetingRoomDetailInfoResponse getResponse() {
        return response;
    }

    public void setResponse(ListMeetingRoomDetailInfoResponse response) {
        this.response = response;
    }
}
