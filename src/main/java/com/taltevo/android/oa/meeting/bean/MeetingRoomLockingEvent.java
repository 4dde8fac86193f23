package com.taltevo.android.oa.meeting.bean;

import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationDetailDTO;

public class MeetingRoomLockingEvent {
    private MeetingReservationDetailDTO dto;

    public MeetingRoomLockingEvent(MeetingReservationDetailDTO dto) {
        this.dto = dto;
    }

    public MeetingReservationDetailDTO getDto() {
        return dto;
    }
}
