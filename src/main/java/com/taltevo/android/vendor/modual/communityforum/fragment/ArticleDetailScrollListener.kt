/*
 * On every scroll, checks where two views sit on screen and shows header content once they reach
 * the top bars.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taltevo.android.utils.DensityUtils

internal class ArticleDetailScrollListener(private val fragment: ArticleDetailFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val navigationBar = fragment.navigationBar
        if (navigationBar != null) {
            val locations = IntArray(2)
            fragment.layoutDisplayName!!.getLocationOnScreen(locations)
            val y = locations[1]

            // For example, with bar heights of 150 and 60 and a defaultInputHeight of 120, the
            // limit is 90. A name row at y 80 sets customView, and at y 100 it is removed.
            if (y <= fragment.actionBarHeight + fragment.statusBarHeight - fragment.defaultInputHeight) {
                navigationBar.setCustomView(fragment.customView)
            } else {
                navigationBar.setCustomView(null)
            }
        }

        if (fragment.commentEnabled) {
            val locations = IntArray(2)
            // 更新回复上方悬浮
            fragment.mCommentCountView!!.tvTitle.getLocationOnScreen(locations)
            val y = locations[1]
            val actionBarHeight = DensityUtils.getActionBarHeight(fragment.activity)
            val statusBarHeight = DensityUtils.getStatusBarHeight(fragment.activity)

            // Bar heights are read fresh here. The floating title shows once the count title
            // reaches the bottom of the bars.
            fragment.binding!!.suspendCommentTitle.visibility = if (y <= actionBarHeight + statusBarHeight) View.VISIBLE else View.GONE

        }
    }
}
