/*
 * Builds the delete-meeting-record request, handing the command to the base class and then setting
 * the endpoint path; it names no response class.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.record.DeleteMeetingRecordCommand;

public class DeleteMeetingRecordRequest extends RestRequestBase {

    public DeleteMeetingRecordRequest(Context context, 
    		DeleteMeetingRecordCommand command) {
        super(context, command);

        setOriginApi("/officeauto/meeting/deleteMeetingRecord");
    }


}
