/*
 * Binds each door access record to a key-value list row, with its name as the key and its hardware
 * id as the value.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.moredian.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO
import com.taltevo.android.vendor.module.bridetia.R

class MoredianDeviceAdapter(data: ArrayList<DoorAccessDTO>) :
    BaseQuickAdapter<DoorAccessDTO, BaseViewHolder>(R.layout.bridetia_item_key_value, data) {

    override fun convert(holder: BaseViewHolder, item: DoorAccessDTO) {
        // A null name or hardware id is shown as empty text.
        holder.setText(R.id.tv_keyname, item.name ?: "")
        holder.setText(R.id.tv_value, item.hardwareId ?: "")
    }

}
