package com.taltevo.officeauto.rest.officeauto.meeting;

import com.taltevo.officeauto.rest.meeting.AskForLeaveRecordDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 * Payload is a bare List, not a wrapper object; null until setResponse runs.
 */
public class MeetingListMeetingAskForLeaveRecordsRestResponse extends RestResponseBase {

    private List<AskForLeaveRecordDTO> response;

    public List<AskForLeaveRecordDTO> getResponse() {
        return response;
    }

    public void setResponse(List<AskForLeaveRecordDTO> response) {
        this.response = response;
    }
}
