package com.taltevo.officeauto.rest.officeauto.meeting;

import com.taltevo.officeauto.rest.meeting.record.ListMyMeetingRecordsResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Wraps ListMyMeetingRecordsResponse in response; the getter returns the stored reference, null
 * until set.
 */
public class MeetingListMyMeetingRecordsRestResponse extends RestResponseBase {

    private ListMyMeetingRecordsResponse response;

    public ListMyMeetingRecordsResponse getResponse() {
        return response;
    }

    public void setResponse(ListMyMeetingRecordsResponse response) {
        this.response = response;
    }
}
