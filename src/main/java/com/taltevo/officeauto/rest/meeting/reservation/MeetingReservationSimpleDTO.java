package com.taltevo.officeauto.rest.meeting.reservation;

import com.taltevo.officeauto.rest.meeting.record.MeetingRecordDetailInfoDTO;
import com.taltevo.util.StringHelper;

public class MeetingReservationSimpleDTO {

    private CharSequence address;
    private Byte attachmentFlag;
    private Long creatorUid;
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
    private CharSequence onlineMeetingApp;
    private CharSequence onlineMeetingNO;
    private CharSequence showStatus;
    private CharSequence sourceRouterURL;
    private mgmark.M_MeetingReservationSimpleDTO__sourceType sourceType;
    private Long sponsorDetailId;
    private String sponsorName;
    private Long sponsorUserId;
    private Byte status;
    private String subject;

    public CharSequence getAddress() {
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

    public CharSequence getOnlineMeetingApp() {
        return onlineMeetingApp;
    }

    public CharSequence getOnlineMeetingNO() {
        return onlineMeetingNO;
    }

    public CharSequence getShowStatus() {
        return showStatus;
    }

    public CharSequence getSourceRouterURL() {
        return sourceRouterURL;
    }

    public mgmark.M_MeetingReservationSimpleDTO__sourceType getSourceType() {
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
