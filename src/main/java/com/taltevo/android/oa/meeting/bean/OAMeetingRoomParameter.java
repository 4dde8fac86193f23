package com.taltevo.android.oa.meeting.bean;

/**
 * 会议室详情页的参数
 */
public class OAMeetingRoomParameter {

    /**
     * The ids are boxed and may be null; compare them with equals.
     */
    private Long organizationId;
    private Long meetingRoomId;
    private Long meetingId;
    /**
     * Primitive, so it reads as 0 when unset.
     */
    private long startTimes;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getMeetingRoomId() {
        return meetingRoomId;
    }

    public void setMeetingRoomId(Long meetingRoomId) {
        this.meetingRoomId = meetingRoomId;
    }

    public Long getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(Long meetingId) {
        this.meetingId = meetingId;
    }

    public long getStartTimes() {
        return startTimes;
    }

    public void setStartTimes(long startTimes) {
        this.startTimes = startTimes;
    }
}
