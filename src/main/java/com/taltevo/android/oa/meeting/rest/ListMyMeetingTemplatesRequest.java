/*
 * Builds a REST request that sends a ListMyMeetingTemplateCommand to
 * "/meeting/listMyMeetingTemplates".
 */
package com.taltevo.android.oa.meeting.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.template.ListMyMeetingTemplateCommand;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingListMyMeetingTemplatesRestResponse;

public class ListMyMeetingTemplatesRequest extends RestRequestBase {
    public ListMyMeetingTemplatesRequest(Context context, ListMyMeetingTemplateCommand restCommand) {
        super(context, restCommand);
        setApi("/meeting/listMyMeetingTemplates");
        // OAMyMeetingFragment's onRestComplete acts only when the response is this type, so
        // changing it would stop that fragment from building its tabs.
        setResponseClazz(MeetingListMyMeetingTemplatesRestResponse.class);
    }
}
