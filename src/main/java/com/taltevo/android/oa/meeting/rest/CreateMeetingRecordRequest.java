/*
 * Builds a REST request that sends a CreateMeetingRecordCommand to "/meeting/createMeetingRecord".
 */
package com.taltevo.android.oa.meeting.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.record.CreateMeetingRecordCommand;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingCreateMeetingRecordRestResponse;

public class CreateMeetingRecordRequest extends RestRequestBase {
    public CreateMeetingRecordRequest(Context context, CreateMeetingRecordCommand restCommand) {
        super(context, restCommand);
        setApi("/meeting/createMeetingRecord");
        // The response is declared as MeetingCreateMeetingRecordRestResponse, so callbacks can
        // cast it to that type.
        setResponseClazz(MeetingCreateMeetingRecordRestResponse.class);
    }
}
