/*
 * Builds the request that cancels a meeting reservation and, besides setting the endpoint path,
 * copies the reservation id out of the command so callers can read it from the request itself.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.reservation.CancelMeetingReservationCommand;

public class CancelMeetingReservationRequest extends RestRequestBase {

	/**
	 * Read once in the constructor; it stays null when the command or its id is null, and later
	 * changes to the command do not reach it.
	 */
	private Long meetingReservationId;
	
    public CancelMeetingReservationRequest(Context context, CancelMeetingReservationCommand command) {
        super(context, command);
        setOriginApi("/officeauto/meeting/cancelMeetingReservation");
        if (command != null) {
        	this.meetingReservationId = command.getMeetingReservationId();
        }
    }

	public Long getMeetingReservationId() {
		return meetingReservationId;
	}
    
}
