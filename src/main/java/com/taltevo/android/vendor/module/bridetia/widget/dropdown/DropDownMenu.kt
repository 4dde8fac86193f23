package com.taltevo.android.vendor.module.bridetia.widget.dropdown

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import android.widget.TextView
import app.ui.dropdown.DropDownClickListener

/** A filter title that drops down a list of choices; the chosen one becomes the title. */
class DropDownMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Reports the popup opening (true) and closing (false). Closing is always reported through the
     * popup's dismiss listener.
     */
    interface OnExpandListener {
        fun onExpand(menu: DropDownMenu, expanded: Boolean)
    }

    interface OnSelectionListener {
        fun onSelection(menu: DropDownMenu, position: Int, item: String)
    }

    companion object {}

    private val titleView = TextView(context)
    private val popup = ListPopupWindow(context)
    private var items: List<String> = emptyList()
    private var expandListener: OnExpandListener? = null
    private var selectionListener: OnSelectionListener? = null

    init {
        gravity = Gravity.CENTER
        addView(titleView)
        popup.anchorView = this
        popup.isModal = true
        // The title is set and the popup closed before the selection is reported, so the listener
        // gets onExpand(false) first and then the new pick.
        popup.setOnItemClickListener { _, _, position, _ ->
            titleView.text = items[position]
            collapse(true)
            selectionListener?.onSelection(this, position, items[position])
        }
        popup.setOnDismissListener { expandListener?.onExpand(this, false) }
        setOnClickListener(DropDownClickListener(this, 0))
    }

    fun setDropDownListItem(items: List<String>) {
        this.items = items
        popup.setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, items))
        // An empty list leaves a blank title. Setting items never calls the selection listener.
        titleView.text = items.firstOrNull() ?: ""
    }

    /** Where the title sits in the menu's width. */
    fun setFilterGravity(gravity: Int) {
        // Vertical centering is always kept. Example: Gravity.START becomes START |
        // CENTER_VERTICAL.
        this.gravity = gravity or Gravity.CENTER_VERTICAL
    }

    fun setOnExpandListener(listener: OnExpandListener?) {
        expandListener = listener
    }

    fun setOnSelectionListener(listener: OnSelectionListener?) {
        selectionListener = listener
    }

    fun isExpanded(): Boolean = popup.isShowing

    fun toggle(notify: Boolean) {
        if (popup.isShowing) {
            collapse(notify)
        } else {
            popup.show()
            // Opening with notify false tells no listener.
            if (notify) expandListener?.onExpand(this, true)
        }
    }

    fun collapse(notify: Boolean) {
        if (!popup.isShowing) return
        // The dismiss listener reports onExpand(false). Clearing expandListener around dismiss()
        // silences that report for this call only.
        if (!notify) {
            val listener = expandListener
            expandListener = null
            popup.dismiss()
            expandListener = listener
        } else {
            popup.dismiss()
        }
    }
}
