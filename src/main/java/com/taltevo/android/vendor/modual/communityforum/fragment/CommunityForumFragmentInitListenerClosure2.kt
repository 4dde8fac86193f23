/*
 * Keeps the fragment's pinned filter bar, llListFilter, in step with the filter row inside the
 * scrolling list. On each scroll the pinned bar is hidden while the in-list filter sits at or
 * below the action bar plus status bar, and is shown once the filter scrolls above them.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.taltevo.android.utils.DensityUtils

class CommunityForumFragmentInitListenerClosure2(val forumFragment: CommunityForumFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // listFilterLayout!! throws if the in-list filter has not been set before scrolling
        // starts.
        forumFragment.binding.llListFilter.visibility = if (isVisibleToUser(forumFragment.listFilterLayout!!)) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    // The in-list filter is visible when it is not hidden under the action bar and status bar
    private fun isVisibleToUser(view: View): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[1] >= DensityUtils.getActionBarHeight(forumFragment.activity)+ DensityUtils.getStatusBarHeight(forumFragment.activity)
    }

}
