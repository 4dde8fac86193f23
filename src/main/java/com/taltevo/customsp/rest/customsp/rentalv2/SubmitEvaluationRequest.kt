/*
 * Binds a SubmitEvaluationCommand to a path under /customsp rather than the /evh prefix its rental
 * neighbours use, and expects a plain StringRestResponse; clone defers to the base class.
 */
package com.taltevo.customsp.rest.customsp.rentalv2

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.rentalv2.SubmitEvaluationCommand
import com.taltevo.rest.StringRestResponse

class SubmitEvaluationRequest : RestRequestBase {
    constructor(context: Context, cmd: SubmitEvaluationCommand) : super(context, cmd) {
        setApi("/customsp/rental/submitEvaluation")
        setResponseClazz(StringRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}
