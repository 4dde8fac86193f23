/*
 * Builds a REST request that sends an EditAttendStatusCommand to "/meeting/editAttendStatus", and
 * sets no response class of its own.
 */
package com.taltevo.android.oa.meeting.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.EditAttendStatusCommand;

public class EditAttendStatusRequest extends RestRequestBase {
    public EditAttendStatusRequest(Context context, EditAttendStatusCommand restCommand) {
        super(context, restCommand);
        setApi("/meeting/editAttendStatus");
    }
}
