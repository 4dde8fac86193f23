package com.taltevo.android.oa.meeting.bean;

/**
 * 会议纪要编辑页的参数
 */
public class OAMinutesEditParameter {

    private Long organizationId;
    private Long meetingId;
    /**
     * All three ids are boxed and null until set; compare them with equals.
     */
    private Long meetingRecordId;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(Long meetingId) {
        this.meetingId = meetingId;
    }

    public Long getMeetingRecordId() {
        return meetingRecordId;
    }

    public void setMeetingRecordId(Long meetingRecordId) {
        this.meetingRecordId = meetingRecordId;
    }
}
