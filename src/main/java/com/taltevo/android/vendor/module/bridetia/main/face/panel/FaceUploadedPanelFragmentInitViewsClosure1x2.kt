/*
 * Click listener that builds a two-item bottom dialog for one photo, stores it on the fragment and
 * shows it. The chosen item is handled by BottomDialogActionListener, which receives the same
 * fragment and photo.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.panel

import android.view.View
import com.taltevo.bridetia.rest.bridetia.FaceRecognitionPhotoDTO
import com.taltevo.android.browser.BottomDialogActionListener
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.dialog.BottomDialog
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem
import com.taltevo.android.vendor.module.bridetia.R

class FaceUploadedPanelFragmentInitViewsClosure1x2(
    val fragment: FaceUploadedPanelFragment,
    val dto: FaceRecognitionPhotoDTO
) : MildClickListener() {

    override fun onMildClick(view: View) {
        // A fresh list is built on every click, so each dialog gets exactly these two items in
        // this order.
        val list = arrayListOf<BottomDialogItem>()
        list.add(BottomDialogItem(1, R.string.bridetia_face_photo_delete_dialog_msg, 2))
        list.add(BottomDialogItem(2, R.string.bridetia_dialog_ask_for_delete, 1))
        // This must come before show, because the fragment's lateinit bottomDialog field is only
        // set here.
        fragment.bottomDialog = BottomDialog(fragment.context, list, BottomDialogActionListener(fragment, dto))
        fragment.bottomDialog.show()
    }
}
