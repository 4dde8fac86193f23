/*
 * Binds camera video entries into list rows that show the camera name, the owner, the link status
 * and a rounded preview image sized to the screen. The adapter base calls convert once for each
 * row. Text views are hidden when their value is null or empty. The status label appears only when
 * the status code maps to a known StatusType.
 */
package com.taltevo.android.vendor.module.bridetia.admin.monitor.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.bridetia.rest.bridetia.BridetiaCameraVideoDTO
import com.taltevo.bridetia.rest.bridetia.monitor.StatusType
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.module.bridetia.R

import java.util.ArrayList

import timber.log.Timber

class RealTimeMonitorAdapter(data: ArrayList<BridetiaCameraVideoDTO>): BaseQuickAdapter<BridetiaCameraVideoDTO, BaseViewHolder>(R.layout.bridetia_admin_monitor_real_time_adapter, data) {
    override fun convert(holder: BaseViewHolder, item: BridetiaCameraVideoDTO) {
        // A row with no owner name also drops the gap view, so no spacing follows the camera name.
        holder.setText(R.id.camera_name, item.name ?: "")
            .setVisible(R.id.camera_name, !Utils.isNullString(item.name))
            .setText(R.id.owner_name, item.ownerName ?: "")
            .setVisible(R.id.owner_name, !Utils.isNullString(item.ownerName))
            .setGone(R.id.gap, Utils.isNullString(item.ownerName))
            //link status
            .setText(R.id.link_status, if (item.status!=null && StatusType.fromCode(item.status!!)!=null) StatusType.fromCode(item.status!!)!!.description else "")
            .setVisible(R.id.link_status, item.status!=null && StatusType.fromCode(item.status!!)!=null)

        // The image width is the display width minus 40dp, and the height keeps a 16:9 ratio; for
        // example, a width of 960px gives 960*9/16 = 540px.
        val width = DensityUtils.displayWidth(context) - DensityUtils.dp2px(context, 40f)
        val height = width*9/16
        Timber.i(width.toString()+", "+height.toString())
        // The size is appended to picUrl as w and h parameters joined with "&", so picUrl is
        // expected to already carry a query string. RGB_565 decoding drops alpha and uses half the
        // memory per pixel of ARGB_8888.
        Glide.with(context).load((item.picUrl?:"")+"&w="+width+"&h="+height)
            .format(DecodeFormat.PREFER_RGB_565)
            .placeholder(R.drawable.bridetia_monitor_default_bg)
            .transform(CenterCrop() , RoundedCorners(DensityUtils.dp2px(context, 12f) ))
            .into(holder.getView<ImageView>(R.id.image))

    }
}
