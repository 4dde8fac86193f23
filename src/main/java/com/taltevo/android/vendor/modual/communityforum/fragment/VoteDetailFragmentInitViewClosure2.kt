/*
 * Scroll listener for the vote detail list that drives two header effects from on-screen
 * positions. It swaps the navigation bar's custom title view depending on where the display name
 * layout sits relative to the bars. It also shows a pinned comment title once the comment count
 * header reaches the top.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taltevo.android.utils.DensityUtils

class VoteDetailFragmentInitViewClosure2(private val fragment: VoteDetailFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val navigationBar = fragment.navigationBar
        if (navigationBar != null) {
            val location = IntArray(2)
            fragment.layoutDisplayName.getLocationOnScreen(location)
            // Index 1 holds the view's top edge in screen coordinates.
            val y = location[1]
            // Show the custom title once the display name scrolls under the bar
            val visible = y <= fragment.actionBarHeight + fragment.statusBarHeight - fragment.defaultOffset
            if (visible) {
                navigationBar.setCustomView(fragment.mCustomView)
            } else if (!visible) {
                // Removing the custom view also resets the bar to its default color.
                navigationBar.setCustomView(null as View?)
                navigationBar.setBackgroundColor(fragment.defaultSimpleNavBarColor)
            }
        }
        // The pinned comment title is handled only while comments are shown.
        if (!fragment.commentVisible) {
            return
        }
        val location = IntArray(2)
        fragment.mCommentCountView.tvTitle.getLocationOnScreen(location)
        val y = location[1]
        val actionBarHeight = DensityUtils.getActionBarHeight(fragment.activity)
        // Unlike the display name check, this threshold has no defaultOffset; for example, with a
        // 56 px action bar and a 24 px status bar, the title pins once its top reaches y 80 or
        // less.
        val visible = y <= actionBarHeight + DensityUtils.getStatusBarHeight(fragment.activity)
        fragment.binding!!.suspendCommentTitle
            .setVisibility(if (visible) View.VISIBLE else View.GONE)
    }
}
