/*
 * Binds each AesUserKeyDTO into the bluetooth item layout, showing the door name and owner name
 * and giving each card one of four backgrounds chosen by its position.
 */
package com.taltevo.android.vendor.module.bridetia.main.remote

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.bridetia.rest.bridetia.AesUserKeyDTO
import com.taltevo.android.vendor.module.bridetia.R

class RemoteOpenDoorAdapter(data: MutableList<AesUserKeyDTO>) : BaseQuickAdapter<AesUserKeyDTO, BaseViewHolder>(R.layout.bridetia_recycler_item_bluetooth, data) {

    private val backgroundResIds = listOf<Int>(
        R.drawable.bridetia_bg_bluetooth_item_blue,
        R.drawable.bridetia_bg_bluetooth_item_green,
        R.drawable.bridetia_bg_bluetooth_item_purple,
        R.drawable.bridetia_bg_bluetooth_item_orange
    )

    /**
     * Example: the item at position 5 gets 5 % 4 = 1, the green background.
     */
    override fun convert(holder: BaseViewHolder, item: AesUserKeyDTO) {
        // cycle through the four card backgrounds by position
        holder.itemView.setBackgroundResource(backgroundResIds[holder.adapterPosition % 4])
        // Null names are shown as empty text, and the owner line is hidden entirely when ownerName
        // is null or blank.
        holder.setText(R.id.tv_name, item.doorName?: "")
            .setText(R.id.tv_company, item.ownerName?: "")
            .setGone(R.id.tv_company, item.ownerName.isNullOrBlank())
    }
}
