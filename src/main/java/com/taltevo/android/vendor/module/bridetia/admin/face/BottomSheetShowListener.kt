package com.taltevo.android.vendor.module.bridetia.admin.face

import android.content.DialogInterface
import android.graphics.Color
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Opens the user info sheet fully expanded on a transparent frame, so the layout's own rounded
 * background shows.
 */
class BottomSheetShowListener(private val fragment: FaceEntryUserInfoBottomFragment) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        // Without the material sheet view nothing is changed, and the dialog keeps its default
        // look.
        val sheet = (dialog as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        sheet.setBackgroundColor(Color.TRANSPARENT)
        val behavior = BottomSheetBehavior.from(sheet)
        // The sheet has no collapsed stop: dragging it down hides it instead of leaving it at peek
        // height.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
