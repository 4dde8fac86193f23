/*
 * Click listener that opens FaceSyncActivity for one face photo. It uses the fragment's context
 * and passes the photo's id and status.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.panel

import android.view.View
import com.taltevo.bridetia.rest.bridetia.FaceRecognitionPhotoDTO
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.module.bridetia.main.face.FaceSyncActivity

class FaceUploadedPanelFragmentInitViewsClosure1x1(
    private val fragment: FaceUploadedPanelFragment,
    val dto: FaceRecognitionPhotoDTO
) : MildClickListener() {
    override fun onMildClick(view: View) {
        // The id and status are converted to Long and Byte to fit the parameters of
        // actionActivity.
        FaceSyncActivity.actionActivity(fragment.requireContext(), dto.id.toLong(), dto.status.toByte())
    }
}
