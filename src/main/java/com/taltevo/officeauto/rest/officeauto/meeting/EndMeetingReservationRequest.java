/*
 * Builds the end-meeting-reservation request, passing the command to the base class and then
 * setting the endpoint path; it names no response class.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.reservation.EndMeetingReservationCommand;

public class EndMeetingReservationRequest extends RestRequestBase {

    public EndMeetingReservationRequest(Context context, 
    		EndMeetingReservationCommand command) {
        super(context, command);
        setOriginApi("/officeauto/meeting/endMeetingReservation");
    }
}
