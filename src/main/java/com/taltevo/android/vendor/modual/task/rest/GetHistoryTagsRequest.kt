/*
 * Builds a request to the getHistoryTags endpoint. It sends no command, only the context, and
 * passes IssueGetHistoryTagsRestResponse to setResponseClazz.
 */
package com.taltevo.android.vendor.modual.task.rest

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.corebase.rest.issues.IssueGetHistoryTagsRestResponse

class GetHistoryTagsRequest(context: Context) : RestRequestBase(context) {

    init {
        api = "/evh/issue/getHistoryTags"
        setResponseClazz(IssueGetHistoryTagsRestResponse::class.java)
    }

    override fun clone(): Any {
        return super.clone()
    }
}
