package com.taltevo.android.vendor.module.bridetia.main.qrcode

import android.view.View
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.bridetia.rest.bridetia.DoorAccessQRKeyDTO

/**
 * Opens QRKeysActivity with the key's supported doors as JSON; the key is fixed when the listener
 * is made.
 */
class QRCodeListDetailActivityOnCreateClosure3x1(
    private val key: DoorAccessQRKeyDTO,
    private val activity: QRCodeListDetailActivity
) : MildClickListener() {
    override fun onMildClick(view: View?) {
        // Nothing opens when the key lists no supported doors.
        if (key.supportAuths.isNullOrEmpty()) return
        QRKeysActivity.actionActivity(activity, GsonHelper.toJson(key.supportAuths))
    }
}
