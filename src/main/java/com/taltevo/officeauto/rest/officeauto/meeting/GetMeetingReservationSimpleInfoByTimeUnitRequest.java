/*
 * Builds the request for brief reservation info by time unit; the command class is named
 * GetMeetingReservationSimpleByTimeUnitCommand, without "Info", while the path and the response
 * class both carry it.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.reservation.GetMeetingReservationSimpleByTimeUnitCommand;

public class GetMeetingReservationSimpleInfoByTimeUnitRequest extends RestRequestBase {

    public GetMeetingReservationSimpleInfoByTimeUnitRequest(Context context,
    		GetMeetingReservationSimpleByTimeUnitCommand command) {
        super(context, command);
        setOriginApi("/officeauto/meeting/getMeetingReservationSimpleInfoByTimeUnit");
        setResponseClazz(MeetingGetMeetingReservationSimpleInfoByTimeUnitRestResponse.class);
    }


}
