/*
 * Posts an AttendMeetingCommand to the cancel-attend path. Unlike its sibling meeting requests,
 * the constructor sets only originApi and assigns no response class. clone defers to the base.
 */
package com.taltevo.officeauto.rest.officeauto.meeting

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.officeauto.rest.meeting.reservation.AttendMeetingCommand

class CancelAttendRequest : RestRequestBase{

    constructor(context: Context, command: AttendMeetingCommand) : super(context, command) {
        originApi = "/officeauto/meeting/cancelAttend"
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}
