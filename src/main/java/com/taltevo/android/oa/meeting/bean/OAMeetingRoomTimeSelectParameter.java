package com.taltevo.android.oa.meeting.bean;

/**
 * 会议室时段选择的参数
 */
public class OAMeetingRoomTimeSelectParameter {

    private Long organizationId;
    private Long meetingRoomId;
    private String meetingRoomName;
    /**
     * Boxed, so it is null until set.
     */
    private Long meetingReservationId;
    /**
     * Primitive like endTimes, so it reads as 0 when unset.
     */
    private long startTimes;
    private long endTimes;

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

    public String getMeetingRoomName() {
        return meetingRoomName;
    }

    public void setMeetingRoomName(String meetingRoomName) {
        this.meetingRoomName = meetingRoomName;
    }

    public Long getMeetingReservationId() {
        return meetingReservationId;
    }

    public void setMeetingReservationId(Long meetingReservationId) {
        this.meetingReservationId = meetingReservationId;
    }

    public long getStartTimes() {
        return startTimes;
    }

    public void setStartTimes(long startTimes) {
        this.startTimes = startTimes;
    }

    /** The preselected end, 0 for none. */
    public long getEndTimes() {
        return endTimes;
    }

    public void setEndTimes(long endTimes) {
        this.endTimes = endTimes;
    }
}
