/*
 * Builds a request to the clearHistoryTags endpoint with only a context, no command and no
 * response class.
 */
package com.taltevo.android.vendor.modual.task.rest

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase

class ClearHistoryTagsRequest (context: Context) : RestRequestBase(context) {
    init {
        api = "/evh/issue/clearHistoryTags"

    }

    override fun clone(): Any {
        return super.clone()
    }
}
