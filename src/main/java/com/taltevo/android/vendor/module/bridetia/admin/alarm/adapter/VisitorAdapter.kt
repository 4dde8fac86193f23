/*
 * Binds recognition alarms for visitors into the same row layout that ResidentAdapter uses, so it
 * fills the same view ids: identity, time, status, optional face thumbnail and a risk badge chosen
 * by level. The formatting and image steps match the resident rows. Differences are in the
 * identity text and in how a null record type is handled. Each branch sets the avatar's visibility
 * and the badge style, which keeps recycled rows from showing the last item's state.
 */
package com.taltevo.android.vendor.module.bridetia.admin.alarm.adapter

import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.bridetia.rest.bridetia.anjufang.BridetiaRecognitionAlarmDTO
import com.taltevo.bridetia.rest.bridetia.anjufang.AlarmLevel
import com.taltevo.bridetia.rest.bridetia.anjufang.AnjufangAlarmStatus
import com.taltevo.bridetia.rest.bridetia.anjufang.AnjufangRecordType
import com.taltevo.android.browser.utils.WebUrlUtils
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.vendor.module.bridetia.R

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import timber.log.Timber

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class VisitorAdapter(data: ArrayList<BridetiaRecognitionAlarmDTO>) : BaseQuickAdapter<BridetiaRecognitionAlarmDTO,BaseViewHolder>(R.layout.bridetia_admin_recycler_item_resident,data) {
    companion object{
        /**
         * One formatter in the companion serves every row, giving times to the minute.
         */
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    }
    override fun convert(holder: BaseViewHolder, item: BridetiaRecognitionAlarmDTO) {
        // When photoId is non-null it is shown alone. Otherwise the name is followed by the phone
        // in parentheses, with nulls shown as empty text. For the status, elvis binds before ==,
        // so a null status is compared as UNHANDLE.
        holder.setText(R.id.user_id, if (item.person.photoId!=null) "" + item.person?.photoId else (item.person?.name ?: "") + "  (" + (item.person?.phone ?: "") + ")")
            .setText(R.id.warning_time, "" + dateFormat.format(item.createTime ?: Date(System.currentTimeMillis()))).setText(R.id.warning_status,if(item.status ?: AnjufangAlarmStatus.UNHANDLE.code == AnjufangAlarmStatus.DEALING.code){
                ""
            }else{
                ""
            })
        // The avatar view's visibility is reset on every bind by the branches below.
        val simpleDraweeView = holder.getView(R.id.avatar) as ImageView
        // A null record type takes QR's code before the comparison, so only records whose type
        // equals FACE's code, and whose person has a non-blank image URL, show an avatar.
        if (item.alarmRecordType?: AnjufangRecordType.QR.code == AnjufangRecordType.FACE.code){
            if (item.person.imgUrl.isNullOrBlank().not()){
                simpleDraweeView.visibility = View.VISIBLE
                val imgWidth = context.resources.getDimensionPixelSize(R.dimen.bridetia_avatar_size_88)
                // Both addParameter calls put the avatar's pixel width into the URL before it is
                // loaded.
                var url = item.person.imgUrl
                url = WebUrlUtils.addParameter(url,"",imgWidth.toString())
                url = WebUrlUtils.addParameter(url,"",imgWidth.toString())
                // Logs the request URL together with the width.
                Timber.i(url + "" + imgWidth)
                // Same request options as resident rows: face placeholder, center crop, 2dp
                // corners, decode at the avatar size and RGB_565.
                val options = RequestOptions().placeholder(R.drawable.bridetia_panel_face_recognition_placeholder).error(R.drawable.bridetia_panel_face_recognition_placeholder).diskCacheStrategy(
                    com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), RoundedCorners( DensityUtils.dp2px(context, 2F))).override(imgWidth).format(DecodeFormat.PREFER_RGB_565)
                Glide.with(context).load(url).apply(options).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(simpleDraweeView)
            }else{
                // A face record without an image URL hides the avatar.
                simpleDraweeView.visibility = View.GONE
            }
        }else{
            // Non-face records never show an avatar.
            simpleDraweeView.visibility = View.GONE
        }
        // MIDDLE maps to orange with the medium background and HIGH to red with the high
        // background. Any other level falls to the low style, so each row gets a badge.
        if (item.level == AlarmLevel.MIDDLE.code){
            holder.setText(R.id.risk_status, "").setTextColor(R.id.risk_status,ContextCompat.getColor(context,R.color.bridetia_orange)).setBackgroundResource(R.id.risk_status,R.drawable.bridetia_admin_alarm_status_medium_bg)
        }else if (item.level == AlarmLevel.HIGH.code){
            holder.setText(R.id.risk_status, "").setTextColor(R.id.risk_status,ContextCompat.getColor(context,R.color.sdk_color_red
            )).setBackgroundResource(R.id.risk_status,R.drawable.bridetia_admin_alarm_status_high_bg)
        }else{
            holder.setText(R.id.risk_status, "").setTextColor(R.id.risk_status,ContextCompat.getColor(context,R.color.sdk_color_106)).setBackgroundResource(R.id.risk_status,R.drawable.bridetia_admin_alarm_status_low_bg)
        }
    }
}
