/*
 * Builds the no-login variant of the reservation detail request; it shares
 * GetMeetingReservationDetailCommand with the logged-in variant but sets its own path and its own
 * response class.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.reservation.GetMeetingReservationDetailCommand;

public class GetMeetingReservationDetailNoLogInRequest extends RestRequestBase {

    public GetMeetingReservationDetailNoLogInRequest(Context context, 
    		GetMeetingReservationDetailCommand command) {
        super(context, command);
        setOriginApi("/officeauto/meeting/getMeetingReservationDetailNoLogIn");
        setResponseClazz(MeetingGetMeetingReservationDetailNoLogInRestResponse.class);
    }

}
