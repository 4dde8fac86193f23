/*
 * Builds a request to the deleteTaskTransferRule endpoint with an EditTaskTransferRuleCommand.
 * Unlike the create and update requests, it sets no response class.
 */
package com.taltevo.android.vendor.modual.task.rest

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.generaltask.EditTaskTransferRuleCommand

class DeleteTaskTransferRuleRequest(context: Context, command: EditTaskTransferRuleCommand) : RestRequestBase(context, command) {

    init {
        api = "/evh/generalTask/deleteTaskTransferRule"
    }

    override fun clone(): Any {
        return super.clone()
    }
}
