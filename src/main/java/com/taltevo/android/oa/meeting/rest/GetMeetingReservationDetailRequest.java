/*
 * Builds a REST request that sends a GetMeetingReservationDetailCommand to
 * "/meeting/getMeetingReservationDetail".
 */
package com.taltevo.android.oa.meeting.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.reservation.GetMeetingReservationDetailCommand;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingGetMeetingReservationDetailRestResponse;

public class GetMeetingReservationDetailRequest extends RestRequestBase {
    public GetMeetingReservationDetailRequest(Context context, GetMeetingReservationDetailCommand restCommand) {
        super(context, restCommand);
        setApi("/meeting/getMeetingReservationDetail");
        // The response is declared as MeetingGetMeetingReservationDetailRestResponse, so callbacks
        // can cast it to that type.
        setResponseClazz(MeetingGetMeetingReservationDetailRestResponse.class);
    }
}
