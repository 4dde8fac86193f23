package com.taltevo.officeauto.rest.meeting.reservation;

import com.taltevo.officeauto.rest.meeting.record.MeetingRecordDetailInfoDTO;
import com.taltevo.util.StringHelper;

/**
 * Only attachmentFlag and subject have setters. The sponsor fields are named sponsorDetailId,
 * sponsorName and sponsorUserId here but meetingSponsor... in MeetingReservationDetailDTO, so
 * copying between the two by field name misses them.
 */
public class MeetingReservationSimpleDTO {

    private String address;
    /**
     * Null when never set, so reading it as a primitive needs a null check first.
     */
    private Byte attachmentFlag;
    private Long creatorUid;
    /**
     * Both expectBeginTime and expectBeginTimestamp are kept, as are the matching end fields; they
     * are separate values and nothing here derives one from the other.
     */
    private Long expectBeginTime;
    private Long expectBeginTimestamp;
    private Long expectEndTime;
    private Long expectEndTimestamp;
    private Long id;
    private Long meetingDate;
    private String meetingLocation;
    private Long meetingManagerUserId;
    private MeetingRecordDetailInfoDTO meetingRecordDetailInfoDTO;
    private String meetingRoomName;
    private String onlineMeetingApp;
    private String onlineMeetingNO;
    private String showStatus;
    private String sourceRouterURL;
    private String sourceType;
    private Long sponsorDetailId;
    private String sponsorName;
    private Long sponsorUserId;
    private Byte status;
    private String subject;

    public String getAddress() {
        return address;
    }

    public Byte getAttachmentFlag() {
        return attachmentFlag;
    }

    public void setAttachmentFlag(Byte attachmentFlag) {
        this.attachmentFlag = attachmentFlag;
    }

    public Long getCreatorUid() {
        return creatorUid;
    }

    public Long getExpectBeginTime() {
        return expectBeginTime;
    }

    public Long getExpectBeginTimestamp() {
        return expectBeginTimestamp;
    }

    public Long getExpectEndTime() {
        return expectEndTime;
    }

    public Long getExpectEndTimestamp() {
        return expectEndTimestamp;
    }

    public Long getId() {
        return id;
    }

    public Long getMeetingDate() {
        return meetingDate;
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

    public String getMeetingRoomName() {
        return meetingRoomName;
    }

    public String getOnlineMeetingApp() {
        return onlineMeetingApp;
    }

    public String getOnlineMeetingNO() {
        return onlineMeetingNO;
    }

    public String getShowStatus() {
        return showStatus;
    }

    public String getSourceRouterURL() {
        return sourceRouterURL;
    }

    public String getSourceType() {
        return sourceType;
    }

    public Long getSponsorDetailId() {
        return sponsorDetailId;
    }

    public String getSponsorName() {
        return sponsorName;
    }

    public Long getSponsorUserId() {
        return sponsorUserId;
    }

    public Byte getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
