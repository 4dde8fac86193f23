/*
 * Shows a paged list of configuration QR codes, one page per entry in qrKeys, so the item count is
 * the length of that list. onCreateViewHolder inflates each page, and onBindViewHolder passes the
 * shared keys and the optional validity window to ViewHolder.bind. That method picks the title, QR
 * key and background from the page's position. Each page's refresh button spins its icon and sends
 * its position back to the hosting activity, but only when that activity is one of two known
 * screens.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.weigen.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500ConfigNextActivity
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.WeigenDeviceQRScanActivity
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.util.No2Chinese
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaViewpagerItemConfigQrBinding
import com.taltevo.android.vendor.module.bridetia.main.qrcode.util.QRCodeUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * startTime and endTime are mutable and are read only when a page is bound, so new values show up
 * only after the pages are bound again.
 */
class Bridetia500ConfigQRPagerAdapter(
    val activity: FragmentActivity,
    val qrKeys: ArrayList<String>,
    var startTime: Long?,
    var endTime: Long?,
): RecyclerView.Adapter<Bridetia500ConfigQRPagerAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return qrKeys.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, activity, qrKeys, startTime, endTime)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BridetiaViewpagerItemConfigQrBinding.inflate(inflater, parent, false)
        return ViewHolder(binding = binding)
    }

    class ViewHolder(val binding: BridetiaViewpagerItemConfigQrBinding): RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder gets its own formatter with minute precision, and Locale.US keeps the
         * formatted text independent of the device locale.
         */
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)

        fun bind(position: Int, fragmentActivity: FragmentActivity, qrKeys: ArrayList<String>, startTime: Long?, endTime: Long?) {
            // Positions 0 to 2 are fixed steps, each with its own title string and background. Any
            // later position is a custom group that reuses the step-three background. Each branch
            // reads the key at its own index, so page n always shows qrKeys[n].
            when(position) {
                0 -> {
                    binding.tvTitle.text = binding.tvTitle.context.getString(R.string.bridetia_500_config_step_one_title)
                    QRCodeUtil.displayQRImage(binding.ivQR, qrKeys[0])
                    binding.ivBgQr.setBackgroundResource(R.drawable.bridetia_configuration_information_step1_bg)
                }
                1 -> {
                    binding.tvTitle.text = binding.tvTitle.context.getString(R.string.bridetia_500_config_step_two_title)
                    QRCodeUtil.displayQRImage(binding.ivQR, qrKeys[1])
                    binding.ivBgQr.setBackgroundResource(R.drawable.bridetia_configuration_information_step2_bg)
                }
                2 -> {
                    binding.tvTitle.text = binding.tvTitle.context.getString(R.string.bridetia_500_config_step_three_title)
                    QRCodeUtil.displayQRImage(binding.ivQR, qrKeys[position])
                    binding.ivBgQr.setBackgroundResource(R.drawable.bridetia_configuration_information_step3_bg)
                }
                else -> {
                    // The custom title is built from getCnStr of the next and the current
                    // position. For example, position 3 formats the string with getCnStr(4) and
                    // getCnStr(3).
                    binding.tvTitle.text = binding.tvTitle.context.getString(
                        R.string.bridetia_500_config_custom_group_title,
                        No2Chinese.getCnStr(position+1),
                        No2Chinese.getCnStr(position)
                    )
                    QRCodeUtil.displayQRImage(binding.ivQR, qrKeys[position])
                    binding.ivBgQr.setBackgroundResource(R.drawable.bridetia_configuration_information_step3_bg)
                }
            }

            // The period is shown only when both bounds are present. The else branch clears the
            // text so a recycled holder never keeps the period from an earlier page.
            if (startTime != null && endTime != null) {
                binding.tvValidityPeriod.text = binding.tvValidityPeriod.context.getString(R.string.bridetia_500_config_expiry_date, dateFormat.format(Date(startTime)), dateFormat.format(Date(endTime)))
            } else {
                binding.tvValidityPeriod.text = ""
            }

            // A new listener replaces the old one on every bind, so a recycled holder reports the
            // position it currently shows rather than the one it first displayed.
            binding.refreshContainer.setOnClickListener(object : MildClickListener() {
                override fun onMildClick(v: View?) {
                    // Rotating 719 degrees over 800 ms at a linear rate gives almost two turns at
                    // constant speed. rotationBy adds to the current angle, so repeated taps keep
                    // turning. Only a matching host activity receives refresh; under any other
                    // activity the tap only spins the icon.
                    binding.ivRefresh.animate()
                        .rotationBy(719f)
                        .setDuration(800)
                        .setInterpolator(LinearInterpolator())
                        .start()
                    (fragmentActivity as? Bridetia500ConfigNextActivity)?.refresh(position)
                    (fragmentActivity as? WeigenDeviceQRScanActivity)?.refresh(position)
                }
            })
        }
    }

}
