/*
 * Builds a request to the createTaskTransferRule endpoint. It sends an
 * EditTaskTransferRuleCommand, and clone adds nothing beyond the base class.
 */
package com.taltevo.android.vendor.modual.task.rest

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.corebase.rest.generaltask.GeneralTaskCreateTaskTransferRuleRestResponse
import com.taltevo.rest.generaltask.EditTaskTransferRuleCommand

class CreateTaskTransferRuleRequest(context: Context, command: EditTaskTransferRuleCommand) : RestRequestBase(context, command) {

    init {
        api = "/evh/generalTask/createTaskTransferRule"
        // GeneralTaskCreateTaskTransferRuleRestResponse is passed to setResponseClazz as the reply
        // type for this call.
        setResponseClazz(GeneralTaskCreateTaskTransferRuleRestResponse::class.java)
    }

    override fun clone(): Any {
        return super.clone()
    }
}
