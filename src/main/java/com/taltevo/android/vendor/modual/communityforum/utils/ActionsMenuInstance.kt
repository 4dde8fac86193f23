/*
 * Holds one lazily created shared instance that carries a list of post types and a forum id, which
 * callers set and read through getInstance.
 */
package com.taltevo.android.vendor.modual.communityforum.utils

import com.taltevo.customsp.rest.forum.vo.PostsTypeVO

class ActionsMenuInstance{


    var serviceTypeDTOS:List<PostsTypeVO>? = null

    var forumId: Long? = null


    companion object {
        private var instance:ActionsMenuInstance? = null
        @JvmStatic
        fun getInstance(): ActionsMenuInstance {
            if(instance == null) {
                instance = ActionsMenuInstance()
            }
            return instance!!
        }
    }


}
