/*
 * Draws a section header showing the tag text above the first row of each tag group, and keeps the
 * topmost group's header pinned at the top while scrolling. getItemOffsets reserves headerHeight
 * above a row whose trimmed tag is non-blank and differs, ignoring case, from the previous item's
 * tag. onDrawOver paints the header background and text over the rows, and pushes the pinned
 * header upward as its group's last row scrolls away. headerHeight is built from marginTop, the
 * 1dp divider and the font height, and is recomputed whenever marginTop is assigned.
 */
package com.taltevo.android.vendor.modual.address.adapter.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.taltevo.android.R
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.vendor.modual.address.model.Community

/**
 * 显示索引，可带了分隔线
 */
class CommunityIndexItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    private val textPaint = Paint()
    private val bgPaint = Paint()
    private val headerRect: Rect = Rect()
    private val textRect = Rect()
    /**
     * Must mirror the adapter's items in order; an index outside it is treated as having no tag.
     */
    var list: List<Community>? = null
    /**
     * Holds a color resource id, not a color value; the setter resolves it through context into
     * bgPaint.
     */
    var bgColor = R.color.sdk_color_003
        set(value) {
            field = value
            bgPaint.color = ContextCompat.getColor(context, field)
        }
    /**
     * In dp and converted with dp2px, like textLeftPadding and marginTop.
     */
    private val dividerHeight = 1 //分隔线高度
    private val textLeftPadding = 16f
    private val textColor = R.color.sdk_color_007
    /**
     * textTop comes from the font metrics' top, which lies above the baseline and is negative;
     * textBottom lies below it and is positive.
     */
    private var textTop = 0f
    private var textBottom = 0f

    /**
     * In dp; its setter recomputes headerHeight, so offsets already laid out keep the old height
     * until the next layout.
     */
    var marginTop = 0
        set(value) {
            field = value
            updateHeaderHeight()
        }
    private var headerHeight = 0 // 头高度;

    init {
        // 初始化;
        bgPaint.isAntiAlias = true
        bgPaint.style = Paint.Style.FILL
        bgPaint.color = ContextCompat.getColor(context, bgColor)

        textPaint.color = ContextCompat.getColor(context, textColor)
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
        textPaint.textAlign = Paint.Align.LEFT
        textPaint.textSize = DensityUtils.sp2px(context, 14f).toFloat()
        val fontMetrics = textPaint.fontMetrics
        textTop = fontMetrics.top
        textBottom = fontMetrics.bottom
        updateHeaderHeight()
    }

    private fun updateHeaderHeight() {
        val textHeight = (textBottom - textTop).toInt()
        // Example: with marginTop 8 at density 2, (8 + 1) dp gives 18px; adding a 38px text height
        // gives a 56px header.
        headerHeight = DensityUtils.dp2px(context, (marginTop + dividerHeight).toFloat()) + textHeight
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        if (position < state.itemCount) {

            // Position 0 has no previous item, so a first row with a non-blank tag always gets a
            // header.
            val previousTag = try {
                if (position != 0) {
                    list?.get(position - 1)?.tag
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
            val currentTag = try {
                list?.get(position)?.tag
            } catch (e: Exception) {
                null
            }

            // Blank or null tags never get a header, and tags that differ only in letter case
            // count as the same group.
            if (currentTag != null && !TextUtils.isEmpty(currentTag.trim { it <= ' ' }) && !currentTag.equals(previousTag, true)) {
                // Sets the top offset to headerHeight, leaving room for the header above the row.
                outRect[0, headerHeight, 0] = 0
            } else {
                outRect[0, 0, 0] = 0
            }
        }

    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val itemCount = state.itemCount
        val childCount = parent.childCount
        val left = parent.left
        val right = parent.right

        // Tracks the last tag drawn on this pass, so only the topmost visible row of each group
        // draws a header, even when that row is not the group's first row.
        var preTag: String? = null
        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)
            if (view != null) {
                val position = parent.getChildAdapterPosition(view)
                if (position < itemCount) {

                    val currentTag = try {
                        list?.get(position)?.tag
                    } catch (e: Exception) {
                        null
                    }

                    if (currentTag != null && !TextUtils.isEmpty(currentTag.trim { it <= ' ' }) && !currentTag.equals(preTag, true)) {

                        var top = view.bottom
                        // sticky is the larger of headerHeight and the row's top. A header above a
                        // row far down the list sits in its own offset gap, and the top header
                        // never rises above the list's top edge.
                        var sticky = headerHeight

                        if (sticky < view.top) {
                            sticky = view.top
                        }

                        if (position < itemCount - 1) { //高度平滑
                            val nextTag = try {
                                list?.get(position + 1)?.tag
                            } catch (e: Exception) {
                                null
                            }

                            // The header stays at sticky unless the row is its group's last row
                            // and its bottom has risen above sticky. In that case it follows
                            // view.bottom: with headerHeight 56 and bottom 40, the header spans
                            // -16 to 40, so it slides up as the next group arrives.
                            if (currentTag.equals(nextTag, true) || top >= sticky) {
                                top = sticky
                            }
                        } else {
                            // The last adapter item has no successor, so its header always stays
                            // pinned.
                            top = sticky
                        }

                        headerRect[left, top - headerHeight, right] = top
                        // The text area leaves out marginTop at the top and the divider height at
                        // the bottom. The baseline below subtracts the midpoint of the font's top
                        // and bottom from the area's center to center the text vertically.
                        textRect[left, top - headerHeight + DensityUtils.dp2px(context, marginTop.toFloat()) , right] = top - DensityUtils.dp2px(context, dividerHeight.toFloat())

                        //背景
                        c.drawRect(headerRect, bgPaint)
                        //文字
                        c.drawText(currentTag, (textRect.left + DensityUtils.dp2px(context, textLeftPadding)).toFloat(), (textRect.centerY() - textTop / 2 - textBottom / 2).toInt().toFloat(), textPaint)
                        preTag = currentTag
                    }
                }
            }
        }

    }

}
