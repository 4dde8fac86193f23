/*
 * Builds a request to the updateTaskTransferRule endpoint. It uses the same
 * EditTaskTransferRuleCommand type as the create and delete requests.
 */
package com.taltevo.android.vendor.modual.task.rest

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.corebase.rest.generaltask.GeneralTaskUpdateTaskTransferRuleRestResponse
import com.taltevo.rest.generaltask.EditTaskTransferRuleCommand

class UpdateTaskTransferRuleRequest(context: Context, command: EditTaskTransferRuleCommand) : RestRequestBase(context, command){

    init {
        api = "/evh/generalTask/updateTaskTransferRule"
        // The reply type is the update-specific response class, not the one used by create.
        setResponseClazz(GeneralTaskUpdateTaskTransferRuleRestResponse::class.java)
    }

    override fun clone(): Any {
        return super.clone()
    }
}
