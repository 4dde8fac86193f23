/*
 * A vertical index strip that draws one glyph per model: the first letter of its capital, or a
 * grey-tinted icon when an image resource is given. The items are spaced evenly and centred, and
 * touches are turned back into an index. setList replaces the models and redraws. onDraw computes
 * itemHeight and topOffset, and onTouchEvent reuses those stored values to map a touch's y to an
 * item. While a finger is down, letter items are echoed in the optional textView and every hit is
 * reported to the listener. Lifting or cancelling hides the textView.
 */
package com.taltevo.android.vendor.modual.address.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.utils.TintUtils

class IndexBar(context: Context?, attributeSet: AttributeSet?) : View(context, attributeSet) {

    interface OnIndexChangedListener {
        fun onIndexChanged(index: Int)
    }

    data class Model(val capital: String, val imageResId: Int? = null)

    /**
     * The same grey is used for the letter paint and for tinting icons, so both kinds of item look
     * alike.
     */
    private val letterColor = Color.parseColor("#d7d7d9")
    var onIndexChangedListener: OnIndexChangedListener? = null
    var textView: TextView? = null
    private val modelList = ArrayList<Model>()
    private val paint = Paint().apply {
        color = letterColor
        textSize = DensityUtils.sp2px(context, 10F).toFloat()
        isAntiAlias = true
    }
    /**
     * Written by onDraw and read by onTouchEvent, so touch mapping always matches the most recent
     * layout.
     */
    private var itemHeight = 0F
    private var topOffset = 0F

    /**
     * Measures the tight ink bounds of the glyphs rather than font metrics. A null text gives 0.
     */
    fun getTextHeight(text: String?): Float {
        return text?.let {
            val rect = Rect()
            paint.getTextBounds(text, 0, text.length, rect)
            rect.height().toFloat()
        } ?: 0F
    }

    fun getTextWidth(text: String?): Float {
        return text?.let {
            val rect = Rect()
            paint.getTextBounds(text, 0, text.length, rect)
            rect.width().toFloat()
        } ?: 0F
    }

    override fun onDraw(canvas: Canvas) {
        if (modelList.isEmpty()) {
            return
        }
        // Example: height 600px with 10 models gives 60px. If 15dp is 30px, the height is capped
        // to 30 and topOffset becomes (600 - 300) / 2 = 150.
        itemHeight = height * 1F / modelList.size

        // Items are at most 15dp tall; the whole column is centered vertically
        val fixedItemHeight = DensityUtils.dp2px(context, 15F).toFloat()
        itemHeight = if (itemHeight > fixedItemHeight) {
            fixedItemHeight
        } else {
            itemHeight
        }
        topOffset = (height - itemHeight * modelList.size) / 2

        modelList.forEachIndexed { index, model ->
            if (model.imageResId != null) {
                TintUtils.tintDrawable(
                    ContextCompat.getDrawable(context, model.imageResId),
                    letterColor
                )?.apply {
                    // Centres the icon in its slot at its intrinsic minimum size. Left and right
                    // sit symmetrically around the view's midline.
                    val left = (width - minimumWidth) / 2
                    val top = ((itemHeight - minimumHeight) / 2 + itemHeight * index + topOffset).toInt()
                    val right = (width + minimumWidth) / 2
                    val bottom = ((itemHeight + minimumHeight) / 2 + itemHeight * index + topOffset).toInt()
                    setBounds(left, top, right, bottom)
                }?.draw(canvas)
            } else {
                // Only the first character is drawn. An empty capital draws nothing but still
                // takes up a slot.
                val capital = model.capital.firstOrNull()?.toString()
                if (capital != null) {
                    val x = width / 2F - getTextWidth(capital) / 2
                    // drawText takes a baseline, so half the glyph height is added to the slot
                    // centre to centre the glyph visually.
                    val y = itemHeight / 2 + getTextHeight(capital) / 2 + itemHeight * index + topOffset
                    canvas.drawText(
                        capital,
                        x,
                        y,
                        paint
                    )
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // With topOffset 150 and itemHeight 30, y = 200 gives 50 / 30 = 1.67, which
                // truncates to index 1.
                event.y.let { y ->
                    ((y - topOffset) / itemHeight).toInt().let { index ->
                        if (index in modelList.indices) {
                            modelList[index].let { model ->
                                if (model.imageResId == null) {
                                    textView?.apply {
                                        visibility = VISIBLE
                                        text = model.capital.firstOrNull()?.toString()
                                    }
                                }
                            }
                            onIndexChangedListener?.onIndexChanged(index)
                            return true
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                textView?.visibility = GONE
                return true
            }
        }
        // Returning true for every event keeps the view receiving the rest of the gesture.
        return true
    }

    /**
     * Copies the entries into the internal list. A null list just clears the strip.
     */
    fun setList(list: List<Model>?) {
        modelList.clear()
        list?.let { modelList.addAll(it) }
        invalidate()
    }

}
