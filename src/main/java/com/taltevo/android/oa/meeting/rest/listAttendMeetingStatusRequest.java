package com.taltevo.android.oa.meeting.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.ListAttendStatusCommand;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingListAttendMeetingStatusRestResponse;

/**
 * Binds the command to the attend status api and parses the reply as
 * MeetingListAttendMeetingStatusRestResponse.
 */
public class listAttendMeetingStatusRequest extends RestRequestBase {

    public listAttendMeetingStatusRequest(Context context, ListAttendStatusCommand command) {
        super(context, command);
        setApi("/meeting/listAttendMeetingStatus");
        setResponseClazz(MeetingListAttendMeetingStatusRestResponse.class);
    }
}
