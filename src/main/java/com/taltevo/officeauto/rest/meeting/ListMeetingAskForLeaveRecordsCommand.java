package com.taltevo.officeauto.rest.meeting;

import com.taltevo.util.StringHelper;

public class ListMeetingAskForLeaveRecordsCommand {

    private mgmark.M_ListMeetingAskForLeaveRecordsCommand__meetingReservationId meetingReservationId;

    public void setMeetingReservationId(mgmark.M_ListMeetingAskForLeaveRecordsCommand__meetingReservationId meetingReservationId) {
        this.meetingReservationId = meetingReservationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
