package com.taltevo.officeauto.rest.meeting;

import com.taltevo.util.StringHelper;

/**
 * The reservation id is the only filter; it may be null since it is boxed.
 */
public class ListMeetingAskForLeaveRecordsCommand {

    private Long meetingReservationId;

    public Long getMeetingReservationId() {
        return meetingReservationId;
    }

    public void setMeetingReservationId(Long meetingReservationId) {
        this.meetingReservationId = meetingReservationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
