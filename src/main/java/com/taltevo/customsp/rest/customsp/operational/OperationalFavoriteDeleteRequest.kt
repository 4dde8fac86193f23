/*
 * Request that sends an OperationalDTO to the operational favourite-delete endpoint. When the
 * result is handled, it clears the favourite flag on the optional PostsVO and lowers its favourite
 * count.
 */
package com.taltevo.customsp.rest.customsp.operational

import android.content.Context
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.forum.vo.PostsVO
import com.taltevo.customsp.rest.operational.OperationalDTO
import com.taltevo.rest.StringRestResponse
import com.taltevo.rest.common.TrueOrFalseFlag

/**
 *  取消收藏
 */
class OperationalFavoriteDeleteRequest (context: Context, cmd: OperationalDTO, val mPostsVO: PostsVO?): RestRequestBase(context, cmd) {

    init {
        setOriginApi("/customsp/operational/favorite/delete")
        setResponseClazz(StringRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }

    /**
     * Runs the base handling first, and with a null mPostsVO nothing below changes.
     */
    override fun onBackgroundResult() {
        super.onBackgroundResult()
        mPostsVO?.favoriteFlag = TrueOrFalseFlag.FALSE.getCode()
        val count: Int? = mPostsVO?.favoriteCount
        // A null count is set to 0 rather than lowered.
        if (count == null) {
            mPostsVO?.favoriteCount = 0
        }else {
            // The count is clamped at 0: 3 becomes 2, while 0 would give -1 and so stays 0.
            var result: Int = count - 1
            result = if (result <= 0) { 0 }else result
            mPostsVO?.favoriteCount = result
        }
    }
}
