package com.taltevo.officeauto.rest.officeauto.meeting;

import com.taltevo.officeauto.rest.meeting.room.MeetingRoomDetailInfoDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * Payload is one MeetingRoomDetailInfoDTO in response; it stays null until set.
 */
public class MeetingGetMeetingRoomDetailInfoRestResponse extends RestResponseBase {

    private MeetingRoomDetailInfoDTO response;

    public MeetingRoomDetailInfoDTO getResponse() {
        return response;
    }

    public void setResponse(MeetingRoomDetailInfoDTO response) {
        this.response = response;
    }
}
