/*
 * Requests a meeting's ask-for-leave records with a ListMeetingAskForLeaveRecordsCommand. The
 * constructor sets originApi and assigns MeetingListMeetingAskForLeaveRecordsRestResponse as the
 * response class, and clone returns the base copy.
 */
package com.taltevo.officeauto.rest.officeauto.meeting

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.officeauto.rest.meeting.ListMeetingAskForLeaveRecordsCommand

class ListMeetingAskForLeaveRecordsRequest : RestRequestBase{

    constructor(context: Context, cmd: ListMeetingAskForLeaveRecordsCommand) : super(context, cmd) {
        originApi = "/officeauto/meeting/listMeetingAskForLeaveRecords"
        responseClazz = MeetingListMeetingAskForLeaveRecordsRestResponse::class.java
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}
