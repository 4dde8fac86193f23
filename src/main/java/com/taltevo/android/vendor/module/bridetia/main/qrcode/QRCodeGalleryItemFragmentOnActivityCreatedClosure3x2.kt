/*
 * Click listener that opens QRKeysActivity with the key's supportAuths as JSON. It does nothing
 * when the list is null or empty, and it needs doorAccessQRKeyDTO already set.
 */
package com.taltevo.android.vendor.module.bridetia.main.qrcode

import android.view.View
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.volley.vendor.tools.GsonHelper

class QRCodeGalleryItemFragmentOnActivityCreatedClosure3x2(private val fragment: QRCodeGalleryItemFragment) :
    MildClickListener() {
    override fun onMildClick(view: View?) {
        if (fragment.doorAccessQRKeyDTO.supportAuths.isNullOrEmpty()) return
        QRKeysActivity.actionActivity(
            fragment.requireContext(),
            GsonHelper.toJson(fragment.doorAccessQRKeyDTO.supportAuths)
        )
    }
}
