package com.taltevo.officeauto.rest.meeting.record;

import com.taltevo.util.StringHelper;

public class MeetingRecordSimpleInfoDTO {

    private Integer attachmentFlag;
    private Long meetingRecordId;
    private mgmark.M_MeetingRecordSimpleInfoDTO__receiveTime receiveTime;
    private CharSequence recorderName;
    private CharSequence showTitle;
    private CharSequence summary;

    public Integer getAttachmentFlag() {
        return attachmentFlag;
    }

    public Long getMeetingRecordId() {
        return meetingRecordId;
    }

    public mgmark.M_MeetingRecordSimpleInfoDTO__receiveTime getReceiveTime() {
        return receiveTime;
    }

    public CharSequence getRecorderName() {
        return recorderName;
    }

    public CharSequence getShowTitle() {
        return showTitle;
    }

    public CharSequence getSummary() {
        return summary;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
