/*
 * Base for post views: subclasses build their View and fill it from a PostsVO.
 */
package com.taltevo.android.vendor.modual.communityforum.view

import android.app.Activity
import android.view.View
import com.taltevo.customsp.rest.forum.vo.PostsVO

abstract class PostBaseView (context: Activity) {

    var context : Activity = context

    abstract fun getView() : View

    abstract fun bindData(post: PostsVO)

}
