package com.taltevo.android.vendor.module.bridetia.main.iccard.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.bridetia.rest.bridetia.DoorAccessCardAuthDTO
import com.taltevo.bridetia.rest.card.CardSyncStatusEnum

/** One door authorization of the card: door, group, company and whether the card reached the door. */
class ICCardAuthAdapter(data: MutableList<DoorAccessCardAuthDTO>) :
    BaseQuickAdapter<DoorAccessCardAuthDTO, BaseViewHolder>(R.layout.bridetia_recycler_item_ic_card_auth, data) {

    override fun convert(holder: BaseViewHolder, item: DoorAccessCardAuthDTO) {
        // Null names show as empty, so a recycled row never keeps the previous item's text.
        holder.setText(R.id.tv_name, item.doorName ?: "")
            .setText(R.id.tv_group, item.groupName ?: "")
            .setText(R.id.tv_company, item.companyName ?: "")
            .setText(
                R.id.tv_status,
                if (item.syncStatus == CardSyncStatusEnum.SYNC_FAILED.code) R.string.bridetia_sync_fail
                else R.string.bridetia_iccard_normal
            )
    }
}
