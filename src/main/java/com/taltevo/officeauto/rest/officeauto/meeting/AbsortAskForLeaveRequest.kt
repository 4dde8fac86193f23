/*
 * Sends an AbsortAskForLeaveRecordsCommand to the meeting leave endpoint. Unlike the rental
 * requests, the constructor assigns the base's originApi and responseClazz properties directly
 * instead of calling setters, and it expects a StringRestResponse. clone defers to the base.
 */
package com.taltevo.officeauto.rest.officeauto.meeting

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.officeauto.rest.meeting.AbsortAskForLeaveRecordsCommand
import com.taltevo.rest.StringRestResponse

class AbsortAskForLeaveRequest : RestRequestBase {

    constructor(context: Context, absortAskForLeaveRecordsCommand: AbsortAskForLeaveRecordsCommand) : super(context, absortAskForLeaveRecordsCommand) {
        originApi = "/officeauto/meeting/absortAskForLeave"
        responseClazz = StringRestResponse::class.java
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}
