/*
 * Builds the attend-meeting request, passing the command to the base class first, as Java requires
 * of a super call, then setting its endpoint path.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.reservation.AttendMeetingCommand;

public class AttendMeetingRequest extends RestRequestBase {

    public AttendMeetingRequest(Context context, AttendMeetingCommand command) {
        super(context, command);
        setOriginApi("/officeauto/meeting/attendMeeting");
    }


}
