/*
 * Stores the picked end time on the activity and shows it formatted in the end-time field;
 * clearing the picker changes nothing.
 */
package com.taltevo.android.vendor.modual.workflow.yunanju

import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback
import java.util.Date

class AddWhitelistActivityShowEndTimePickerClosure(val activity: AddWhitelistActivity) : TimePickerDialogCallback {
    override fun onConfirm(date: String, type: Long): Boolean {
        // The timestamp comes from the type argument, not the date string, which is ignored.
        activity.endTime = type
        activity.binding.tvEndTime.text = activity.dateFormat.format(Date(type))
        return true
    }

    override fun onClear() {

    }
}
