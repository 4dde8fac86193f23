package com.taltevo.android.oa.meeting.bean;

/**
 * 会议室选择页的参数
 */
public class OAMeetingRoomSelectParameter {

    private Long organizationId;
    private Long sourceMeetingId;
    /**
     * A plain int, so it reads as 0 when unset; its values are not defined in this class.
     */
    private int type;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getSourceMeetingId() {
        return sourceMeetingId;
    }

    public void setSourceMeetingId(Long sourceMeetingId) {
        this.sourceMeetingId = sourceMeetingId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
