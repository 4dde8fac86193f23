/*
 * Draws a one-pixel divider under the rows of a community list. No divider goes under the last
 * row, or under a row whose tag differs from the next row's tag while adaptCapitalIndex is true.
 * getItemOffsets reserves 1px below each eligible row, and onDraw paints the drawable into that
 * gap. Both use the same tag comparison against list, so list must hold the adapter's items in the
 * same order.
 */
package com.taltevo.android.vendor.modual.address.adapter.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.taltevo.android.R
import com.taltevo.android.vendor.modual.address.model.Community

/**
 * 仅仅添加了分隔线
 */
class CommunityDividerItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Loaded once per decoration; every use goes through a safe call, so a null drawable leaves
     * the reserved gap empty.
     */
    private val dividerDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.layer_list_divider_with_margin_xl_e0e0e0)
    /**
     * When null, every tag reads as null, so no boundary is ever detected and every row except the
     * last gets a divider.
     */
    var list: List<Community>? = null
    /**
     * When false, rows at a group boundary also get a divider.
     */
    var adaptCapitalIndex = true

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        if (position < state.itemCount) {

            // An index outside list throws and becomes null, so the last item's nextTag is null.
            // Example with tags A, A, B: row 0 has a divider, row 1 has none (A vs B), and row 2
            // has none (B vs null).
            val currentTag = try {
                list?.get(position)?.tag
            } catch (e: Exception) {
                null
            }
            val nextTag = try {
                list?.get(position + 1)?.tag
            } catch (e: Exception) {
                null
            }

            if (currentTag != nextTag && adaptCapitalIndex) {//不相等的情况下，隐藏
                // Sets left, top, right and bottom all to 0, so no space is reserved below the
                // row.
                outRect[0, 0, 0] = 0
            } else if (position < state.itemCount - 1) {
                // Reserves exactly 1px at the bottom, the height that onDraw fills.
                outRect[0, 0, 0] = 1
            } else {
                outRect[0, 0, 0] = 0
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        val left = parent.left
        val right = parent.right

        val itemCount = state.itemCount
        // Runs to the adapter item count rather than the child count, so the null check below
        // skips indices with no child view.
        for (index in 0 until itemCount) {

            val view = parent.getChildAt(index)
            if (view != null) {
                val position = parent.getChildAdapterPosition(view)

                val currentTag = try {
                    list?.get(position)?.tag
                } catch (e: Exception) {
                    null
                }
                val nextTag = try {
                    list?.get(position + 1)?.tag
                } catch (e: Exception) {
                    null
                }

                if ((currentTag != nextTag && adaptCapitalIndex)) {
                    //不相等的情况下，不绘制
                } else if (position < state.itemCount - 1) {
                    // The divider spans from the row's bottom edge down 1px, inside the gap
                    // reserved by getItemOffsets.
                    val top = view.bottom
                    val bottom = top + 1
                    dividerDrawable?.setBounds(left, top, right, bottom)
                    dividerDrawable?.draw(c)
                }
            }
        }
    }


}
