package com.taltevo.officeauto.rest.meeting.record;

import com.taltevo.officeauto.rest.meeting.MeetingAttachmentDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Carries both the record id and the reservation id; this class does not check that the record
 * belongs to that reservation.
 */
public class UpdateMeetingRecordCommand {

    private String content;
    /**
     * Lists are stored by reference, so later edits to the caller's list show here.
     */
    private List<MeetingAttachmentDTO> meetingAttachments;
    private Long meetingRecordId;
    private List<MeetingInvitationDTO> meetingRecordShareDTOS;
    private Long meetingReservationId;
    private Long organizationId;

    public void setContent(String content) {
        this.content = content;
    }

    public void setMeetingAttachments(List<MeetingAttachmentDTO> meetingAttachments) {
        this.meetingAttachments = meetingAttachments;
    }

    public void setMeetingRecordId(Long meetingRecordId) {
        this.meetingRecordId = meetingRecordId;
    }

    public void setMeetingRecordShareDTOS(List<MeetingInvitationDTO> meetingRecordShareDTOS) {
        this.meetingRecordShareDTOS = meetingRecordShareDTOS;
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
