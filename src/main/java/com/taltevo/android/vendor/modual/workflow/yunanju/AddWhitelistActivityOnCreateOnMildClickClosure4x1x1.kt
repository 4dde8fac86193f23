package com.taltevo.android.vendor.modual.workflow.yunanju

import com.taltevo.android.developer.ELog
import com.taltevo.android.modual.form.component.editor.switcher.BaseSingleSwitchPanelHalfFragment

class AddWhitelistActivityOnCreateOnMildClickClosure4x1x1(val activity: AddWhitelistActivity) : BaseSingleSwitchPanelHalfFragment.Callback<String>{
    override fun onClear() {
        // Clearing resets the label, the remembered option and doorId,
        // so a previously chosen door no longer passes validation.
        activity.binding.tvAccessControl.text = ""
        activity.selectedOption = ""
        activity.doorId = 0L
    }

    override fun onClick(t: String?) {
        activity.binding.tvAccessControl.text = t ?: ""
        // A name that matches no loaded door resets doorId to 0, which makes submit and the
        // confirm check reject the form.
        activity.doorId = activity.doors.firstOrNull { it.name == t }?.id ?: 0L
        activity.selectedOption = t ?: ""
        ELog.i("doorId", "${activity.doorId}")
    }


}
