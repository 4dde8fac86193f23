package com.taltevo.android.vendor.module.meeting.bean;

import com.taltevo.officeauto.rest.meeting.record.MeetingRecordDetailInfoDTO;

/** Minutes created (0), updated (1) or deleted (2). */
public class MinutesEditEvent {
    private MeetingRecordDetailInfoDTO dto;
    private Long meetingRecordId;
    private Long meetingId;
    private int status;

    /**
     * For when only the ids are known. getDto then returns null.
     */
    public MinutesEditEvent(Long meetingRecordId, Long meetingId, int status) {
        this.meetingRecordId = meetingRecordId;
        this.meetingId = meetingId;
        this.status = status;
    }

    /**
     * The ids are read from the dto, so a null dto throws here. The event keeps the dto itself,
     * not a copy.
     */
    public MinutesEditEvent(MeetingRecordDetailInfoDTO dto, int status) {
        this.dto = dto;
        this.meetingRecordId = dto.getId();
        this.meetingId = dto.getMeetingReservationId();
        this.status = status;
    }

    public MeetingRecordDetailInfoDTO getDto() {
        return dto;
    }

    public Long getMeetingRecordId() {
        return meetingRecordId;
    }

    public Long getMeetingId() {
        return meetingId;
    }

    public int getStatus() {
        return status;
    }
}
