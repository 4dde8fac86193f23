package com.taltevo.officeauto.rest.meeting.template;

import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;
import com.taltevo.officeauto.rest.meeting.MeetingAttachmentDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Setters only. The list fields are named attachments and invitations, whereas
 * UpdateMeetingReservationCommand uses meetingAttachments and meetingInvitations, so values do not
 * carry over between them by name. Lists are kept by reference, not copied.
 */
public class CreateOrUpdateMeetingTemplateCommand {

    private List<MeetingAttachmentDTO> attachments;
    /**
     * Coordinates stay null unless set; 0.0 is a real position, not an absent one.
     */
    private Double latitude;
    private Double longitude;
    private String address;
    private Byte attendConfirmFlag;
    private String content;
    private Byte coverFlag;
    /**
     * id and coverFlag are plain nullable fields; this class neither checks them nor links one to
     * the other.
     */
    private Long id;
    private List<MeetingInvitationDTO> invitations;
    private Long meetingConveneDetailId;
    private List<MeetingInvitationDTO> meetingExternalInvitations;
    private Long meetingManagerDetailId;
    private Long meetingRoomId;
    private String onlineMeetingApp;
    private String onlineMeetingNO;
    private Long organizationId;
    private String subject;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAttendConfirmFlag(Byte attendConfirmFlag) {
        this.attendConfirmFlag = attendConfirmFlag;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverFlag(Byte coverFlag) {
        this.coverFlag = coverFlag;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInvitations(List<MeetingInvitationDTO> invitations) {
        this.invitations = invitations;
    }

    public void setMeetingConveneDetailId(Long meetingConveneDetailId) {
        this.meetingConveneDetailId = meetingConveneDetailId;
    }

    public void setMeetingExternalInvitations(List<MeetingInvitationDTO> meetingExternalInvitations) {
        this.meetingExternalInvitations = meetingExternalInvitations;
    }

    public void setMeetingManagerDetailId(Long meetingManagerDetailId) {
        this.meetingManagerDetailId = meetingManagerDetailId;
    }

    public void setMeetingRoomId(Long meetingRoomId) {
        this.meetingRoomId = meetingRoomId;
    }

    public void setOnlineMeetingApp(String onlineMeetingApp) {
        this.onlineMeetingApp = onlineMeetingApp;
    }

    public void setOnlineMeetingNO(String onlineMeetingNO) {
        this.onlineMeetingNO = onlineMeetingNO;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setAttachments(List<MeetingAttachmentDTO> attachments) {
        this.attachments = attachments;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
