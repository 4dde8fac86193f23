/*
 * Builds the request that abandons a meeting reservation's lock time: the command goes to the base
 * class, then setOriginApi names the endpoint path. No response class is set here.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.reservation.AbandonMeetingReservationLockTimeCommand;

public class AbandonMeetingReservationLockTimeRequest extends RestRequestBase {

    public AbandonMeetingReservationLockTimeRequest(Context context, 
    		AbandonMeetingReservationLockTimeCommand command) {
        super(context, command);
        setOriginApi("/officeauto/meeting/abandonMeetingReservationLockTime");
    }


}
