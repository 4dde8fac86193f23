package com.taltevo.android.vendor.module.bridetia.main.ecard

import android.view.View
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.module.bridetia.R

/** A tap on the Bluetooth button shown beside the QR code checks Bluetooth first; the open follows from its status. */
class MyKeyDetailActivityOnCreateClosure22x2(private val activity: MyKeyDetailActivity) : MildClickListener() {
    /**
     * Same steps as the other Bluetooth button, so both share one status check and one progress
     * message.
     */
    override fun onMildClick(view: View?) {
        activity.showProgress(activity.getString(R.string.bridetia_bluetooth_opening))
        activity.bluetoothOpenViewModel().checkBluetoothStatus()
    }
}
