/*
 * Wraps a reply whose payload is a bare Long rather than a DTO, null until setResponse stores it.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import com.taltevo.rest.RestResponseBase;

public class MeetingCreateOrUpdateMeetingRoomRestResponse extends RestResponseBase {

    private Long response;
    public MeetingCreateOrUpdateMeetingRoomRestResponse() {
    }

    public Long getResponse() {
        return response;
    }

    public void setResponse(Long response) {
        this.response = response;
    }
}
