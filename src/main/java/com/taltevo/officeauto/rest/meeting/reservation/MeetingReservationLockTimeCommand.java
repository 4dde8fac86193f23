package com.taltevo.officeauto.rest.meeting.reservation;

import com.taltevo.util.StringHelper;

/**
 * No getters are declared, so toString is the only method here that exposes the values. The
 * beginTime/endTime and beginTimestamp/endTimestamp pairs are stored independently, and nothing
 * here checks that begin precedes end.
 */
public class MeetingReservationLockTimeCommand {

    private Long beginTime;
    private Long beginTimestamp;
    private Long endTime;
    private Long endTimestamp;
    private Long meetingDate;
    private Long meetingReservationId;
    private Long meetingRoomId;
    private Long organizationId;

    public void setBeginTime(Long beginTime) {
        this.beginTime = beginTime;
    }

    public void setBeginTimestamp(Long beginTimestamp) {
        this.beginTimestamp = beginTimestamp;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setEndTimestamp(Long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setMeetingDate(Long meetingDate) {
        this.meetingDate = meetingDate;
    }

    public void setMeetingReservationId(Long meetingReservationId) {
        this.meetingReservationId = meetingReservationId;
    }

    public void setMeetingRoomId(Long meetingRoomId) {
        this.meetingRoomId = meetingRoomId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
