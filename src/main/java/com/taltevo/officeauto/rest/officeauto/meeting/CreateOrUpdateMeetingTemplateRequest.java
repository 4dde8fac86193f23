/*
 * Builds the request that creates or updates a meeting template: the base class takes the command
 * and setOriginApi sets the path; no response class is named here.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.template.CreateOrUpdateMeetingTemplateCommand;

public class CreateOrUpdateMeetingTemplateRequest extends RestRequestBase {

    public CreateOrUpdateMeetingTemplateRequest(Context context, 
    		CreateOrUpdateMeetingTemplateCommand command) {
        super(context, command);

        setOriginApi("/officeauto/meeting/createOrUpdateMeetingTemplate");
    }


}
