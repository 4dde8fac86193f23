package com.taltevo.officeauto.rest.meeting;

import com.taltevo.util.StringHelper;

/**
 * Names the leave by record id as well as by reservation and organization; this class does not
 * check that they agree.
 */
public class CancelLeaveCommand {

    private Long meetingReservationId;
    private Long organizationId;
    private Long askForLeaveRecordId;

    public void setAskForLeaveRecordId(Long askForLeaveRecordId) {
        this.askForLeaveRecordId = askForLeaveRecordId;
    }

    public void setMeetingReservationId(Long meetingReservationId) {
        this.meetingReservationId = meetingReservationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
