package com.taltevo.officeauto.rest.meeting;

import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

public class EditAttendStatusCommand {

    private List<MeetingInvitationDTO> meetingInvitationDTOs;
    private Long meetingReservationId;
    private Long organizationId;

    /**
     * Keeps the caller's list by reference, not a copy; an empty or null list is stored as given.
     */
    public void setMeetingInvitationDTOs(List<MeetingInvitationDTO> meetingInvitationDTOs) {
        this.meetingInvitationDTOs = meetingInvitationDTOs;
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
