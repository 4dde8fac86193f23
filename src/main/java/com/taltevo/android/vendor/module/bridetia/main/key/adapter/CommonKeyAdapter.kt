/*
 * Binds each DoorAuthLiteDTO to one row of the common-key list, showing the door name and owner
 * name; a null field becomes empty text, so a recycled row never keeps the previous item's text.
 */
package com.taltevo.android.vendor.module.bridetia.main.key.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.rest.bridetia.DoorAuthLiteDTO
import com.taltevo.android.vendor.module.bridetia.R

/**
 * <p>常用门禁适配器</p>
 */
class CommonKeyAdapter(data: MutableList<DoorAuthLiteDTO>) :
    BaseQuickAdapter<DoorAuthLiteDTO, BaseViewHolder>(
        R.layout.bridetia_recycler_item_common_key,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: DoorAuthLiteDTO) {
        holder.setText(R.id.tv_ac_name, item.doorName ?: "")
            .setText(R.id.tv_company_name, item.ownerName ?: "")
    }
}
