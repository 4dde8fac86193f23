/*
 * Builds a REST request that sends a ListAttendStatusCommand to "/meeting/listAttendStatus".
 */
package com.taltevo.android.oa.meeting.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.ListAttendStatusCommand;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingListAttendStatusRestResponse;

public class ListAttendStatusRequest extends RestRequestBase {


    public ListAttendStatusRequest(Context context, ListAttendStatusCommand restCommand) {
        super(context, restCommand);
        setApi("/meeting/listAttendStatus");
        // The response is declared as MeetingListAttendStatusRestResponse, so callbacks can cast
        // it to that type.
        setResponseClazz(MeetingListAttendStatusRestResponse.class);
    }


}
