/*
 * Builds the request for meeting room detail infos by day; the command type is
 * ListMeetingRoomDetailInfoCommand, while the path and the
 * MeetingListMeetingRoomDetailInfosByDayRestResponse reply class carry the "ByDay" naming.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.room.ListMeetingRoomDetailInfoCommand;

public class ListMeetingRoomDetailInfosByDayRequest extends RestRequestBase {

    public ListMeetingRoomDetailInfosByDayRequest(Context context, 
    		ListMeetingRoomDetailInfoCommand command) {
        super(context, command);
        setOriginApi("/officeauto/meeting/listMeetingRoomDetailInfosByDay");
        setResponseClazz(MeetingListMeetingRoomDetailInfosByDayRestResponse.class);
    }


}
