package com.taltevo.officeauto.rest.officeauto.meeting;

import com.taltevo.rest.RestResponseBase;

public class MeetingGetMeetingReservationDetailNoLogInRestResponse extends RestResponseBase {

    private mgmark.M_MeetingGetMeetingReservationDetailNoLogInRestResponse___response response;

    public mgmark.M_MeetingGetMeetingReservationDetailNoLogInRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_MeetingGetMeetingReservationDetailNoLogInRestResponse___response response) {
        this.response = response;
    }
}
