/*
 * Builds a REST request that sends an EndMeetingReservationCommand to
 * "/meeting/endMeetingReservation", and sets no response class of its own.
 */
package com.taltevo.android.oa.meeting.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.reservation.EndMeetingReservationCommand;

public class EndMeetingReservationRequest extends RestRequestBase {
    public EndMeetingReservationRequest(Context context, EndMeetingReservationCommand restCommand) {
        super(context, restCommand);
        setApi("/meeting/endMeetingReservation");
    }
}
