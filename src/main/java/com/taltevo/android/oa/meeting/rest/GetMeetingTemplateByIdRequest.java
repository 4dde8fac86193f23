/*
 * Builds a REST request that sends a GetMeetingTemplateCommand to
 * "/meeting/getMeetingTemplateById".
 */
package com.taltevo.android.oa.meeting.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.template.GetMeetingTemplateCommand;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingGetMeetingTemplateByIdRestResponse;

public class GetMeetingTemplateByIdRequest extends RestRequestBase {
    public GetMeetingTemplateByIdRequest(Context context, GetMeetingTemplateCommand restCommand) {
        super(context, restCommand);
        setApi("/meeting/getMeetingTemplateById");
        // The response is declared as MeetingGetMeetingTemplateByIdRestResponse, so callbacks can
        // cast it to that type.
        setResponseClazz(MeetingGetMeetingTemplateByIdRestResponse.class);
    }
}
