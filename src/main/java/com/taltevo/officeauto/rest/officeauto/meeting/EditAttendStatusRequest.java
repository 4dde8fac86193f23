/*
 * Builds the request that edits an attendance status: the command goes to the base class, then the
 * endpoint path is set, and no response class is named.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.EditAttendStatusCommand;

public class EditAttendStatusRequest extends RestRequestBase {

    public EditAttendStatusRequest(Context context, EditAttendStatusCommand command) {
        super(context, command);
        setOriginApi("/officeauto/meeting/editAttendStatus");
    }

}
