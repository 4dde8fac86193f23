package com.taltevo.android.vendor.modual.card.adapter

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a divider of [height] px under each row from the start to the end line position, indented by
 * [leftMargin]; the indent itself is filled with [footerDrawable].
 */
class SmartCardSettingsItemDecoration(
    private val dividerDrawable: Drawable,
    private val footerDrawable: Drawable
) : RecyclerView.ItemDecoration() {
    var height: Int = 1
    var leftMargin: Int = 0
    private var startDrawLinePosition = 0
    /**
     * The defaults draw a line under every row.
     */
    private var endDrawLinePosition = Int.MAX_VALUE

    fun setStartDrawLinePosition(position: Int) {
        startDrawLinePosition = position
    }

    fun setEndDrawLinePosition(position: Int) {
        endDrawLinePosition = position
    }

    /**
     * Start is inclusive and end exclusive, unlike the drag range: with 1 and 4, rows 1, 2 and 3
     * get a line.
     */
    private fun drawsLine(position: Int) = position in startDrawLinePosition until endDrawLinePosition

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Reserves the line's height below the row, so the line drawn in onDraw doesn't cover the
        // next row.
        if (drawsLine(parent.getChildAdapterPosition(view))) {
            outRect.set(0, 0, 0, height)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!drawsLine(parent.getChildAdapterPosition(child))) {
                continue
            }
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The line starts below the row's bottom margin, in the gap reserved by
            // getItemOffsets.
            val top = child.bottom + params.bottomMargin
            val bottom = top + height
            // The indent takes the footer drawable and the rest takes the divider. With no
            // padding, leftMargin 16 and width 360, these are 0–16 and 16–360.
            footerDrawable.setBounds(left, top, left + leftMargin, bottom)
            footerDrawable.draw(c)
            dividerDrawable.setBounds(left + leftMargin, top, right, bottom)
            dividerDrawable.draw(c)
        }
    }
}
