/*
 * Builds the meeting room detail request, pairing GetMeetingRoomDetailCommand with the
 * getMeetingRoomDetailInfo path and MeetingGetMeetingRoomDetailInfoRestResponse as the reply
 * class.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.room.GetMeetingRoomDetailCommand;

public class GetMeetingRoomDetailInfoRequest extends RestRequestBase {

    public GetMeetingRoomDetailInfoRequest(Context context, 
    		GetMeetingRoomDetailCommand command) {
        super(context, command);
        setOriginApi("/officeauto/meeting/getMeetingRoomDetailInfo");
        setResponseClazz(MeetingGetMeetingRoomDetailInfoRestResponse.class);
    }


}
