/*
 * Request that sends an OperationalDTO to the operational favourite-add endpoint. When the result
 * is handled, it marks the optional PostsVO as favourited and raises its favourite count.
 */
package com.taltevo.customsp.rest.customsp.operational

import android.content.Context
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.forum.vo.PostsVO
import com.taltevo.customsp.rest.operational.OperationalDTO
import com.taltevo.rest.StringRestResponse
import com.taltevo.rest.common.TrueOrFalseFlag

/**
 *  收藏
 */
class OperationalFavoriteAddRequest(context: Context, cmd: OperationalDTO, val mPostsVO: PostsVO?): RestRequestBase(context, cmd) {

    init {
        setOriginApi("/customsp/operational/favorite/add")
        setResponseClazz(StringRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }

    /**
     * The base handling runs first, and a null mPostsVO makes every update below a no-op.
     */
    override fun onBackgroundResult() {
        super.onBackgroundResult()
        mPostsVO?.favoriteFlag = TrueOrFalseFlag.TRUE.getCode()
        val count: Int? = mPostsVO?.favoriteCount
        // A null count becomes 1; otherwise it grows by one, so 4 becomes 5.
        if (count == null) {
            mPostsVO?.favoriteCount = 1
        }else {
            mPostsVO?.favoriteCount = count + 1
        }
    }
}
