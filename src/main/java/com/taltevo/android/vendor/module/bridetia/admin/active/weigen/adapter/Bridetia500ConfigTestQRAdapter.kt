/*
 * Shows one test QR code for each WeigenGroupQrDTO in groups, titled with that group's name.
 * Binding logs the position and code, draws the QR image through QRCodeUtil and sizes it as a
 * square half the display width wide. The refresh button spins its icon and, when the host is
 * Bridetia500ConfigTestActivity, asks that activity to refresh the tapped position.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.weigen.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.taltevo.bridetia.rest.bridetia.weigen.WeigenGroupQrDTO
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500ConfigTestActivity
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentBridetia500ConfigTestQrBinding
import com.taltevo.android.vendor.module.bridetia.main.qrcode.util.QRCodeUtil
import timber.log.Timber

class Bridetia500ConfigTestQRAdapter(
    val activity: FragmentActivity,
    val groups: ArrayList<WeigenGroupQrDTO>
): RecyclerView.Adapter<Bridetia500ConfigTestQRAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return groups.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item count is groups.size, so every bound position indexes an existing DTO at the
        // time of binding.
        holder.bind(groups[position], position, activity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BridetiaFragmentBridetia500ConfigTestQrBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: BridetiaFragmentBridetia500ConfigTestQrBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(weigenGroupQrDTO: WeigenGroupQrDTO, position: Int, fragmentActivity: FragmentActivity) {
            binding.tvQrName.text = binding.tvQrName.context.getString(R.string.bridetia_500_test_qrcode_title, weigenGroupQrDTO.groupName)
            // Integer halving: a display width of 1080 gives 540. The same value is then written
            // to both the width and the height so the QR image stays square.
            val size = DensityUtils.displayWidth(fragmentActivity) / 2
            Timber.i("test $position, ${weigenGroupQrDTO.qrCode}")
            QRCodeUtil.displayQRImage(binding.ivQR, weigenGroupQrDTO.qrCode)
            val params = binding.ivQR.layoutParams
            params.width = size
            params.height = size
            // The listener is replaced on each bind so the captured position matches the current
            // item. Under any other host activity, a tap only plays the spin animation.
            binding.refreshContainer.setOnClickListener(object : MildClickListener() {
                override fun onMildClick(v: View?) {
                    binding.ivRefresh.animate()
                        .rotationBy(719f)
                        .setDuration(800)
                        .setInterpolator(LinearInterpolator())
                        .start()
                    (fragmentActivity as? Bridetia500ConfigTestActivity)?.refresh(position)
                }
            })
        }
    }

}
