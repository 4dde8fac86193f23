/*
 * Click handler for a post's favourite control. After an authorization check, it flips the icon,
 * moves the displayed count by one and asks the fragment's handler to add or delete the favourite.
 * The screen changes in the same call that hands the request to the handler.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment

import android.view.View
import com.taltevo.android.R
import com.taltevo.android.access.Access
import com.taltevo.android.access.AccessController
import com.taltevo.customsp.rest.forum.vo.PostsVO
import com.taltevo.rest.common.TrueOrFalseFlag

internal class DynamicDetailFragmentBindPostViewClosure2(
        private val fragment: DynamicDetailFragment,
        private val post: PostsVO
) : (View) -> Unit {

    override fun invoke(it: View) {
        if (!AccessController.verify(fragment.context, Access.AUTH)) {
            return
        }
        // Only a flag equal to the TRUE code counts as favourite, and a null flag counts as not
        // favourite. For example, a count of 5 shows 4 after removing and 6 after adding.
        val isFavourite = post.favoriteFlag != null && post.favoriteFlag?.toInt() == TrueOrFalseFlag.TRUE.code?.toInt()
        if (isFavourite) {
            fragment.favourite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.release_forum_collect_normal_icon, 0, 0, 0)
            fragment.updateFavoriteCount((post.favoriteCount ?: 0) - 1)
            fragment.mHandler.deleteFavourite(post)
        } else {
            fragment.favourite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.release_forum_collect_click_icon, 0, 0, 0)
            fragment.updateFavoriteCount((post.favoriteCount ?: 0) + 1)
            fragment.mHandler.addFavourite(post)
        }
    }
}
