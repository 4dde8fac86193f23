/*
 * Builds a REST request that sends a CancelMeetingReservationCommand to
 * "/meeting/cancelMeetingReservation", and sets no response class of its own.
 */
package com.taltevo.android.oa.meeting.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.reservation.CancelMeetingReservationCommand;

public class CancelMeetingReservationRequest extends RestRequestBase {
    public CancelMeetingReservationRequest(Context context, CancelMeetingReservationCommand restCommand) {
        super(context, restCommand);
        setApi("/meeting/cancelMeetingReservation");
    }
}
