/*
 * Builds the listMyMeetingRecords request: the command goes to the base class, then the endpoint
 * path and MeetingListMyMeetingRecordsRestResponse as reply class are set.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.record.ListMyMeetingRecordsCommand;

public class ListMyMeetingRecordsRequest extends RestRequestBase {

    public ListMyMeetingRecordsRequest(Context context, 
    		ListMyMeetingRecordsCommand command) {
        super(context, command);
        setOriginApi("/officeauto/meeting/listMyMeetingRecords");
        setResponseClazz(MeetingListMyMeetingRecordsRestResponse.class);
    }


}
