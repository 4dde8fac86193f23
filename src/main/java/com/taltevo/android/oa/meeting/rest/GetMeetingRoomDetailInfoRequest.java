/*
 * Builds a REST request that sends a GetMeetingRoomDetailCommand to
 * "/meeting/getMeetingRoomDetailInfo".
 */
package com.taltevo.android.oa.meeting.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.room.GetMeetingRoomDetailCommand;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingGetMeetingRoomDetailInfoRestResponse;

public class GetMeetingRoomDetailInfoRequest extends RestRequestBase {
    public GetMeetingRoomDetailInfoRequest(Context context, GetMeetingRoomDetailCommand restCommand) {
        super(context, restCommand);
        setApi("/meeting/getMeetingRoomDetailInfo");
        // The response is declared as MeetingGetMeetingRoomDetailInfoRestResponse, so callbacks
        // can cast it to that type.
        setResponseClazz(MeetingGetMeetingRoomDetailInfoRestResponse.class);
    }
}
