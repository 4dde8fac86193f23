/*
 * Scroll listener for the detail list. On every scroll it compares on-screen positions of two
 * views against the top bars, swapping the toolbar's custom view and showing or hiding a pinned
 * comment title.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DynamicDetailFragmentInitViewClosure2(private val fragment: DynamicDetailFragment)
    : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        fragment.navigationBar?.let { toolbar ->
            val location = IntArray(2)
            fragment.layoutDisplayName.getLocationOnScreen(location)
            // The name row counts as scrolled under once its top reaches the bar heights minus
            // titleBarOffset. For example, 56 + 24 - 10 gives a threshold of 70.
            val condition = location[1] <= fragment.actionBarHeight + fragment.statusBarHeight - fragment.titleBarOffset
            if (condition) {
                toolbar.setCustomView(fragment.mCustomView)
            } else if (!condition) {
                toolbar.setCustomView(null)
                toolbar.setBackgroundColor(fragment.navBarColor)
            }
        }

        if (fragment.commentVisible) {
            val location = IntArray(2)
            fragment.mCommentCountView.tvTitle.getLocationOnScreen(location)
            // The pinned title shows once the real header's top reaches the bars, with no offset.
            val suspend = location[1] <= fragment.actionBarHeight + fragment.statusBarHeight
            fragment.binding!!.suspendCommentTitle.visibility = if (suspend) View.VISIBLE else View.GONE
        }
    }
}
