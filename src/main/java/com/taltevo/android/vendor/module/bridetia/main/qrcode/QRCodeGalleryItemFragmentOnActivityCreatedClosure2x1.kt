/*
 * Click listener that shows the fragment's shared bottom sheet dialog in its child fragment
 * manager, and does nothing if that dialog is already added.
 */
package com.taltevo.android.vendor.module.bridetia.main.qrcode

import android.view.View
import com.taltevo.android.sdk.widget.MildClickListener

class QRCodeGalleryItemFragmentOnActivityCreatedClosure2x1(private val fragment: QRCodeGalleryItemFragment) :
    MildClickListener() {
    override fun onMildClick(view: View?) {
        val dialogFragment = fragment.dialogFragment
        if (dialogFragment.isAdded) return
        dialogFragment.show(fragment.childFragmentManager, "dialog")
    }
}
