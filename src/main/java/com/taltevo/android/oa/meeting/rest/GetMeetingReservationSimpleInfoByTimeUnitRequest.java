/*
 * Builds a REST request that sends a GetMeetingReservationSimpleByTimeUnitCommand to
 * "/meeting/getMeetingReservationSimpleInfoByTimeUnit"; the command class name differs slightly
 * from the request and endpoint names.
 */
package com.taltevo.android.oa.meeting.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.reservation.GetMeetingReservationSimpleByTimeUnitCommand;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingGetMeetingReservationSimpleInfoByTimeUnitRestResponse;

public class GetMeetingReservationSimpleInfoByTimeUnitRequest extends RestRequestBase {
    public GetMeetingReservationSimpleInfoByTimeUnitRequest(Context context, GetMeetingReservationSimpleByTimeUnitCommand restCommand) {
        super(context, restCommand);
        setApi("/meeting/getMeetingReservationSimpleInfoByTimeUnit");
        // The response is declared as the matching SimpleInfoByTimeUnit response type, so
        // callbacks can cast it to that type.
        setResponseClazz(MeetingGetMeetingReservationSimpleInfoByTimeUnitRestResponse.class);
    }

}
