package com.taltevo.officeauto.rest.officeauto.meeting;

import com.taltevo.officeauto.rest.meeting.reservation.ListMyMeetingsResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Carries a ListMyMeetingsResponse from the reservation package; null until set.
 */
public class MeetingListMyMeetingsRestResponse extends RestResponseBase {

    private ListMyMeetingsResponse response;

    public ListMyMeetingsResponse getResponse() {
        return response;
    }

    public void setResponse(ListMyMeetingsResponse response) {
        this.response = response;
    }
}
