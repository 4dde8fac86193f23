/*
 * Builds a REST request that sends a CreateOrUpdateMeetingTemplateCommand to
 * "/meeting/createOrUpdateMeetingTemplate", and sets no response class of its own.
 */
package com.taltevo.android.oa.meeting.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.template.CreateOrUpdateMeetingTemplateCommand;

public class CreateOrUpdateMeetingTemplateRequest extends RestRequestBase {
    public CreateOrUpdateMeetingTemplateRequest(Context context, CreateOrUpdateMeetingTemplateCommand restCommand) {
        super(context, restCommand);
        setApi("/meeting/createOrUpdateMeetingTemplate");
    }
}
