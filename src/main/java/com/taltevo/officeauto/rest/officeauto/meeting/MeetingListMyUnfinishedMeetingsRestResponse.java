package com.taltevo.officeauto.rest.officeauto.meeting;

import com.taltevo.officeauto.rest.meeting.ListMyUnfinishedMeetingsResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Payload ListMyUnfinishedMeetingsResponse sits in response; no default is provided, so it starts
 * null.
 */
public class MeetingListMyUnfinishedMeetingsRestResponse extends RestResponseBase {

    private ListMyUnfinishedMeetingsResponse response;

    public ListMyUnfinishedMeetingsResponse getResponse() {
        return response;
    }

    public void setResponse(ListMyUnfinishedMeetingsResponse response) {
        this.response = response;
    }
}
