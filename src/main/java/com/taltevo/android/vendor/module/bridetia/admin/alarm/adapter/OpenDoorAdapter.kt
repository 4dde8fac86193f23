/*
 * Binds door access records to rows that show a name and a time to the minute, formatted with one
 * SimpleDateFormat shared through the companion object.
 */
package com.taltevo.android.vendor.module.bridetia.admin.alarm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO
import com.taltevo.android.vendor.module.bridetia.R

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class OpenDoorAdapter(data: ArrayList<DoorAccessDTO>) : BaseQuickAdapter<DoorAccessDTO,BaseViewHolder>(R.layout.bridetia_admin_recycler_item_open_door_record,data) {
    companion object{
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    }
    override fun convert(holder: BaseViewHolder, item: DoorAccessDTO) {
        // A null name becomes empty text. A null createTime falls back to the current time when
        // the row is bound, so the shown time can change between binds.
        holder.setText(R.id.name, item.name ?: "").setText(R.id.time, dateFormat.format(item.createTime ?: Date(System.currentTimeMillis())))
    }
}
