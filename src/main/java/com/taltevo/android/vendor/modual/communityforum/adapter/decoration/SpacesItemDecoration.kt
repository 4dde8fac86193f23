/*
 * Adds a vertical gap of space above items, below them or both, chosen by a Type constant in type;
 * items before skipCount get no offset.
 */
package com.taltevo.android.vendor.modual.communityforum.adapter.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpacesItemDecoration(val space: Int, val type: Int) : RecyclerView.ItemDecoration()  {

    @Retention(AnnotationRetention.SOURCE)
    @MustBeDocumented
    annotation class Type {
        companion object {
            const val TOP = 0
            const val BOTTOM = 1
            const val TOP_AND_BOTTOM = 2
        }
    }

    private var skipCount = 0
    constructor(space: Int, type: Int, skipCount: Int) : this(space, type) {
        this.skipCount = skipCount
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // skipCount is 0 unless the three-argument constructor sets it, so by default every item
        // is inset.
        if (parent.getChildPosition(view) < skipCount) {
            return
        }
        when (type) {
            Type.TOP -> {
                outRect.top = space
            }
            Type.BOTTOM -> {
                outRect.bottom = space
            }
            // Each item gets a bottom gap and only position 0 a top gap, giving one gap between
            // items and one at each end; any other type leaves outRect untouched.
            Type.TOP_AND_BOTTOM -> {
                outRect.bottom = space
                if (parent.getChildPosition(view) == 0) {
                    outRect.top = space
                }
            }
        }
    }

}
