/*
 * Builds the reservation detail request: the command goes to the base class, then the endpoint
 * path and MeetingGetMeetingReservationDetailRestResponse as reply class are set. The same command
 * type also feeds the no-login variant.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.reservation.GetMeetingReservationDetailCommand;

public class GetMeetingReservationDetailRequest extends RestRequestBase {

    public GetMeetingReservationDetailRequest(Context context, 
    		GetMeetingReservationDetailCommand command) {
        super(context, command);
        setOriginApi("/officeauto/meeting/getMeetingReservationDetail");
        setResponseClazz(MeetingGetMeetingReservationDetailRestResponse.class);
    }

}
