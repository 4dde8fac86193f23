/*
 * Builds a REST request that sends a ListMeetingRoomDetailInfoCommand to
 * "/meeting/listMeetingRoomDetailInfosByDay".
 */
package com.taltevo.android.oa.meeting.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.room.ListMeetingRoomDetailInfoCommand;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingListMeetingRoomDetailInfosByDayRestResponse;

public class ListMeetingRoomDetailInfosByDayRequest extends RestRequestBase {
    public ListMeetingRoomDetailInfosByDayRequest(Context context, ListMeetingRoomDetailInfoCommand restCommand) {
        super(context, restCommand);
        setApi("/meeting/listMeetingRoomDetailInfosByDay");
        // The response is declared as MeetingListMeetingRoomDetailInfosByDayRestResponse, so
        // callbacks can cast it to that type.
        setResponseClazz(MeetingListMeetingRoomDetailInfosByDayRestResponse.class);
    }

}
