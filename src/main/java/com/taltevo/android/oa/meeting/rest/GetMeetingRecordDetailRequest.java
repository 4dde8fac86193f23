/*
 * Builds a REST request that sends a GetMeetingRecordDetailCommand to
 * "/meeting/getMeetingRecordDetail".
 */
package com.taltevo.android.oa.meeting.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.record.GetMeetingRecordDetailCommand;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingGetMeetingRecordDetailRestResponse;

public class GetMeetingRecordDetailRequest extends RestRequestBase {
    public GetMeetingRecordDetailRequest(Context context, GetMeetingRecordDetailCommand restCommand) {
        super(context, restCommand);
        setApi("/meeting/getMeetingRecordDetail");
        // The response is declared as MeetingGetMeetingRecordDetailRestResponse, so callbacks can
        // cast it to that type.
        setResponseClazz(MeetingGetMeetingRecordDetailRestResponse.class);
    }
}
