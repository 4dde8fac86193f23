/*
 * Handles a click on the vote's favourite control. After an AUTH access check, it reads the vote's
 * favoriteFlag to choose between removing and adding the favourite. It then swaps the icon, shows
 * the count moved by one, asks the fragment's handler to send the change, and posts an update
 * event on the default EventBus.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment

import android.view.View
import com.taltevo.android.R
import com.taltevo.android.access.Access
import com.taltevo.android.access.AccessController
import com.taltevo.android.modual.mine.adapter.FavouriteEventPoster
import com.taltevo.customsp.rest.forum.vo.VoteVO
import com.taltevo.rest.common.TrueOrFalseFlag
import org.greenrobot.eventbus.EventBus

// Toggles the favourite state of the vote and adjusts the shown count
class VoteDetailFragmentBindPostViewClosure2(private val fragment: VoteDetailFragment, private val vote: VoteVO) : (View) -> Unit {
    override fun invoke(it: View) {
        if (!AccessController.verify(fragment.context, Access.AUTH)) {
            return
        }
        // The vote counts as favourited only when the flag equals the TRUE code; a null flag or
        // any other value takes the add branch.
        if (vote.favoriteFlag != null && vote.favoriteFlag?.toInt() == TrueOrFalseFlag.TRUE.getCode()?.toInt()) {
            fragment.favourite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.release_forum_collect_normal_icon, 0, 0, 0)
            val favoriteCount = vote.favoriteCount
            // A null count is read as 0, and the result is only displayed, not written back to the
            // vote; for example, a count of 5 shows 4.
            fragment.updateFavoriteCount((favoriteCount ?: 0) - 1)
            fragment.mHandler.deleteFavourite(vote)
            FavouriteEventPoster.postUpdateFavouriteEvent(EventBus.getDefault())
        } else {
            fragment.favourite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.release_forum_collect_click_icon, 0, 0, 0)
            val favoriteCount = vote.favoriteCount
            fragment.updateFavoriteCount((favoriteCount ?: 0) + 1)
            fragment.mHandler.addFavourite(vote)
            FavouriteEventPoster.postUpdateFavouriteEvent(EventBus.getDefault())
        }
    }
}
