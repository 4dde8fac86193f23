package com.taltevo.android.vendor.modual.workflow.yunanju.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.android.R
import com.taltevo.bridetia.rest.bridetia.anjufang.BridetiaRecognitionRecordDTO
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Snapshots of an alarm: the picture, the device that took it and when.
 */
class SnapshotAdapter(data: ArrayList<BridetiaRecognitionRecordDTO>) :
    BaseQuickAdapter<BridetiaRecognitionRecordDTO, BaseViewHolder>(R.layout.recycler_item_snapshot, data) {

    override fun convert(holder: BaseViewHolder, item: BridetiaRecognitionRecordDTO) {
        // A missing device name shows as blank text. A missing createTime shows the time the row
        // was bound, not a stored time.
        holder.setText(R.id.name, item.deviceName ?: "")
            .setText(R.id.time, dateFormat.format(item.createTime ?: Date()))
        // A null URL is passed on as an empty string; the placeholder icon shows while loading.
        Glide.with(context).load(item.imgUrl ?: "").placeholder(R.drawable.uikit_default_icon)
            .into(holder.getView(R.id.img))
    }

    companion object {
        /**
         * One formatter is shared by every adapter. SimpleDateFormat is not thread-safe, so it
         * must only be used on the thread that binds rows.
         */
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    }
}
