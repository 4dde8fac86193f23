/*
 * Insets RecyclerView items laid out as a grid or staggered grid. getItemOffsets takes the span
 * count from the layout manager, splits the spacing across columns so every gap between columns is
 * equal, and uses isLastRow with the adapter's item count for the bottom inset; includeEdge
 * chooses full spacing or none on the outer edges.
 */
package com.taltevo.android.vendor.modual.communityforum.adapter.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.utils.DensityUtils

class GridItemDecoration(spacing: Int, includeEdge: Boolean) : RecyclerView.ItemDecoration() {
    /**
     * Defaults to 4dp; the init block replaces it only with a positive spacing argument, so zero
     * or a negative value keeps the default.
     */
    private var spacing = DensityUtils.dp2px(ModuleApplication.getContext(), 4f)
    private var includeEdge: Boolean

    init {
        this.includeEdge = includeEdge
        if (spacing > 0){
            this.spacing = spacing
        }
    }

    /**
     * 是否是最后一行
     *
     * @param pos      位置
     * @param nums     个数
     * @param spanCount 列数
     * @return 如果是最后一行，则返回true
     */
    fun isLastRow(pos: Int, nums: Int, spanCount: Int): Boolean {
        // Example: nums 10 and spanCount 3 give i 1, so only position 9 is in the last row; nums 9
        // gives i 0, so positions 6 to 8 are. A position at or past nums is never in the last row.
        if (pos < nums) {
            val i =
                nums % spanCount //通过取余的方法，获取最后一行的布局个数　　例如：10%3=1,10%4=2
            if (i == 0) { //如果为０，说明最后一行是满的
                return if (pos >= nums - spanCount) true else false
            } else {
                return if (pos >= nums - i) true else false
            }
        }
        return false
    }

    /**
     * 设置每个Item的间隔
     *
     * @param outRect     上下左右的间距
     * @param view        当前Item的View
     * @param parent      所在的RecyclerView
     * @param state       RecyclerView的状态
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemAdapter: RecyclerView.Adapter<*>? = parent.adapter
        // Throws if the RecyclerView has no adapter attached.
        val count = itemAdapter!!.itemCount
        //这个方法获取更准确是位置
        val childAdapterPos = parent.getChildAdapterPosition(view)
        //通过getLayoutManager，获取管理器，并通过管理器，获取列数
        val layoutManager = parent.layoutManager
        var spanCount = -1
        if (layoutManager is GridLayoutManager) {
            val columns = layoutManager
            spanCount = columns.spanCount
        } else if (layoutManager is StaggeredGridLayoutManager) {
            val columns = layoutManager
            spanCount = columns.spanCount
        }

        //列位置
        val column = childAdapterPos % spanCount
        //每个Item左右间距之和
        val eachWidth = (spanCount + (if (includeEdge) 1 else -1)) * spacing / spanCount
        val left = if (includeEdge) (column + 1) * spacing - column * eachWidth else (spacing - eachWidth) * column
        val right = eachWidth - left
        var top = 0
        var bottom = 0
        // Inner rows take half spacing above and below so two rows meet with a full spacing; outer
        // rows get full spacing with edges, none without.
        if (includeEdge) { //是否包含边界
            top = if (childAdapterPos < spanCount) spacing else spacing / 2
            bottom = if (isLastRow(childAdapterPos, count, spanCount)) spacing else spacing / 2
        } else {
            top = if (childAdapterPos < spanCount) 0 else spacing / 2
            bottom = if (isLastRow(childAdapterPos, count, spanCount)) 0 else spacing / 2
        }
        // Kotlin's indexed set here calls Rect.set(left, top, right, bottom).
        outRect[left, top, right] = bottom
    }
}
