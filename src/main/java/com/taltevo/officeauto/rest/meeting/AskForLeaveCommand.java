package com.taltevo.officeauto.rest.meeting;

import com.taltevo.util.StringHelper;

public class AskForLeaveCommand {

    /**
     * Kept as a raw Byte; nothing here checks it against MeetingLeaveType, so any value, or null,
     * is accepted.
     */
    private Byte leaveType;
    /**
     * Stored apart from leaveType; this class does not keep the two consistent.
     */
    private String leaveTypeName;
    private Long meetingReservationId;
    private Long organizationId;
    private String reason;

    public Byte getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(Byte leaveType) {
        this.leaveType = leaveType;
    }

    public String getLeaveTypeName() {
        return leaveTypeName;
    }

    public void setLeaveTypeName(String leaveTypeName) {
        this.leaveTypeName = leaveTypeName;
    }

    public Long getMeetingReservationId() {
        return meetingReservationId;
    }

    public void setMeetingReservationId(Long meetingReservationId) {
        this.meetingReservationId = meetingReservationId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
