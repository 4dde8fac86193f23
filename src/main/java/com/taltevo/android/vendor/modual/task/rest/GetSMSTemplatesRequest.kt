/*
 * Builds a request to the getSMSTemplates endpoint. It sends no command and passes
 * IssueGetSMSTemplatesRestResponse to setResponseClazz as the reply type.
 */
package com.taltevo.android.vendor.modual.task.rest

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.corebase.rest.issues.IssueGetSMSTemplatesRestResponse

class GetSMSTemplatesRequest (context: Context) : RestRequestBase(context) {
    init {
        api = "/evh/issue/getSMSTemplates"
        setResponseClazz(IssueGetSMSTemplatesRestResponse::class.java)
    }

    override fun clone(): Any {
        return super.clone()
    }
}
