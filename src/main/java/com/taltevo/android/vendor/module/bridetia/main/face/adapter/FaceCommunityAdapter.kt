/*
 * Binds each per-user face-photo record into one list row with a coloured tag, the owner name, an
 * upload date and a failure badge. Only the first entry of listPhoto drives both the date and the
 * review result. When listPhoto is null or empty, the date is hidden and the record is treated as
 * passing, so no badge appears.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.bridetia.rest.bridetia.BridetiaPhotoStatus
import com.taltevo.bridetia.rest.bridetia.FacialRecognitionPhotoByUserDTO
import com.taltevo.android.vendor.module.bridetia.R
import java.text.SimpleDateFormat
import java.util.Locale

class FaceCommunityAdapter(data: MutableList<FacialRecognitionPhotoByUserDTO>) :
    BaseQuickAdapter<FacialRecognitionPhotoByUserDTO, BaseViewHolder>(R.layout.bridetia_recycler_item_face_community,
        data) {

    override fun convert(holder: BaseViewHolder, item: FacialRecognitionPhotoByUserDTO) {

		//是否才传
		val isEmpty = item.listPhoto.isNullOrEmpty()

		//审核状态
		val status = if (isEmpty) {
			true
		} else {
			(item.listPhoto[0]?.status ?: BridetiaPhotoStatus.INVALID.code)?.toInt() == BridetiaPhotoStatus.AUDITSUCCEESSED.code?.toInt()
		}

		// Tag colour cycles through the four drawables by row position
		holder.setBackgroundResource(R.id.iv_tag, tagDrawables[holder.layoutPosition % 4])
			.setText(R.id.tv_address, item.ownerName ?: "")
		if (isEmpty.not()) {
			// The date comes from the first photo's createTime and falls back to the current time
			// when that is missing.
			holder.setText(R.id.tv_upload_time,
				"上传时间: ${dateFormat.format(item.listPhoto?.get(0)?.createTime?.time
					?: System.currentTimeMillis())}")
				.setVisible(R.id.tv_upload_time, true)
		} else {

			holder.setGone(R.id.tv_upload_time, true)
		}

		// A true status covers both an empty photo list and an approved first photo, and either
		// case hides the status badge.
		if (status) {

			holder.setGone(R.id.tv_upload_status, true)

		} else {
			holder.setGone(R.id.tv_upload_status, false)
				.setText(R.id.tv_upload_status, if (status) "正常" else "上传失败")
				.setTextColor(R.id.tv_upload_status,
					if (status) ContextCompat.getColor(context, R.color.sdk_color_black_light) else ContextCompat.getColor(
						context,
						R.color.sdk_color_red))
				.setBackgroundResource(R.id.tv_upload_status,
					if (status) R.drawable.bridetia_icon_circle_gray_success else R.drawable.bridetia_icon_circle_red_fail)
			holder.getView<TextView>(R.id.tv_upload_status)
				.setCompoundDrawablesWithIntrinsicBounds(if (status) R.drawable.bridetia_face_upload_success_icon else R.drawable.bridetia_face_upload_fail_icon,
					0,
					0,
					0)
		}

    }

    companion object {
        /**
         * The row position picks the entry modulo 4, so row 5 gives 5 % 4 = 1, which is green.
         */
        private val tagDrawables = listOf(
            R.drawable.bridetia_face_list_tag_blue,
            R.drawable.bridetia_face_list_tag_green,
            R.drawable.bridetia_face_list_tag_orange,
            R.drawable.bridetia_face_list_tag_purple,
        )

        /**
         * A single formatter is shared by every adapter instance and renders dates such as
         * 2024.03.07.
         */
        val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.CHINA)
    }
}
