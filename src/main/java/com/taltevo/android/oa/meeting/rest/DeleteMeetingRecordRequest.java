/*
 * Builds a REST request that sends a DeleteMeetingRecordCommand to "/meeting/deleteMeetingRecord",
 * and sets no response class of its own.
 */
package com.taltevo.android.oa.meeting.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.record.DeleteMeetingRecordCommand;

public class DeleteMeetingRecordRequest extends RestRequestBase {
    public DeleteMeetingRecordRequest(Context context, DeleteMeetingRecordCommand restCommand) {
        super(context, restCommand);
        setApi("/meeting/deleteMeetingRecord");
    }
}
