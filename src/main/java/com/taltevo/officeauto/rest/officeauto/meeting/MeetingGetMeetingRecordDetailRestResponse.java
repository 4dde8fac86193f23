package com.taltevo.officeauto.rest.officeauto.meeting;

import com.taltevo.officeauto.rest.meeting.record.MeetingRecordDetailInfoDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * Shares MeetingRecordDetailInfoDTO as payload with MeetingUpdateMeetingRecordRestResponse, so
 * changes to that DTO affect both.
 */
public class MeetingGetMeetingRecordDetailRestResponse extends RestResponseBase {

    private MeetingRecordDetailInfoDTO response;

    public MeetingRecordDetailInfoDTO getResponse() {
        return response;
    }

    public void setResponse(MeetingRecordDetailInfoDTO response) {
        this.response = response;
    }
}
