package com.taltevo.officeauto.rest.meeting.record;

import com.taltevo.util.StringHelper;

public class MeetingRecordSimpleInfoDTO {

    /**
     * An Integer flag rather than a boolean, so it may be null or any int.
     */
    private Integer attachmentFlag;
    private Long meetingRecordId;
    private Long receiveTime;
    private String recorderName;
    /**
     * Kept apart from summary; this class derives neither from the other.
     */
    private String showTitle;
    private String summary;

    public Integer getAttachmentFlag() {
        return attachmentFlag;
    }

    public Long getMeetingRecordId() {
        return meetingRecordId;
    }

    public Long getReceiveTime() {
        return receiveTime;
    }

    public String getRecorderName() {
        return recorderName;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public String getSummary() {
        return summary;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
