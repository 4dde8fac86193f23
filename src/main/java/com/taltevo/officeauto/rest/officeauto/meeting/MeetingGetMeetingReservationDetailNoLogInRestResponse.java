package com.taltevo.officeauto.rest.officeauto.meeting;

import com.taltevo.rest.RestResponseBase;

/**
 * Untyped Object payload, unlike MeetingGetMeetingReservationDetailRestResponse; callers must
 * cast.
 */
public class MeetingGetMeetingReservationDetailNoLogInRestResponse extends RestResponseBase {

    private Object response;

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }
}
