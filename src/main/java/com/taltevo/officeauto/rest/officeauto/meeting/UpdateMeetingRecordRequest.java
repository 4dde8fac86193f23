package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.record.UpdateMeetingRecordCommand;

public class UpdateMeetingRecordRequest extends RestRequestBase {

    /**
     * Pairs updateMeetingRecord with MeetingUpdateMeetingRecordRestResponse; change the path and
     * response class together.
     */
    public UpdateMeetingRecordRequest(Context context, UpdateMeetingRecordCommand cmd) {
        super(context, cmd);
        setOriginApi("/officeauto/meeting/updateMeetingRecord");
        setResponseClazz(MeetingUpdateMeetingRecordRestResponse.class);
    }
}
