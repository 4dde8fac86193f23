/*
 * Builds a REST request that sends an AttendMeetingCommand to "/meeting/attendMeeting", and sets
 * no response class of its own.
 */
package com.taltevo.android.oa.meeting.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.reservation.AttendMeetingCommand;

public class AttendMeetingRequest extends RestRequestBase {
    public AttendMeetingRequest(Context context, AttendMeetingCommand restCommand) {
        super(context, restCommand);
        setApi("/meeting/attendMeeting");
    }
}
