/*
 * Builds a paged request for masonry tab data against a URL the caller supplies, appending a fixed
 * page size and an optional anchor as query parameters, with ListMasonryTabDataRestResponse as the
 * response class.
 */
package com.taltevo.android.vendor.custom.innoplus.rest

import android.content.Context
import com.taltevo.android.utils.UrlUtils
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.launchpad.ListMasonryTabDataRestResponse

class GetMasonryTabDataForShuionworkxRequest(context: Context?, var url: String?, var pageAnchor: Long?) : RestRequestBase(context) {

    init {
        val params = hashMapOf<String, String>()
        params["pageSize"] = 20.toString()

        // A null anchor leaves the parameter out; for example, an anchor of 40 adds pageAnchor=40
        // next to pageSize=20.
        if (this.pageAnchor != null) {
            params["pageAnchor"] = pageAnchor.toString()
        }

        setApi(UrlUtils.appendParameters(this.url, params))
        setResponseClazz(ListMasonryTabDataRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
