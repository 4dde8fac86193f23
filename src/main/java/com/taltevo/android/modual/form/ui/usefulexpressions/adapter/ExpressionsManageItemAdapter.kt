/*
 * Binds a list of IdiomInfo rows into a drag-capable adapter, showing each row's content and a
 * "more" icon. Tapping the icon opens a new ManagePopupWindow anchored to it. The popup's edit and
 * delete choices go back to the owner through OnItemListener, together with that row's item.
 */
package com.taltevo.android.modual.form.ui.usefulexpressions.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.android.R
import com.taltevo.android.modual.form.ui.usefulexpressions.popup.ManagePopupWindow
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.rest.generalIdiom.IdiomInfo

class ExpressionsManageItemAdapter(list: List<IdiomInfo>) : BaseQuickAdapter<IdiomInfo, BaseViewHolder>(R.layout.recycler_item_expressions_manage, list as MutableList<IdiomInfo>), DraggableModule {

    /**
     * When this is null, edit and delete choices from the popup are silently dropped.
     */
    var onItemListener: OnItemListener? = null

    override fun convert(holder: BaseViewHolder, item: IdiomInfo) {
        val tvIdiom: TextView = holder.getView(R.id.tv_idiom_info)
        val ivMore: ImageView = holder.getView(R.id.iv_more)
        tvIdiom.text = item.content
        // The listener is replaced on every bind, so the closure holds the item currently shown in
        // this recycled holder rather than one from an earlier position.
        ivMore.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                val managePopupWindow = ManagePopupWindow(context)
                managePopupWindow.setOnMenuClickListener(object : ManagePopupWindow.OnMenuClickListener {
                    override fun onEditClick() {
                        onItemListener?.onEditClick(item)
                    }

                    override fun onDeleteClick() {
                        onItemListener?.onDeleteClick(item)
                    }

                })
                managePopupWindow.show(ivMore)
            }

        })
    }

    interface OnItemListener {

        fun onEditClick(idiomInfo: IdiomInfo)

        fun onDeleteClick(idiomInfo: IdiomInfo)
    }
}
