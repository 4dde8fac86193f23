package com.taltevo.android.vendor.module.bridetia.main.key.smartcard

import android.view.View
import android.view.animation.LinearInterpolator
import com.taltevo.android.sdk.widget.MildClickListener

/** A tap on the refresh row turns the refresh icon and asks for a new QR code. */
class MySmartCardKeyDetailActivityOnCreateClosure4x1x5(private val activity: MySmartCardKeyDetailActivity) : MildClickListener() {
    override fun onMildClick(view: View?) {
        // 719 degrees is just under two turns. rotationBy adds to the current angle, so each tap
        // turns the icon further.
        activity.binding.toolLayout.ivRefresh.animate().rotationBy(719F).setInterpolator(LinearInterpolator()).start()
        activity.qrViewModel.refresh(true)
    }
}
