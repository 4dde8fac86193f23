/*
 * Builds the delete-meeting-template request, handing the command to the base class and then
 * setting the endpoint path; no response class is named.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.template.DeleteMeetingTemplateCommand;

public class DeleteMeetingTemplateRequest extends RestRequestBase {

    public DeleteMeetingTemplateRequest(Context context, DeleteMeetingTemplateCommand command) {
        super(context, command);
        setOriginApi("/officeauto/meeting/deleteMeetingTemplate");
    }

}
