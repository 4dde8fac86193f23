/*
 * Carries an ApproveAskForLeaveRecordsCommand to the meeting approval endpoint. The constructor
 * configures it through the base's originApi and responseClazz properties, and the reply is read
 * as a StringRestResponse. clone returns the base class's copy.
 */
package com.taltevo.officeauto.rest.officeauto.meeting

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.officeauto.rest.meeting.ApproveAskForLeaveRecordsCommand
import com.taltevo.rest.StringRestResponse

class ApproveAskForLeaveRequest : RestRequestBase {

    constructor(context: Context, approveAskForLeaveRecordsCommand: ApproveAskForLeaveRecordsCommand) : super(context, approveAskForLeaveRecordsCommand) {
        originApi = "/officeauto/meeting/approveAskForLeave"
        responseClazz = StringRestResponse::class.java
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}
