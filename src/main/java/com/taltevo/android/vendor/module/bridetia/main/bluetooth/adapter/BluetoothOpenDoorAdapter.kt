package com.taltevo.android.vendor.module.bridetia.main.bluetooth.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.LockDevice

/**
 * Nearby doors the user holds a Bluetooth key for, each with its open button (R.id.btn_open_door).
 */
class BluetoothOpenDoorAdapter(data: MutableList<LockDevice>) :
    BaseQuickAdapter<LockDevice, BaseViewHolder>(R.layout.bridetia_recycler_item_bluetooth, data) {

    /**
     * Four tiles cycle by position. The % 4 below must match this list's size.
     */
    private val backgroundResIds = listOf(
        R.drawable.bridetia_bg_bluetooth_item_blue,
        R.drawable.bridetia_bg_bluetooth_item_green,
        R.drawable.bridetia_bg_bluetooth_item_purple,
        R.drawable.bridetia_bg_bluetooth_item_orange
    )

    override fun convert(holder: BaseViewHolder, item: LockDevice) {
        // Position 5 gives 5 % 4 = 1, the green tile. Positions 0, 4 and 8 get blue.
        holder.itemView.setBackgroundResource(backgroundResIds[holder.adapterPosition % 4])
        // A null name shows as empty text. A null or blank owner hides tv_company.
        holder.setText(R.id.tv_name, item.displayName ?: "")
            .setText(R.id.tv_company, item.ownerName ?: "")
            .setGone(R.id.tv_company, item.ownerName.isNullOrBlank())
    }
}
