package com.taltevo.officeauto.rest.officeauto.meeting;

import com.taltevo.rest.RestResponseBase;

public class MeetingListMyUnfinishedMeetingsRestResponse extends RestResponseBase {

    private mgmark.M_MeetingListMyUnfinishedMeetingsRestResponse___response response;

    public mgmark.M_MeetingListMyUnfinishedMeetingsRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_MeetingListMyUnfinishedMeetingsRestResponse___response response) {
        this.response = response;
    }
}
