/*
 * Builds a REST request that sends a CancelLeaveCommand to "/meeting/cancelLeave", and sets no
 * response class of its own.
 */
package com.taltevo.android.oa.meeting.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.CancelLeaveCommand;

public class CancelLeaveRequest extends RestRequestBase {
    public CancelLeaveRequest(Context context, CancelLeaveCommand restCommand) {
        super(context, restCommand);
        setApi("/meeting/cancelLeave");
    }
}
