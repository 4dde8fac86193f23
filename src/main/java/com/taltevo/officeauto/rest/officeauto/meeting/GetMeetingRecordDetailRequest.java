/*
 * Builds the request for a meeting record's detail: the base class takes the command, the endpoint
 * path is set, and MeetingGetMeetingRecordDetailRestResponse is named as the reply class.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.record.GetMeetingRecordDetailCommand;

public class GetMeetingRecordDetailRequest extends RestRequestBase {

    public GetMeetingRecordDetailRequest(Context context,
    		GetMeetingRecordDetailCommand command) {
        super(context, command);

        setOriginApi("/officeauto/meeting/getMeetingRecordDetail");
        setResponseClazz(MeetingGetMeetingRecordDetailRestResponse.class);
    }


}
