/*
 * Builds the listMyMeetingTemplates request: the command goes to the base class, then the endpoint
 * path and MeetingListMyMeetingTemplatesRestResponse as reply class are set.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.template.ListMyMeetingTemplateCommand;

public class ListMyMeetingTemplatesRequest extends RestRequestBase {

    public ListMyMeetingTemplatesRequest(Context context, ListMyMeetingTemplateCommand command) {
        super(context, command);
        setOriginApi("/officeauto/meeting/listMyMeetingTemplates");
        setResponseClazz(MeetingListMyMeetingTemplatesRestResponse.class);
    }


}
