/*
 * Binds camera entries into search result rows with name, owner and a center-cropped preview
 * loaded from picUrl; null names show as empty text.
 */
package com.taltevo.android.vendor.module.bridetia.admin.monitor.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.bridetia.rest.bridetia.BridetiaCameraVideoDTO
import com.taltevo.android.vendor.module.bridetia.R

import java.util.ArrayList

class SearchMonitorAdapter(data: ArrayList<BridetiaCameraVideoDTO>): BaseQuickAdapter<BridetiaCameraVideoDTO, BaseViewHolder>(R.layout.bridetia_admin_monitor_list_item_search, data) {
    override fun convert(holder: BaseViewHolder, item: BridetiaCameraVideoDTO) {
        holder.setText(R.id.name, item.name ?: "")
            .setText(R.id.owner_name, item.ownerName ?: "")
        // Unlike the real-time list, the URL is loaded exactly as stored, with no size parameters
        // added.
        Glide.with(context).load(item.picUrl?:"")
            .placeholder(R.drawable.uikit_default_icon)
            .centerCrop()
            .into(holder.getView<ImageView>(R.id.image))
    }
}
