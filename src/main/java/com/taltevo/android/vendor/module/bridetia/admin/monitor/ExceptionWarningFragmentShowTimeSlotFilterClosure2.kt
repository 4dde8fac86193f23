/*
 * Click listener that collapses the fragment's time-slot filter, running through
 * MildClickListener's onMildClick.
 */
package com.taltevo.android.vendor.module.bridetia.admin.monitor

import android.view.View

import com.taltevo.android.sdk.widget.MildClickListener

class ExceptionWarningFragmentShowTimeSlotFilterClosure2(private val fragment: ExceptionWarningFragment) : MildClickListener() {

    override fun onMildClick(v: View) {
        fragment.collapseTimeSlotFilter()
    }
}
