/*
 * Shows a small edit/delete menu as a focusable popup placed under an anchor view. The caller sets
 * an OnMenuClickListener and then calls show. show waits on the anchor's message queue before
 * measuring the content and positioning it. Either menu row dismisses the popup first and then
 * reports the choice to the listener.
 */
package com.taltevo.android.modual.form.ui.usefulexpressions.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow

import com.taltevo.android.R
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.databinding.PopupUsefulExpressionsManageBinding
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.utils.DensityUtils

class ManagePopupWindow(context: Context) : PopupWindow() {

    companion object {
        const val INITIAL_FLAG = 0
    }

    @JvmField val binding = PopupUsefulExpressionsManageBinding.inflate(LayoutInflater.from(context))
    /**
     * This is 8 dp converted to pixels, added so the popup's right edge sits slightly past the
     * anchor's right edge.
     */
    @JvmField val marginPx = DensityUtils.dp2px(ModuleApplication.getContext(), 8F)
    private var menuClickListener: OnMenuClickListener? = null
    private val onMildClickListener = object : MildClickListener() {
        override fun onMildClick(v: View?) {
            when (v?.id) {
                R.id.layout_edit -> {
                    dismiss()
                    menuClickListener?.onEditClick()
                }
                R.id.layout_delete -> {
                    dismiss()
                    menuClickListener?.onDeleteClick()
                }
            }
        }

    }

    init {
        contentView = binding.root
        this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        width = LinearLayout.LayoutParams.WRAP_CONTENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isTouchable = true
        binding.layoutEdit.setOnClickListener(onMildClickListener)
        binding.layoutDelete.setOnClickListener(onMildClickListener)
    }

    fun setOnMenuClickListener(menuClickListener: OnMenuClickListener?): ManagePopupWindow {
        this.menuClickListener = menuClickListener
        return this
    }

    fun show(targetView: View) {
        // Posting defers placement until the anchor has been laid out, so its window position and
        // width are read as settled values.
        targetView.post {
            popupWindow(targetView, INITIAL_FLAG)
        }
    }

    // Shows the popup just below the target view, right-aligned to it plus a small margin.
    private fun popupWindow(targetView: View, screenX: Int) {
        val location: IntArray = arrayOf(0, 0).toIntArray()
        targetView.getLocationInWindow(location)
        // The popup is not yet shown and uses WRAP_CONTENT, so it is measured unbounded here to
        // learn its natural width.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // Example: an anchor at x 900 with width 48, a popup width of 300 and a margin of 24 give
        // an offset of -228. The popup then starts at x 672 and its right edge lands at 972, which
        // is 24 past the anchor's right edge at 948.
        val offsetX: Int = -contentView.measuredWidth + targetView.width + marginPx
        showAtLocation(targetView, Gravity.NO_GRAVITY, location[INITIAL_FLAG] + screenX + offsetX, location[1] + targetView.height)
    }

    interface OnMenuClickListener {

        fun onEditClick()

        fun onDeleteClick()
    }
}
