package com.taltevo.officeauto.rest.meeting.template;

import com.taltevo.officeauto.rest.meeting.MeetingAttachmentDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Only seatCount has a setter. List getters return the stored lists themselves, so callers that
 * modify them change this object.
 */
public class MeetingTemplateDTO {

    private String address;
    private List<MeetingAttachmentDTO> attachments;
    private Byte attendConfirmFlag;
    private String bridetiaId;
    private String content;
    private MeetingInvitationDTO currentUser;
    private Long id;
    /**
     * invitationCount and invitationNames are separate fields from the invitations list; nothing
     * here computes them from it, so they can disagree with it.
     */
    private Integer invitationCount;
    private String invitationNames;
    private List<MeetingInvitationDTO> invitations;
    private Double latitude;
    private Double longitude;
    private MeetingInvitationDTO manager;
    /**
     * Stored alongside the manager object and not read from it, so the two can differ.
     */
    private String managerName;
    private MeetingInvitationDTO meetingConveneUser;
    private List<MeetingInvitationDTO> meetingExternalInvitations;
    private Long meetingRoomId;
    private String meetingRoomName;
    private String onlineMeetingApp;
    private String onlineMeetingNO;
    private Integer seatCount;
    private String subject;

    public String getAddress() {
        return address;
    }

    public List<MeetingAttachmentDTO> getAttachments() {
        return attachments;
    }

    public Byte getAttendConfirmFlag() {
        return attendConfirmFlag;
    }

    public String getBridetiaId() {
        return bridetiaId;
    }

    public String getContent() {
        return content;
    }

    public MeetingInvitationDTO getCurrentUser() {
        return currentUser;
    }

    public Long getId() {
        return id;
    }

    public Integer getInvitationCount() {
        return invitationCount;
    }

    public String getInvitationNames() {
        return invitationNames;
    }

    public List<MeetingInvitationDTO> getInvitations() {
        return invitations;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public MeetingInvitationDTO getManager() {
        return manager;
    }

    public String getManagerName() {
        return managerName;
    }

    public MeetingInvitationDTO getMeetingConveneUser() {
        return meetingConveneUser;
    }

    public List<MeetingInvitationDTO> getMeetingExternalInvitations() {
        return meetingExternalInvitations;
    }

    public Long getMeetingRoomId() {
        return meetingRoomId;
    }

    public String getMeetingRoomName() {
        return meetingRoomName;
    }

    public String getOnlineMeetingApp() {
        return onlineMeetingApp;
    }

    public String getOnlineMeetingNO() {
        return onlineMeetingNO;
    }

    public Integer getSeatCount() {
        return seatCount;
    }

    public void setSeatCount(Integer seatCount) {
        this.seatCount = seatCount;
    }

    public String getSubject() {
        return subject;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
