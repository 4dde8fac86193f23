package com.taltevo.officeauto.rest.meeting.reservation;

import com.taltevo.util.StringHelper;

/**
 * Carries only the reservation and organization ids; both are boxed and may be null.
 */
public class AbandonMeetingReservationLockTimeCommand {

    private Long meetingReservationId;
    private Long organizationId;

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
