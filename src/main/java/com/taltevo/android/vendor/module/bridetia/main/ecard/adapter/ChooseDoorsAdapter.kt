package com.taltevo.android.vendor.module.bridetia.main.ecard.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.bridetia.rest.bridetia.key.UserKeyDTO
import com.taltevo.android.vendor.module.bridetia.R

/**
 * Doors the user may authorize; the checked door shows the check mark.
 */
class ChooseDoorsAdapter(data: MutableList<UserKeyDTO>) :
    BaseQuickAdapter<UserKeyDTO, BaseViewHolder>(R.layout.bridetia_recycler_item_ecard_choose_doors, data) {

    /**
     * 0 means nothing is checked, and a door with a null id never shows the mark.
     */
    private var checkDoorId: Long = 0

    fun setCheckDoorId(doorId: Long) {
        checkDoorId = doorId
        // The whole list is redrawn because the previously checked row can be anywhere.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: UserKeyDTO) {
        holder.setText(R.id.tv_door_name, item.doorName ?: "")
            .setText(R.id.tv_owner_name, item.ownerName ?: "")
        holder.getView<View>(R.id.iv_check).visibility =
            if (item.doorId != null && item.doorId == checkDoorId) View.VISIBLE else View.INVISIBLE
    }
}
