package com.taltevo.officeauto.rest.meeting.record;

import com.taltevo.officeauto.rest.meeting.MeetingAttachmentDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingAttendStatusDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Getters only; in plain Java every field, including the three lists, stays null.
 */
public class MeetingRecordDetailInfoDTO {

    /**
     * Begin and end timestamps are separate Longs; nothing here checks their order or unit.
     */
    private Long beginTimestamp;
    private String content;
    private Long endTimestamp;
    private Long id;
    private List<MeetingAttachmentDTO> meetingAttachments;
    private List<MeetingAttendStatusDTO> meetingAttendStatusDTOS;
    /**
     * Manager and sponsor are separate user ids and may be equal or null.
     */
    private Long meetingManagerUserId;
    private List<MeetingInvitationDTO> meetingRecordShareDTOS;
    private Long meetingReservationId;
    private Long meetingSponsorUserId;
    /**
     * A ready-made summary string, kept apart from meetingAttendStatusDTOS and not derived from it
     * here.
     */
    private String memberNamesSummary;
    private Long operateDateTime;
    private String operatorName;
    /**
     * Boxed Integer: null means no limit value was set; nothing here applies the limit to content.
     */
    private Integer recordWordLimit;
    private String subject;

    public Long getBeginTimestamp() {
        return beginTimestamp;
    }

    public String getContent() {
        return content;
    }

    public Long getEndTimestamp() {
        return endTimestamp;
    }

    public Long getId() {
        return id;
    }

    public List<MeetingAttachmentDTO> getMeetingAttachments() {
        return meetingAttachments;
    }

    public List<MeetingAttendStatusDTO> getMeetingAttendStatusDTOS() {
        return meetingAttendStatusDTOS;
    }

    public Long getMeetingManagerUserId() {
        return meetingManagerUserId;
    }

    public List<MeetingInvitationDTO> getMeetingRecordShareDTOS() {
        return meetingRecordShareDTOS;
    }

    public Long getMeetingReservationId() {
        return meetingReservationId;
    }

    public Long getMeetingSponsorUserId() {
        return meetingSponsorUserId;
    }

    public String getMemberNamesSummary() {
        return memberNamesSummary;
    }

    public Long getOperateDateTime() {
        return operateDateTime;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public Integer getRecordWordLimit() {
        return recordWordLimit;
    }

    public String getSubject() {
        return subject;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
