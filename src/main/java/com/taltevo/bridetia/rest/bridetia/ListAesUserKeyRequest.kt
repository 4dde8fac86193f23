/*
 * Sends a ListAesUserKeyByUserCommand to /bridetia/listAesUserKey, expecting
 * ListAesUserKeyRestResponse, and carries an Int tag that callers can set.
 */
package com.taltevo.bridetia.rest.bridetia

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase

class ListAesUserKeyRequest(context: Context, cmd: ListAesUserKeyByUserCommand) : RestRequestBase(context, cmd) {
    companion object {
        /**
         * 默认
         */
        const val REQUEST_DEFAULT = 0
        /**
         * 指定
         */
        const val REQUEST_SPECIFIED = 1
    }

    /**
     * Starts at REQUEST_DEFAULT (0), while REQUEST_SPECIFIED is 1; the setter accepts any Int.
     */
    var tag:Int = REQUEST_DEFAULT

    init {
        setApi("/bridetia/listAesUserKey")
        setResponseClazz(ListAesUserKeyRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
