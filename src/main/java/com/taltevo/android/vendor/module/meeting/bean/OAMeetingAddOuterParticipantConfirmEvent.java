package com.taltevo.android.vendor.module.meeting.bean;

import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;
import java.util.List;

/**
 * Carries the chosen external invitations with a request code, so a receiver can match them to its
 * own request. The list is held, not copied.
 */
public class OAMeetingAddOuterParticipantConfirmEvent {
    private int requestCode;
    private List<MeetingInvitationDTO> meetingExternalInvitations;

    public OAMeetingAddOuterParticipantConfirmEvent(int requestCode, List<MeetingInvitationDTO> meetingExternalInvitations) {
        this.requestCode = requestCode;
        this.meetingExternalInvitations = meetingExternalInvitations;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public List<MeetingInvitationDTO> getMeetingExternalInvitations() {
        return meetingExternalInvitations;
    }
}
