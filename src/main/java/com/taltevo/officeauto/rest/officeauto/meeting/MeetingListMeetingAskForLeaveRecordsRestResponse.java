package com.taltevo.officeauto.rest.officeauto.meeting;

import com.taltevo.rest.RestResponseBase;

public class MeetingListMeetingAskForLeaveRecordsRestResponse extends RestResponseBase {

    private mgmark.M_MeetingListMeetingAskForLeaveRecordsRestResponse___response response;

    public mgmark.M_MeetingListMeetingAskForLeaveRecordsRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_MeetingListMeetingAskForLeaveRecordsRestResponse___response response) {
        this.response = response;
    }
}
