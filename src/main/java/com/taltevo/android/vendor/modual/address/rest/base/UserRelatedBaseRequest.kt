package com.taltevo.android.vendor.modual.address.rest.base

import android.content.Context
import com.taltevo.android.app.mmkv.UserInfoCache
import com.taltevo.android.volley.vendor.RestRequestBase

open class UserRelatedBaseRequest(context: Context, command: Any?) : RestRequestBase(context, command) {

    companion object {

        /** The id of the logged-in user, which the user-related address queries are asked for. */
        @JvmStatic
        val userId: Long
            /**
             * Renamed for Java: this getter and getUserId() would otherwise clash as two static
             * getUserId() methods.
             */
            @JvmName("currentUserId") get() = UserInfoCache.getUid()

        @JvmStatic
        fun getUserId(): Long = UserInfoCache.getUid()
    }
}
