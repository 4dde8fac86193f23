/*
 * Builds the cancel-leave request: the base class takes the command, then setOriginApi fixes the
 * endpoint path.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.CancelLeaveCommand;

public class CancelLeaveRequest extends RestRequestBase {

    public CancelLeaveRequest(Context context, CancelLeaveCommand command) {
        super(context, command);
        setOriginApi("/officeauto/meeting/cancelLeave");
    }


}
