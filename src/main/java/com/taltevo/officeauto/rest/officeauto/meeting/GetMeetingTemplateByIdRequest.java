/*
 * Builds the request that fetches a meeting template by id: the command goes to the base class,
 * then the path and MeetingGetMeetingTemplateByIdRestResponse as reply class are set.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.template.GetMeetingTemplateCommand;

public class GetMeetingTemplateByIdRequest extends RestRequestBase {

    public GetMeetingTemplateByIdRequest(Context context, GetMeetingTemplateCommand command) {
        super(context, command);
        setOriginApi("/officeauto/meeting/getMeetingTemplateById");
        setResponseClazz(MeetingGetMeetingTemplateByIdRestResponse.class);
    }


}
