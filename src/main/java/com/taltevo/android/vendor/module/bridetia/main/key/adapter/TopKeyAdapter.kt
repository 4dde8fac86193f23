/*
 * Binds door authorizations to rows of the top-key list, showing door and owner names with nulls
 * as empty text. DraggableModule is mixed in so the base adapter can offer drag reordering of
 * rows.
 */
package com.taltevo.android.vendor.module.bridetia.main.key.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.rest.bridetia.DoorAuthLiteDTO
import com.taltevo.android.vendor.module.bridetia.R

class TopKeyAdapter(data: MutableList<DoorAuthLiteDTO>) :
    BaseQuickAdapter<DoorAuthLiteDTO, BaseViewHolder>(R.layout.bridetia_recycler_item_top_key, data),
    DraggableModule {
    override fun convert(holder: BaseViewHolder, item: DoorAuthLiteDTO) {
        holder.setText(R.id.tv_ac_name, item.doorName ?: "")
            .setText(R.id.tv_company_name, item.ownerName ?: "")
    }
}
