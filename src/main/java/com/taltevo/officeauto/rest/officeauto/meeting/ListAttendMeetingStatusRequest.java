/*
 * Builds the attend-meeting-status list request; it takes the same ListAttendStatusCommand as
 * ListAttendStatusRequest but targets a different path and names a different response class.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.ListAttendStatusCommand;

public class ListAttendMeetingStatusRequest extends RestRequestBase {

    public ListAttendMeetingStatusRequest(Context context, ListAttendStatusCommand command) {
        super(context, command);
        setOriginApi("/officeauto/meeting/listAttendMeetingStatus");
        setResponseClazz(MeetingListAttendMeetingStatusRestResponse.class);
    }


}
