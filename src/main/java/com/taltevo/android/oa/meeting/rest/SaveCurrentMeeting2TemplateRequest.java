/*
 * Builds a REST request that sends a SaveCurrentMeeting2TemplateCommand to
 * "/meeting/saveCurrentMeeting2Template", and sets no response class of its own.
 */
package com.taltevo.android.oa.meeting.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.template.SaveCurrentMeeting2TemplateCommand;

public class SaveCurrentMeeting2TemplateRequest extends RestRequestBase {
    public SaveCurrentMeeting2TemplateRequest(Context context, SaveCurrentMeeting2TemplateCommand restCommand) {
        super(context, restCommand);
        setApi("/meeting/saveCurrentMeeting2Template");
    }
}
