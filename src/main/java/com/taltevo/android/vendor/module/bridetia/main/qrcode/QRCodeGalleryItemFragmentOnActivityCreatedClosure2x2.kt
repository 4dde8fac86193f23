/*
 * Click listener that serializes the key's supportAuths to JSON and opens QRKeysActivity with it.
 * It returns early when that list is null or empty.
 */
package com.taltevo.android.vendor.module.bridetia.main.qrcode

import android.view.View
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.volley.vendor.tools.GsonHelper

class QRCodeGalleryItemFragmentOnActivityCreatedClosure2x2(private val fragment: QRCodeGalleryItemFragment) :
    MildClickListener() {
    override fun onMildClick(view: View?) {
        if (fragment.doorAccessQRKeyDTO.supportAuths.isNullOrEmpty()) return
        QRKeysActivity.actionActivity(
            fragment.requireContext(),
            GsonHelper.toJson(fragment.doorAccessQRKeyDTO.supportAuths)
        )
    }
}
