/*
 * Handles a tap on a post's favourite control. It needs the AUTH access check to pass, then flips
 * the favourite state in the UI (icon and count) before asking the fragment's handler to add or
 * remove the favourite. Either way it posts a favourite-update event on the default EventBus.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment

import android.view.View
import com.taltevo.android.R
import com.taltevo.android.access.Access
import com.taltevo.android.access.AccessController
import com.taltevo.android.modual.mine.adapter.FavouriteEventPoster
import com.taltevo.customsp.rest.forum.vo.PostsVO
import com.taltevo.rest.common.TrueOrFalseFlag
import kotlin.jvm.internal.Lambda
import org.greenrobot.eventbus.EventBus

internal class ArticleDetailFragmentBindPostView2(val fragment: ArticleDetailFragment, val post: PostsVO) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) {
        if (!AccessController.verify(fragment.context, Access.AUTH)) {
            return
        }

        // A null flag, or any value other than the TRUE code, counts as not favourited and takes
        // the add branch.
        if (post.favoriteFlag != null && post.favoriteFlag?.toInt() == TrueOrFalseFlag.TRUE.code?.toInt()) {
            fragment.favourite!!.setCompoundDrawablesWithIntrinsicBounds(R.drawable.release_forum_collect_normal_icon, 0, 0, 0)
            // A null count is taken as 0, so a missing count shows -1 here and a count of 5 shows
            // 4.
            val favoriteCount = post.favoriteCount ?: 0
            fragment.updateFavouriteCount(favoriteCount - 1)
            fragment.mHandler.deleteFavourite(post)
            FavouriteEventPoster.postUpdateFavouriteEvent(EventBus.getDefault())
        } else {
            fragment.favourite!!.setCompoundDrawablesWithIntrinsicBounds(R.drawable.release_forum_collect_click_icon, 0, 0, 0)
            // The count shown is one more than the post's count, for example 0 becomes 1.
            val favoriteCount = post.favoriteCount ?: 0
            fragment.updateFavouriteCount(favoriteCount + 1)
            fragment.mHandler.addFavourite(post)
            FavouriteEventPoster.postUpdateFavouriteEvent(EventBus.getDefault())
        }
    }
}
