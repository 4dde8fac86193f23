/*
 * Builds a REST request that sends an AskForLeaveCommand to "/meeting/askForLeave", and sets no
 * response class of its own.
 */
package com.taltevo.android.oa.meeting.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.AskForLeaveCommand;

public class AskForLeaveRequest extends RestRequestBase {
    public AskForLeaveRequest(Context context, AskForLeaveCommand restCommand) {
        super(context, restCommand);
        setApi("/meeting/askForLeave");
    }
}
