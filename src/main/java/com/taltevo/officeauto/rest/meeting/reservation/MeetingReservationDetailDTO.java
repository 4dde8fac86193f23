package com.taltevo.officeauto.rest.meeting.reservation;

import com.taltevo.officeauto.rest.meeting.AskForLeaveRecordDTO;
import com.taltevo.officeauto.rest.meeting.MeetingAttachmentDTO;
import com.taltevo.officeauto.rest.meeting.MeetingLeaveTypeDTO;
import com.taltevo.officeauto.rest.meeting.record.MeetingRecordDetailInfoDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Only meetingRecordDetailInfoDTO, meetingRoomSeatCount, showStatus and status have setters; every
 * other field is read-only through this class's methods. List getters hand back the stored list
 * itself, so changes made through them alter this object.
 */
public class MeetingReservationDetailDTO {

    private String address;
    private AskForLeaveRecordDTO askForLeaveRecord;
    private Byte attendConfirmFlag;
    private Byte attendFlag;
    /**
     * Distinct from meetingAttendStatusDTOS below despite the near-identical name; each has its
     * own getter and neither is derived from the other.
     */
    private List<MeetingAttendStatusDTO> attendMeetingStatusDTOS;
    private String bridetiaId;
    private String content;
    private String creatorName;
    /**
     * Holds a single invitation object that may be null on its own, whatever the invitation lists
     * contain; the same goes for manager.
     */
    private MeetingInvitationDTO curUserInvitationDTO;
    private Long expectBeginTimestamp;
    private Long expectEndTimestamp;
    private Long id;
    /**
     * Held as a String here, while UpdateMeetingReservationCommand carries the same name as a
     * Byte, so moving a value between the two needs a conversion.
     */
    private String isCreateFlowCase;
    /**
     * Null means no coordinate was given; 0.0 is a real latitude, so the wrapper type is what
     * tells the two apart.
     */
    private Double latitude;
    private Double longitude;
    private MeetingInvitationDTO manager;
    private List<MeetingAttachmentDTO> meetingAttachments;
    private List<MeetingAttendStatusDTO> meetingAttendStatusDTOS;
    private Long meetingDate;
    private List<MeetingInvitationDTO> meetingExternalInvitations;
    private List<MeetingInvitationDTO> meetingInvitationDTOS;
    private List<MeetingLeaveTypeDTO> meetingLeaveTypeDTOS;
    private String meetingLocation;
    /**
     * UpdateMeetingReservationCommand names its manager field meetingManagerDetailId instead, so
     * values are not copied across by matching names.
     */
    private Long meetingManagerUserId;
    private MeetingRecordDetailInfoDTO meetingRecordDetailInfoDTO;
    private Long meetingRoomId;
    private String meetingRoomName;
    private Integer meetingRoomSeatCount;
    private Long meetingSponsorDetailId;
    private String meetingSponsorName;
    private Long meetingSponsorUserId;
    private String memberNamesSummary;
    private String onlineMeetingApp;
    private String onlineMeetingNO;
    private Integer recordWordLimit;
    /**
     * The rental times sit beside expectBeginTimestamp and expectEndTimestamp as separate fields;
     * nothing here keeps them equal or checks that end follows start.
     */
    private Long rentalEndTime;
    private Long rentalStartTime;
    private String showStatus;
    private Long signInBeginTime;
    private Long signInEndTime;
    private Byte signInFlag;
    private String sourceRouterURL;
    private Long sourceId;
    private String sourceType;
    private Byte status;
    private String subject;

    public String getAddress() {
        return address;
    }

    public AskForLeaveRecordDTO getAskForLeaveRecord() {
        return askForLeaveRecord;
    }

    public Byte getAttendConfirmFlag() {
        return attendConfirmFlag;
    }

    public Byte getAttendFlag() {
        return attendFlag;
    }

    public List<MeetingAttendStatusDTO> getAttendMeetingStatusDTOS() {
        return attendMeetingStatusDTOS;
    }

    public String getBridetiaId() {
        return bridetiaId;
    }

    public String getContent() {
        return content;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public MeetingInvitationDTO getCurUserInvitationDTO() {
        return curUserInvitationDTO;
    }

    public Long getExpectBeginTimestamp() {
        return expectBeginTimestamp;
    }

    public Long getExpectEndTimestamp() {
        return expectEndTimestamp;
    }

    public Long getId() {
        return id;
    }

    public String getIsCreateFlowCase() {
        return isCreateFlowCase;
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

    public List<MeetingAttachmentDTO> getMeetingAttachments() {
        return meetingAttachments;
    }

    public List<MeetingAttendStatusDTO> getMeetingAttendStatusDTOS() {
        return meetingAttendStatusDTOS;
    }

    public Long getMeetingDate() {
        return meetingDate;
    }

    public List<MeetingInvitationDTO> getMeetingExternalInvitations() {
        return meetingExternalInvitations;
    }

    public List<MeetingInvitationDTO> getMeetingInvitationDTOS() {
        return meetingInvitationDTOS;
    }

    public List<MeetingLeaveTypeDTO> getMeetingLeaveTypeDTOS() {
        return meetingLeaveTypeDTOS;
    }

    public String getMeetingLocation() {
        return meetingLocation;
    }

    public Long getMeetingManagerUserId() {
        return meetingManagerUserId;
    }

    public MeetingRecordDetailInfoDTO getMeetingRecordDetailInfoDTO() {
        return meetingRecordDetailInfoDTO;
    }

    public void setMeetingRecordDetailInfoDTO(MeetingRecordDetailInfoDTO meetingRecordDetailInfoDTO) {
        this.meetingRecordDetailInfoDTO = meetingRecordDetailInfoDTO;
    }

    public Long getMeetingRoomId() {
        return meetingRoomId;
    }

    public String getMeetingRoomName() {
        return meetingRoomName;
    }

    public Integer getMeetingRoomSeatCount() {
        return meetingRoomSeatCount;
    }

    public void setMeetingRoomSeatCount(Integer meetingRoomSeatCount) {
        this.meetingRoomSeatCount = meetingRoomSeatCount;
    }

    public Long getMeetingSponsorDetailId() {
        return meetingSponsorDetailId;
    }

    public String getMeetingSponsorName() {
        return meetingSponsorName;
    }

    public Long getMeetingSponsorUserId() {
        return meetingSponsorUserId;
    }

    public String getMemberNamesSummary() {
        return memberNamesSummary;
    }

    public String getOnlineMeetingApp() {
        return onlineMeetingApp;
    }

    public String getOnlineMeetingNO() {
        return onlineMeetingNO;
    }

    public Integer getRecordWordLimit() {
        return recordWordLimit;
    }

    public Long getRentalEndTime() {
        return rentalEndTime;
    }

    public Long getRentalStartTime() {
        return rentalStartTime;
    }

    public String getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(String showStatus) {
        this.showStatus = showStatus;
    }

    public Long getSignInBeginTime() {
        return signInBeginTime;
    }

    public Long getSignInEndTime() {
        return signInEndTime;
    }

    public Byte getSignInFlag() {
        return signInFlag;
    }

    public String getSourceRouterURL() {
        return sourceRouterURL;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public String getSubject() {
        return subject;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
