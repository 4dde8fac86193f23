package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationLockTimeCommand;

public class MeetingReservationLockTimeRequest extends RestRequestBase {

    /**
     * Binds the command to the meetingReservationLockTime path and to
     * MeetingMeetingReservationLockTimeRestResponse as the response class.
     */
    public MeetingReservationLockTimeRequest(Context context, MeetingReservationLockTimeCommand cmd) {
        super(context, cmd);
        setOriginApi("/officeauto/meeting/meetingReservationLockTime");
        setResponseClazz(MeetingMeetingReservationLockTimeRestResponse.class);
    }
}
