/*
 * Watches the post list's scrolling and, on every scroll step, shows the pinned filter bar only
 * while the in-list filter layout's top edge on screen sits above the combined status bar and
 * action bar height.
 */
package com.taltevo.android.vendor.modual.communityforum.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taltevo.android.utils.DensityUtils

class TopicDetailActivityInitListenerClosure2(val activity: TopicDetailActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Show the pinned filter bar once the in-list filter has scrolled under the title bar
        val location = IntArray(2)
        activity.listFilterLayout.getLocationOnScreen(location)
        val needShowFilter = location[1] < DensityUtils.getActionBarHeight(activity) + DensityUtils.getStatusBarHeight(
            activity
        )
        // Recomputed on each scroll event, so scrolling back until the in-list filter drops below
        // that line hides the pinned bar again.
        activity.binding.llListFilter.visibility = if (needShowFilter) View.VISIBLE else View.GONE
    }
}
