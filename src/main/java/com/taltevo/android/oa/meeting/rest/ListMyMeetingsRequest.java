/*
 * Builds a REST request that sends a ListMyMeetingsCommand to "/meeting/listMyMeetings".
 */
package com.taltevo.android.oa.meeting.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.reservation.ListMyMeetingsCommand;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingListMyMeetingsRestResponse;

public class ListMyMeetingsRequest extends RestRequestBase {
    public ListMyMeetingsRequest(Context context, ListMyMeetingsCommand restCommand) {
        super(context, restCommand);
        setApi("/meeting/listMyMeetings");
        // The response is declared as MeetingListMyMeetingsRestResponse, so callbacks can cast it
        // to that type.
        setResponseClazz(MeetingListMyMeetingsRestResponse.class);
    }
}
