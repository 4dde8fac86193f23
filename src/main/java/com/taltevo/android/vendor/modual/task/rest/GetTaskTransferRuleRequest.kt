/*
 * Builds a request to the getTaskTransferRule endpoint and passes
 * GeneralTaskGetTaskTransferRuleRestResponse to setResponseClazz.
 */
package com.taltevo.android.vendor.modual.task.rest

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.corebase.rest.generaltask.GeneralTaskGetTaskTransferRuleRestResponse
import com.taltevo.rest.generaltask.GetTaskTransferRuleCommand

/**
 * Takes a GetTaskTransferRuleCommand, not the EditTaskTransferRuleCommand that the create, update
 * and delete requests use.
 */
class GetTaskTransferRuleRequest(context: Context, command: GetTaskTransferRuleCommand) : RestRequestBase(context, command) {

    init {
        api = "/evh/generalTask/getTaskTransferRule"
        setResponseClazz(GeneralTaskGetTaskTransferRuleRestResponse::class.java)
    }

    override fun clone(): Any {
        return super.clone()
    }
}
