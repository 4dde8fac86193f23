/*
 * Binds capture records to rows in the capture-record layout, filling in the device name, an
 * optional person name, a time and a rounded thumbnail loaded through Glide. The binding library
 * calls convert for each visible row, and every row uses one date formatter held in the companion
 * object.
 */
package com.taltevo.android.vendor.module.bridetia.admin.alarm.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.bridetia.rest.bridetia.anjufang.BridetiaRecognitionRecordDTO
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.vendor.module.bridetia.R

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class CaptureAdapter(data: ArrayList<BridetiaRecognitionRecordDTO>) : BaseQuickAdapter<BridetiaRecognitionRecordDTO,BaseViewHolder>(R.layout.bridetia_admin_recycler_item_capture_record,data) {
    companion object{
        /**
         * One formatter is shared by all instances and rows, so times always show to the minute.
         */
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    }
    override fun convert(holder: BaseViewHolder, item: BridetiaRecognitionRecordDTO) {
        // A null device or person name becomes empty text. The name view is hidden when the name
        // is empty, and also when the person or the name is null, because the elvis fallback is
        // true. A missing createTime shows the time of binding instead.
        holder.setText(R.id.device_name,"" + (item.deviceName ?: ""))
            .setText(R.id.user_name, "" + (item.person?.name ?: "")).setGone(R.id.user_name,item.person?.name?.isEmpty()?:true)
            .setText(R.id.time, dateFormat.format(item.createTime ?: Date(System.currentTimeMillis())))
        // The dimension's pixel size goes to override, so Glide decodes at the view's size rather
        // than the source size.
        val imgWidth = context.resources.getDimensionPixelSize(R.dimen.bridetia_photo_size_56)
        // Center-crops and then rounds the corners by 2dp converted to pixels, shows the default
        // icon while loading and on error, caches only the transformed result on disk, and prefers
        // RGB_565, which uses half the memory per pixel of ARGB_8888.
        val options = RequestOptions().transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), RoundedCorners(DensityUtils.dp2px(context, 2F))).placeholder(R.drawable.uikit_default_icon).error(R.drawable.uikit_default_icon).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).override(imgWidth).format(DecodeFormat.PREFER_RGB_565)
        // A null imgUrl is passed as an empty string. The image fades in when it arrives.
        Glide.with(context).load(item.imgUrl ?: "").apply(options).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(holder.getView(R.id.photo))
    }
}
