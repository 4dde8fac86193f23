/*
 * Acts as one of two listeners, chosen by the constructor: a list-item click listener for a
 * WorkflowButtonPopupView, or a source-view updater for an image viewer opened from a
 * BaseViewHolder. Each callback casts host to the type it expects. A listener built with the other
 * constructor fails with ClassCastException.
 */
package com.taltevo.android.vendor.modual.workflow.view

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener

class PopupActionListener : OnSrcViewUpdateListener, OnItemClickListener {

    private val host: Any

    constructor(host: BaseViewHolder) {
        this.host = host
    }

    constructor(host: WorkflowButtonPopupView) {
        this.host = host
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val popupView = host as WorkflowButtonPopupView
        val each: Any? = adapter.getItem(position)
        val model = each as WorkflowButtonView.ButtonModel
        // The clicked model goes to the popup's own callback first, then the popup dismisses
        // itself.
        popupView.callback?.onClick(model)
        popupView.smartDismiss()
    }

    override fun onSrcViewUpdate(popupView: ImageViewerPopupView, position: Int) {
        val parent = (host as BaseViewHolder).itemView.parent as RecyclerView?
        var target: ImageView? = null
        // position is used as a child index among the RecyclerView's currently attached children,
        // and that child must be an ImageView.
        if (parent != null && (parent.getChildAt(position) != null)) {
            target = parent.getChildAt(position) as ImageView
        }
        if (target != null) {
            popupView.updateSrcView(target)
        }
    }
}
