package com.taltevo.android.modual.standardlaunchpad.view.cardextension.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.reservation.ListMyUnfinishedMeetingCommand;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingListMyUnfinishedMeetingsRestResponse;

public class ListMyUnfinishedMeetingsRequest extends RestRequestBase {

    /**
     * Built from the command. The caller sets the callback and sends it with call().
     */
    public ListMyUnfinishedMeetingsRequest(Context context, ListMyUnfinishedMeetingCommand command) {
        super(context, command);
        // Path and MeetingListMyUnfinishedMeetingsRestResponse belong together.
        setApi("/meeting/listMyUnfinishedMeetings");
        setResponseClazz(MeetingListMyUnfinishedMeetingsRestResponse.class);
    }
}
