/*
 * Attached popup that lists workflow button models in a vertical list with dividers, each row
 * showing only the model's name. Setting listItem pushes the new list straight into the adapter.
 * Row taps go to a PopupActionListener built with this popup, and callback is stored here for
 * other code to read. A touch on the popup dismisses it when dismiss-on-touch-outside is set, and
 * is passed to the dialog when click-through is set.
 */
package com.taltevo.android.vendor.modual.workflow.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.android.R
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScrollScaleAnimator
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation

@SuppressLint("ViewConstructor")
class WorkflowButtonPopupView(context: Context) : AttachPopupView(context) {

    var callback: WorkflowButtonView.Callback? = null

    /**
     * The setter hands the list to the lazy adapter, which needs no view, so it can run before the
     * popup content is initialised.
     */
    var listItem: MutableList<WorkflowButtonView.ButtonModel>? = null
        set(value) {
            field = value
            adapter.setNewInstance(listItem)
        }
    /**
     * Resolved on first use, so it must not be read before the layout from getImplLayoutId has
     * been inflated.
     */
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }
    private val adapter by lazy { Adapter(R.layout.item_flow_case_btn) }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_flow_case_button_popup_view
    }

    override fun getPopupAnimator(): PopupAnimator {
        return ScrollScaleAnimator(
            getPopupContentView(),
            PopupAnimation.ScrollAlphaFromBottom
        )
    }

    override fun initPopupContent() {
        super.initPopupContent()
        recyclerView!!.layoutManager = LinearLayoutManager(recyclerView!!.context)
        recyclerView!!.addItemDecoration(
            DividerItemDecoration(
                recyclerView!!.context,
                LinearLayoutManager.VERTICAL,
                ContextCompat.getDrawable(
                    recyclerView!!.context,
                    R.drawable.layer_list_divider_nobg_with_margin_large_c107
                ),
                false
            )
        )
        recyclerView!!.adapter = adapter
        // Item clicks are wired only here, so rows respond only after initPopupContent has run.
        adapter.setOnItemClickListener(PopupActionListener(this))
    }

    /**
     * Dismissal and pass-through are checked independently, so both can happen for one event.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (popupInfo.isDismissOnTouchOutside) {
            dismiss()
        }
        if (dialog != null && popupInfo.isClickThrough) {
            dialog.passClick(event)
        }
        // When click-through is off, the method returns false.
        return popupInfo.isClickThrough
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    class Adapter(@LayoutRes layoutResId: Int) :
        BaseQuickAdapter<WorkflowButtonView.ButtonModel, BaseViewHolder>(layoutResId) {
        /**
         * Each row shows only the model's name; other fields are not displayed.
         */
        override fun convert(holder: BaseViewHolder, item: WorkflowButtonView.ButtonModel) {
            holder.setText(R.id.tv_text, item.name)
        }

    }
}
