package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.reservation.UpdateMeetingReservationCommand;

public class UpdateMeetingReservationRequest extends RestRequestBase {

    /**
     * Binds cmd to the updateMeetingReservation path and
     * MeetingUpdateMeetingReservationRestResponse as the response class.
     */
    public UpdateMeetingReservationRequest(Context context, UpdateMeetingReservationCommand cmd) {
        super(context, cmd);
        setOriginApi("/officeauto/meeting/updateMeetingReservation");
        setResponseClazz(MeetingUpdateMeetingReservationRestResponse.class);
    }
}
