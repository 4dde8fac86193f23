/*
 * Wraps the reply to creating a meeting record; its single added field holds a
 * MeetingRecordDetailInfoDTO, null until setResponse stores it. CreateMeetingRecordRequest names
 * this class as its reply type.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import com.taltevo.officeauto.rest.meeting.record.MeetingRecordDetailInfoDTO;
import com.taltevo.rest.RestResponseBase;

public class MeetingCreateMeetingRecordRestResponse extends RestResponseBase {

    private MeetingRecordDetailInfoDTO response;
    public MeetingCreateMeetingRecordRestResponse() {
    }

    public MeetingRecordDetailInfoDTO getResponse() {
        return response;
    }

    public void setResponse(MeetingRecordDetailInfoDTO response) {
        this.response = response;
    }
}
