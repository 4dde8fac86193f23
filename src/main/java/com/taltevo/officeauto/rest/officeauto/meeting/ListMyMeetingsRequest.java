/*
 * Builds the listMyMeetings request: the command goes to the base class, then the endpoint path
 * and MeetingListMyMeetingsRestResponse as reply class are set.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.reservation.ListMyMeetingsCommand;

public class ListMyMeetingsRequest extends RestRequestBase {

    public ListMyMeetingsRequest(Context context, 
    		ListMyMeetingsCommand command) {
        super(context, command);
        setOriginApi("/officeauto/meeting/listMyMeetings");
        setResponseClazz(MeetingListMyMeetingsRestResponse.class);
    }


}
