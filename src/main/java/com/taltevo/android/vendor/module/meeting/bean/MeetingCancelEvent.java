package com.taltevo.android.vendor.module.meeting.bean;

/**
 * Names the cancelled reservation by id. The boxed id may be null.
 */
public class MeetingCancelEvent {
    private Long meetingReservationId;

    public MeetingCancelEvent(Long meetingReservationId) {
        this.meetingReservationId = meetingReservationId;
    }

    public Long getMeetingReservationId() {
        return meetingReservationId;
    }
}
