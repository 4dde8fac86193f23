/*
 * Builds a REST request that sends a ListMyMeetingRecordsCommand to
 * "/meeting/listMyMeetingRecords".
 */
package com.taltevo.android.oa.meeting.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.record.ListMyMeetingRecordsCommand;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingListMyMeetingRecordsRestResponse;

public class ListMyMeetingRecordsRequest extends RestRequestBase {
    public ListMyMeetingRecordsRequest(Context context, ListMyMeetingRecordsCommand restCommand) {
        super(context, restCommand);
        setApi("/meeting/listMyMeetingRecords");
        // The response is declared as MeetingListMyMeetingRecordsRestResponse, so callbacks can
        // cast it to that type.
        setResponseClazz(MeetingListMyMeetingRecordsRestResponse.class);
    }
}
