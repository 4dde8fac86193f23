package com.taltevo.android.vendor.modual.workflow.yunanju.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.android.R

/**
 * Names of the doors of an open door record, one a row.
 */
class OpenDoorAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.recycler_item_snapshot, data) {

    /**
     * Reuses the snapshot row layout, hiding time and picture so only the door name shows.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.name, item)
            .setGone(R.id.time, true)
            .setGone(R.id.img, true)
    }
}
