package com.taltevo.officeauto.rest.officeauto.meeting;

import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationSimpleDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * Holds a single MeetingReservationSimpleDTO, not a list, as the response payload; null until set.
 */
public class MeetingGetMeetingReservationSimpleInfoByTimeUnitRestResponse extends RestResponseBase {

    private MeetingReservationSimpleDTO response;

    public MeetingReservationSimpleDTO getResponse() {
        return response;
    }

    public void setResponse(MeetingReservationSimpleDTO response) {
        this.response = response;
    }
}
