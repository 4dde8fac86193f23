package com.taltevo.officeauto.rest.meeting.room;

import com.taltevo.util.StringHelper;

import java.util.List;

public class MeetingRoomReservationDTO {

    /**
     * The same date is also carried on every MeetingRoomReservationTimeDTO inside; nothing here
     * keeps the two in step.
     */
    private Long meetingDate;
    private List<MeetingRoomReservationTimeDTO> reservationTimeDTOS;

    public Long getMeetingDate() {
        return meetingDate;
    }

    public List<MeetingRoomReservationTimeDTO> getReservationTimeDTOS() {
        return reservationTimeDTOS;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
