package com.taltevo.officeauto.rest.officeauto.meeting;

import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationDetailDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * Update returns the full MeetingReservationDetailDTO, the same type the detail and lock-time
 * responses carry.
 */
public class MeetingUpdateMeetingReservationRestResponse extends RestResponseBase {

    private MeetingReservationDetailDTO response;

    public MeetingReservationDetailDTO getResponse() {
        return response;
    }

    public void setResponse(MeetingReservationDetailDTO response) {
        this.response = response;
    }
}
