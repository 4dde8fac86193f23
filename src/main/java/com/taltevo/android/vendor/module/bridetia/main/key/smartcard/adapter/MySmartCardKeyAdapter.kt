/*
 * Binds each BridetiaModel's dto to one key-card row and adds paging through LoadMoreModule, whose
 * loadMoreModule the key observer drives. Each row takes its background and its nearby-label
 * colour from position modulo 4. The temporary-auth label and the top and near tags are shown or
 * hidden from the dto's authType and groupName.
 */
package com.taltevo.android.vendor.module.bridetia.main.key.smartcard.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.bridetia.rest.bridetia.DoorAuthType
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.main.key.model.BridetiaModel
import java.util.ArrayList

class MySmartCardKeyAdapter(data : ArrayList<BridetiaModel>) : BaseQuickAdapter<BridetiaModel, BaseViewHolder>(
    R.layout.bridetia_recycler_item_my_key_top_near,
    data
), LoadMoreModule {

    /**
     * This list and cardTextColorIds are index-aligned: a row at index i gets background i and
     * text colour i, so the two lists must keep the same length and order.
     */
    private val cardBackgroundIds = listOf(
        R.drawable.bridetia_bg_key_item_blue_flat_with_shadow,
        R.drawable.bridetia_bg_key_item_green_flat_with_shadow,
        R.drawable.bridetia_bg_key_item_purple_flat_with_shadow,
        R.drawable.bridetia_bg_key_item_orange_flat_with_shadow,
    )

    private val cardTextColorIds = listOf(
        R.color.bridetia_bluetooth_gradient_blue_start_color,
        R.color.bridetia_bluetooth_gradient_green_start_color,
        R.color.bridetia_bluetooth_gradient_purple_start_color,
        R.color.bridetia_bluetooth_gradient_orange_start_color,
    )

    override fun convert(holder: BaseViewHolder, item: BridetiaModel) {

        // Null names are bound as empty strings. For example, a row at layout position 5 uses 5 %
        // 4 = 1, the second background and the second text colour.
        val dto = item.dto
        // cycle through the four colour schemes by position
        holder.setText(R.id.tv_door_name, dto.doorName ?: "")
            .setText(R.id.tv_company_name, dto.ownerName ?: "")
            .setBackgroundResource(R.id.card, cardBackgroundIds[holder.layoutPosition % 4])
            .setTextColor(R.id.tv_nearby,
                ContextCompat.getColor(ModuleApplication.getContext(), cardTextColorIds[holder.layoutPosition % 4])
            )

        // The temp-auth label and its spacer are shown together only when authType is non-null and
        // not FOREVER's code; a null authType or FOREVER hides both.
        if (dto.authType != null) {
            if (dto.authType != null && dto.authType == DoorAuthType.FOREVER.code) {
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

        val groupName = dto.groupName

        // These are plain substring checks, so a groupName that contains both "top" and "near"
        // shows both tags, and one that contains neither hides both.
        holder.setGone(R.id.tv_top, !groupName.contains("top"))
        holder.setGone(R.id.tv_nearby, !groupName.contains("near"))
    }
}
