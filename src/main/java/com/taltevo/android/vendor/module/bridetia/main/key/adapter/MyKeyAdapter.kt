/*
 * Binds door authorizations to cards in the my-key list, with load-more support mixed in. Each
 * card gets a background chosen by its position, the door and owner names, a top badge, and a
 * temporary-authorization label whose visibility depends on the DTO's group name and auth type.
 */
package com.taltevo.android.vendor.module.bridetia.main.key.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.rest.bridetia.DoorAuthLiteDTO
import com.taltevo.bridetia.rest.bridetia.DoorAuthType
import com.taltevo.android.vendor.module.bridetia.R

/**
 * <p>我的门禁适配器</p>
 */
class MyKeyAdapter(data: ArrayList<DoorAuthLiteDTO>) :
    BaseQuickAdapter<DoorAuthLiteDTO, BaseViewHolder>(R.layout.bridetia_recycler_item_my_key, data),
    LoadMoreModule {

    /**
     * convert indexes this list by adapter position mod 4, so position 6 gets the purple
     * background; the modulus must stay equal to the list's size of four.
     */
    private val cardBackgrounds = listOf(
        R.drawable.bridetia_bg_key_item_blue_flat_with_shadow,
        R.drawable.bridetia_bg_key_item_green_flat_with_shadow,
        R.drawable.bridetia_bg_key_item_purple_flat_with_shadow,
        R.drawable.bridetia_bg_key_item_orange_flat_with_shadow
    )

    override fun convert(holder: BaseViewHolder, item: DoorAuthLiteDTO) {
        // 按位置循环使用卡片背景
        val cardBackground = cardBackgrounds[holder.adapterPosition % 4]
        holder.setBackgroundResource(R.id.card, cardBackground)

        // The top badge shows only when groupName is exactly "top"; a null group counts as empty
        // and hides it.
        holder.setText(R.id.tv_door_name, item.doorName ?: "")
            .setText(R.id.tv_company_name, item.ownerName ?: "")
            .setGone(R.id.tv_top, (item.groupName ?: "") != "top")

        // The label and spacer show only for a non-null auth type other than FOREVER; every branch
        // sets both, so recycled rows are reset.
        if (item.authType != null) {
            if (item.authType == DoorAuthType.FOREVER.code) {
                holder.setGone(R.id.tv_temp_auth, true)
                holder.setGone(R.id.space, true)
            } else {
                holder.setGone(R.id.tv_temp_auth, false)
                holder.setGone(R.id.space, false)
            }
        } else {
            holder.setGone(R.id.tv_temp_auth, true)
            holder.setGone(R.id.space, true)
        }
    }
}
