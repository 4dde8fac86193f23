/*
 * Builds a REST request that sends a MeetingReservationLockTimeCommand to
 * "/meeting/meetingReservationLockTime".
 */
package com.taltevo.android.oa.meeting.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationLockTimeCommand;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingMeetingReservationLockTimeRestResponse;

public class MeetingReservationLockTimeRequest extends RestRequestBase {
    public MeetingReservationLockTimeRequest(Context context, MeetingReservationLockTimeCommand restCommand) {
        super(context, restCommand);
        setApi("/meeting/meetingReservationLockTime");
        // The response is declared as MeetingMeetingReservationLockTimeRestResponse, so callbacks
        // can cast it to that type.
        setResponseClazz(MeetingMeetingReservationLockTimeRestResponse.class);
    }
}
