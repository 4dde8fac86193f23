package com.taltevo.officeauto.rest.meeting.reservation;

import com.taltevo.officeauto.rest.meeting.MeetingAttachmentDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Setters only; no getter is declared. Lists are stored by reference, so a caller that modifies
 * meetingAttachments or either invitation list after setting it changes what this command holds.
 */
public class UpdateMeetingReservationCommand {

    /**
     * Coordinates are nullable Doubles; leaving them null is distinct from sending 0.0, which is a
     * valid position.
     */
    private Double latitude;
    private Double longitude;
    private Long accessControlBeginTime;
    private Long accessControlEndTime;
    private String address;
    private Byte attendConfirmFlag;
    /**
     * Nothing here checks that beginTimestamp is before endTimestamp, or that the sign-in and
     * access-control windows fall inside that range.
     */
    private Long beginTimestamp;
    private String bridetiaId;
    private String content;
    private Long endTimestamp;
    /**
     * A Byte here but a String under the same name in MeetingReservationDetailDTO.
     */
    private Byte isCreateFlowCase;
    private List<MeetingAttachmentDTO> meetingAttachments;
    private List<MeetingInvitationDTO> meetingExternalInvitations;
    private List<MeetingInvitationDTO> meetingInvitations;
    private Long meetingManagerDetailId;
    private Long meetingReservationId;
    private Long meetingRoomId;
    private String onlineMeetingApp;
    private String onlineMeetingNO;
    private Long organizationId;
    private Long signInBeginTime;
    private Long signInEndTime;
    /**
     * The flag and the sign-in window are set separately and nothing links them, so a window can
     * be present while the flag is null.
     */
    private Byte signInFlag;
    private Long sourceId;
    private String sourceType;
    private Long sponsorDetailId;
    private String subject;

    public void setAccessControlBeginTime(Long accessControlBeginTime) {
        this.accessControlBeginTime = accessControlBeginTime;
    }

    public void setAccessControlEndTime(Long accessControlEndTime) {
        this.accessControlEndTime = accessControlEndTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAttendConfirmFlag(Byte attendConfirmFlag) {
        this.attendConfirmFlag = attendConfirmFlag;
    }

    public void setBeginTimestamp(Long beginTimestamp) {
        this.beginTimestamp = beginTimestamp;
    }

    public void setBridetiaId(String bridetiaId) {
        this.bridetiaId = bridetiaId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEndTimestamp(Long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setIsCreateFlowCase(Byte isCreateFlowCase) {
        this.isCreateFlowCase = isCreateFlowCase;
    }

    public void setMeetingAttachments(List<MeetingAttachmentDTO> meetingAttachments) {
        this.meetingAttachments = meetingAttachments;
    }

    public void setMeetingExternalInvitations(List<MeetingInvitationDTO> meetingExternalInvitations) {
        this.meetingExternalInvitations = meetingExternalInvitations;
    }

    public void setMeetingInvitations(List<MeetingInvitationDTO> meetingInvitations) {
        this.meetingInvitations = meetingInvitations;
    }

    public void setMeetingManagerDetailId(Long meetingManagerDetailId) {
        this.meetingManagerDetailId = meetingManagerDetailId;
    }

    public void setMeetingReservationId(Long meetingReservationId) {
        this.meetingReservationId = meetingReservationId;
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

    public void setSignInBeginTime(Long signInBeginTime) {
        this.signInBeginTime = signInBeginTime;
    }

    public void setSignInEndTime(Long signInEndTime) {
        this.signInEndTime = signInEndTime;
    }

    public void setSignInFlag(Byte signInFlag) {
        this.signInFlag = signInFlag;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setSponsorDetailId(Long sponsorDetailId) {
        this.sponsorDetailId = sponsorDetailId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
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
