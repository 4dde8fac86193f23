package com.taltevo.android.vendor.module.bridetia.main.key.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.main.key.model.BridetiaModel
import com.taltevo.bridetia.rest.bridetia.DoorAuthType

/**
 * Door keys by item type (BridetiaModel): 1 top, 2 other found nearby, 3 other, 4 top found nearby.
 */
class MyNewKeyAdapter(data: ArrayList<BridetiaModel>) :
    BaseMultiItemQuickAdapter<BridetiaModel, BaseViewHolder>(data) {

    /**
     * Every item type must be registered here. Another type has no layout in this adapter.
     */
    init {
        addItemType(1, R.layout.bridetia_recycler_item_my_key_top)
        addItemType(2, R.layout.bridetia_recycler_item_my_key_near)
        addItemType(3, R.layout.bridetia_recycler_item_my_key_other)
        addItemType(4, R.layout.bridetia_recycler_item_my_key_top_near)
    }

    override fun convert(holder: BaseViewHolder, item: BridetiaModel) {
        // An item without a dto is skipped, so its holder keeps whatever it showed before.
        val dto = item.dto ?: return
        // The temporary label is hidden for a null type and for FOREVER. Every other type shows
        // it.
        holder.setText(R.id.tv_door_name, dto.doorName ?: "")
            .setText(R.id.tv_company_name, dto.ownerName ?: "")
            .setGone(R.id.tv_temp_auth, dto.authType == null || dto.authType == DoorAuthType.FOREVER.code)
    }
}
