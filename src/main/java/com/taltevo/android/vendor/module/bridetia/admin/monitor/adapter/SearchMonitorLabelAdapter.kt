/*
 * Binds camera label entries into search tag rows, shortening long names and blanking null or
 * empty ones.
 */
package com.taltevo.android.vendor.module.bridetia.admin.monitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.bridetia.rest.bridetia.BridetiaCameraLabelDTO
import com.taltevo.android.vendor.module.bridetia.R

class SearchMonitorLabelAdapter(data: MutableList<BridetiaCameraLabelDTO>): BaseQuickAdapter<BridetiaCameraLabelDTO, BaseViewHolder>(R.layout.bridetia_admin_monitor_list_item_search_tag, data) {
    override fun convert(holder: BaseViewHolder, item: BridetiaCameraLabelDTO) {
        if (item.name != null && item.name.isNotEmpty()) {
            // Names longer than 16 characters keep their first 16 characters plus "..."; a
            // 20-character name becomes 19 characters.
            holder.setText(R.id.tv_name, if (item.name.length > 16) item.name.replaceRange(16, item.name.length, "...") else item.name)
        } else {
            // Setting "" explicitly clears any text left over from a recycled row.
            holder.setText(R.id.tv_name, "")
        }

    }
}
