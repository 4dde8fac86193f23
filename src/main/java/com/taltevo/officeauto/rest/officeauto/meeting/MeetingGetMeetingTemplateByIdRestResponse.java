package com.taltevo.officeauto.rest.officeauto.meeting;

import com.taltevo.officeauto.rest.meeting.template.MeetingTemplateDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * Wraps one MeetingTemplateDTO as response; getter returns null until setResponse runs.
 */
public class MeetingGetMeetingTemplateByIdRestResponse extends RestResponseBase {

    private MeetingTemplateDTO response;

    public MeetingTemplateDTO getResponse() {
        return response;
    }

    public void setResponse(MeetingTemplateDTO response) {
        this.response = response;
    }
}
