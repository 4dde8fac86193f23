/*
 * Builds the attend-status list request: the base class takes a ListAttendStatusCommand, then the
 * listAttendStatus path and the MeetingListAttendStatusRestResponse reply class are set.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.ListAttendStatusCommand;

public class ListAttendStatusRequest extends RestRequestBase {

    public ListAttendStatusRequest(Context context, ListAttendStatusCommand command) {
        super(context, command);
        setOriginApi("/officeauto/meeting/listAttendStatus");
        setResponseClazz(MeetingListAttendStatusRestResponse.class);
    }


}
