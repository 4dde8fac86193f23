/*
 * Binds sync results into list rows that show the door name and owner name, with a status dot and
 * a failure label driven by syncStatus.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.bridetia.rest.bridetia.BridetiaPhotoSyncErrorCode
import com.taltevo.bridetia.rest.bridetia.AesUserKeyDTO
import com.taltevo.android.vendor.module.bridetia.R

class FaceSyncAdapter(data: ArrayList<AesUserKeyDTO>) :
	BaseQuickAdapter<AesUserKeyDTO, BaseViewHolder>(R.layout.bridetia_recycler_item_async, data) {


	override fun convert(holder: BaseViewHolder, item: AesUserKeyDTO) {
		// Both checks compare syncStatus with the SUCCESS code as Ints. A match gives the
		// theme-coloured dot and hides the failure label. Any other value shows the label and a
		// gray dot.
		holder.setText(R.id.tv_name, item.doorName ?: "")
			.setText(R.id.tv_company, item.ownerName ?: "")
			.setVisible(R.id.tv_failure, item.syncStatus?.toInt() != BridetiaPhotoSyncErrorCode.SUCCESS.code?.toInt())
			.setBackgroundResource(R.id.view_status,
				if (item.syncStatus?.toInt() == BridetiaPhotoSyncErrorCode.SUCCESS.code?.toInt()) R.drawable.bridetia_shape_circle_theme else R.drawable.bridetia_shape_circle_gray)
	}
}
