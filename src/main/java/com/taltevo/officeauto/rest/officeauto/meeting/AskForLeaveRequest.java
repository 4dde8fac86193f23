/*
 * Builds the ask-for-leave request by handing the command to the base class and then naming the
 * endpoint path with setOriginApi.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.AskForLeaveCommand;

public class AskForLeaveRequest extends RestRequestBase {

    public AskForLeaveRequest(Context context, AskForLeaveCommand command) {
        super(context, command);
        setOriginApi("/officeauto/meeting/askForLeave");
    }

}
