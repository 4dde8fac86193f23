/*
 * On click, builds a bottom dialog with two items for one photo, stores it in the fragment's
 * bottomDialog field and shows it. Selections go to a BottomDialogActionListener that holds the
 * same fragment and photo.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.status

import android.view.View
import com.taltevo.bridetia.rest.bridetia.FaceRecognitionPhotoDTO
import com.taltevo.android.browser.BottomDialogActionListener
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.dialog.BottomDialog
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem
import com.taltevo.android.vendor.module.bridetia.R

class FaceUploadedFragmentOnActivityCreatedClosure4x2(val fragment: FaceUploadedFragment,
                               val photo: FaceRecognitionPhotoDTO): MildClickListener() {

    override fun onMildClick(v: View?) {
        val items = arrayListOf<BottomDialogItem>()
        val delete = BottomDialogItem(1, R.string.bridetia_face_photo_delete_dialog_msg, 2)
        val cancel = BottomDialogItem(2, R.string.bridetia_dialog_ask_for_delete, 1)
        items.add(delete)
        items.add(cancel)
        // A new dialog is built on every click and replaces the earlier reference; this assignment
        // is what initialises the fragment's lateinit field.
        fragment.bottomDialog = BottomDialog(fragment.context, items, BottomDialogActionListener(fragment, photo))
        fragment.bottomDialog.show()
    }
}
