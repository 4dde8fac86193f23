/*
 * Binds each temporary door-authorization record into one recycler row, showing door name, a
 * validity label, the authorized nickname and the creation time. The adapter library calls convert
 * for each item it binds, and missing fields show as empty text.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO
import com.taltevo.bridetia.rest.bridetia.DoorAuthStatus
import com.taltevo.android.vendor.module.bridetia.R

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class TempAuthLogsAdapter(data: MutableList<DoorAuthDTO>) : BaseQuickAdapter<DoorAuthDTO, BaseViewHolder>(R.layout.bridetia_recycler_item_ecard_temp_auth_logs, data) {
    /**
     * Shared by every row; the pattern uses a 24-hour clock with seconds.
     */
    @JvmField
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    override fun convert(holder: BaseViewHolder, item: DoorAuthDTO) {
        // Only a status equal to DoorAuthStatus.VALID.code reads as valid, and any other non-null
        // code shows as invalid. The creation time is read as epoch milliseconds and converted in
        // the device's default zone.
        holder.setText(R.id.tv_door_name, item.doorName ?: "")
            .setText(R.id.tv_status, if(item.status == null) "" else if (item.status == DoorAuthStatus.VALID.code) context.getString(R.string.bridetia_valid) else context.getString(R.string.bridetia_invalid))
            .setText(R.id.tv_nick_name, context.getString(R.string.bridetia_authorize_to, item.nickname?:""))
            .setText(R.id.tv_create_time, if(item.createTime == null) "" else "${dateFormatter.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(item.createTime!!.time), ZoneId.systemDefault()))}")
    }
}
