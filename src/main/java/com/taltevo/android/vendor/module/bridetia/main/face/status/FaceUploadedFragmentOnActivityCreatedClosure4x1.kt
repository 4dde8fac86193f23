/*
 * Click listener that opens FaceSyncActivity for one photo, passing the photo's id and status,
 * both captured when the listener is built.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.status

import android.view.View
import com.taltevo.bridetia.rest.bridetia.FaceRecognitionPhotoDTO
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.module.bridetia.main.face.FaceSyncActivity

class FaceUploadedFragmentOnActivityCreatedClosure4x1(val fragment: FaceUploadedFragment,
                            val photo: FaceRecognitionPhotoDTO) : MildClickListener() {
    override fun onMildClick(v: View?) {
        // requireContext throws IllegalStateException if the click arrives after the fragment is
        // detached.
        fragment.requireContext().let {
            FaceSyncActivity.actionActivity(it, photo.id, photo.status)
        }
    }
}
