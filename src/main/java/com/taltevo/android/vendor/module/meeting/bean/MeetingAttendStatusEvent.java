package com.taltevo.android.vendor.module.meeting.bean;

import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;

/**
 * Pairs an attend status id with its invitation. The boxed id may be null.
 */
public class MeetingAttendStatusEvent {
    private Byte id;
    private MeetingInvitationDTO dto;

    public MeetingAttendStatusEvent(Byte id, MeetingInvitationDTO dto) {
        this.id = id;
        this.dto = dto;
    }

    public Byte getId() {
        return id;
    }

    public MeetingInvitationDTO getDto() {
        return dto;
    }
}
