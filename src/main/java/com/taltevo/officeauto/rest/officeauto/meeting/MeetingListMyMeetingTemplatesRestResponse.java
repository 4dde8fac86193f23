package com.taltevo.officeauto.rest.officeauto.meeting;

import com.taltevo.officeauto.rest.meeting.template.ListMyMeetingTemplateResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Payload ListMyMeetingTemplateResponse lives in response; nothing here validates or defaults it.
 */
public class MeetingListMyMeetingTemplatesRestResponse extends RestResponseBase {

    private ListMyMeetingTemplateResponse response;

    public ListMyMeetingTemplateResponse getResponse() {
        return response;
    }

    public void setResponse(ListMyMeetingTemplateResponse response) {
        this.response = response;
    }
}
