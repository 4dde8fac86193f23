/*
 * Builds the create-meeting-record request: after the base class takes the command, it sets the
 * endpoint path and names MeetingCreateMeetingRecordRestResponse as the class for its reply.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.record.CreateMeetingRecordCommand;

public class CreateMeetingRecordRequest extends RestRequestBase {

    public CreateMeetingRecordRequest(Context context, 
    		CreateMeetingRecordCommand command) {
        super(context, command);

        setOriginApi("/officeauto/meeting/createMeetingRecord");
        setResponseClazz(MeetingCreateMeetingRecordRestResponse.class);
    }


}
