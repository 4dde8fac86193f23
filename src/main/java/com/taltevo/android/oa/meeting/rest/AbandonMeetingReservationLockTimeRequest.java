/*
 * Builds a REST request that sends an AbandonMeetingReservationLockTimeCommand to
 * "/meeting/abandonMeetingReservationLockTime", and sets no response class of its own.
 */
package com.taltevo.android.oa.meeting.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.reservation.AbandonMeetingReservationLockTimeCommand;

public class AbandonMeetingReservationLockTimeRequest extends RestRequestBase {

    public AbandonMeetingReservationLockTimeRequest(Context context, AbandonMeetingReservationLockTimeCommand restCommand) {
        super(context, restCommand);
        setApi("/meeting/abandonMeetingReservationLockTime");
    }

}
