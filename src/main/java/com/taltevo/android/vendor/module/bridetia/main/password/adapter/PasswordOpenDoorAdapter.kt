/*
 * Binds door-access entries to list rows. Each row gets a background colour chosen by its
 * position, and the owner line and tag labels are shown or hidden from the entry's fields.
 */
package com.taltevo.android.vendor.module.bridetia.main.password.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO
import com.taltevo.bridetia.rest.bridetia.DoorAuthType
import com.taltevo.android.vendor.module.bridetia.R

class PasswordOpenDoorAdapter(data: ArrayList<DoorAuthDTO>) : BaseQuickAdapter<DoorAuthDTO, BaseViewHolder>(R.layout.bridetia_recycler_item_password, data) {

    /**
     * The list holds exactly four backgrounds, and convert indexes it with modulo 4, so it must
     * keep at least four entries.
     */
    private val itemBackgrounds: List<Int> = listOf(R.drawable.bridetia_bg_bluetooth_item_blue_flat_with_shadow_pwd,
            R.drawable.bridetia_bg_bluetooth_item_green_flat_with_shadow_pwd,
            R.drawable.bridetia_bg_bluetooth_item_purple_flat_with_shadow_pwd,
            R.drawable.bridetia_bg_bluetooth_item_orange_flat_with_shadow_pwd)


    override fun convert(holder: BaseViewHolder, item: DoorAuthDTO) {
        // The background cycles through the four colours, indexed by the holder through
        // layout position modulo 4.
        holder.itemView.setBackgroundResource(itemBackgrounds[holder.layoutPosition % 4])
        // Null names show as empty text. The owner view is hidden when ownerName is null or empty.
        // The temporary-access tag shows only when authType is non-null and differs from FOREVER's
        // code, and the top tag shows only when description equals "top".
        holder
                .setText(R.id.name, item.doorName ?: "")
                .setText(R.id.company, item.ownerName ?: "")
                .setGone(R.id.company, item.ownerName.let { it == null || it.isEmpty() })
                .setGone(R.id.tag_container, item.authType == null || DoorAuthType.FOREVER.code == item.authType || "top" == item.description)
                .setGone(R.id.tv_tag_temp_auth, item.authType == null || DoorAuthType.FOREVER.code == item.authType)
                .setGone(R.id.tv_tag_top, !("top" == item.description))
    }
}
