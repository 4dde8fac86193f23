/*
 * Builds a REST request that sends a DeleteMeetingTemplateCommand to
 * "/meeting/deleteMeetingTemplate", and sets no response class of its own.
 */
package com.taltevo.android.oa.meeting.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.template.DeleteMeetingTemplateCommand;

public class DeleteMeetingTemplateRequest extends RestRequestBase {
    public DeleteMeetingTemplateRequest(Context context, DeleteMeetingTemplateCommand restCommand) {
        super(context, restCommand);
        setApi("/meeting/deleteMeetingTemplate");
    }
}
