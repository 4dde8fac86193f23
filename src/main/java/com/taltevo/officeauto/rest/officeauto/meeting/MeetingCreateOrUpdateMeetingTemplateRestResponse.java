/*
 * Wraps the reply to creating or updating a meeting template; the payload is a bare Long, null
 * until setResponse stores it.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import com.taltevo.rest.RestResponseBase;

public class MeetingCreateOrUpdateMeetingTemplateRestResponse extends RestResponseBase {

    private Long response;
    public MeetingCreateOrUpdateMeetingTemplateRestResponse() {
    }

    public Long getResponse() {
        return response;
    }

    public void setResponse(Long response) {
        this.response = response;
    }
}
