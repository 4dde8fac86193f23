/*
 * Binds temporary door authorizations to list rows. Each row shows the target door, a valid or
 * invalid status with a matching color, the nickname of the person authorized, and the start of
 * validity formatted to the minute.
 */
package com.taltevo.android.vendor.module.bridetia.main.setting.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO
import com.taltevo.bridetia.rest.bridetia.DoorAuthStatus
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.module.bridetia.R
import java.text.SimpleDateFormat
import java.util.Locale

class TempAuthRecordAdapter(data: MutableList<DoorAuthDTO>) : BaseQuickAdapter<DoorAuthDTO, BaseViewHolder>(R.layout.bridetia_recycler_item_temp_auth_record, data) {

    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)

    override fun convert(holder: BaseViewHolder, item: DoorAuthDTO) {
        // The door name is filled into a format string. It becomes "" when Utils.isNullString
        // reports it as empty.
        holder.setText(R.id.tv_door_name, context.getString(R.string.bridetia_authorize_door_to, if (Utils.isNullString(item.doorName)) "" else item.doorName))
            .setText(R.id.tv_status, when (item.status) {
                null -> ""
                DoorAuthStatus.VALID.code -> context.getString(R.string.bridetia_valid)
                else -> context.getString(R.string.bridetia_invalid)
            })
            .setTextColor(R.id.tv_status, when (item.status) {
                null -> ContextCompat.getColor(holder.itemView.context, R.color.sdk_color_gray_light)
                DoorAuthStatus.VALID.code -> ContextCompat.getColor(holder.itemView.context, R.color.sdk_color_gray_light)
                else -> ContextCompat.getColor(holder.itemView.context, R.color.sdk_color_orange)
            })
            .setText(R.id.tv_nick_name, context.getString(R.string.bridetia_authorize_to, if (Utils.isNullString(item.nickname)) "" else item.nickname))
            .setText(R.id.tv_create_time, item.validFromMs?.run { dateFormat.format(this) } ?: "")
    }
}
