package com.taltevo.officeauto.rest.meeting.room;

import com.taltevo.util.StringHelper;

public class MeetingRoomReservationTimeDTO {

    /**
     * beginTime and endTime are independent nullable Longs; nothing here checks that beginTime is
     * before endTime.
     */
    private Long beginTime;
    private Long endTime;
    private Long meetingDate;
    private Long meetingReservationId;

    public Long getBeginTime() {
        return beginTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Long getMeetingDate() {
        return meetingDate;
    }

    public Long getMeetingReservationId() {
        return meetingReservationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
