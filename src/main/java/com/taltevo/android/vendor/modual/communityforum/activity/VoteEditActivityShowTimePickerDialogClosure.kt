/*
 * Handles the vote deadline picker. The chosen time is written into the activity's calendar and
 * rejected with a toast if it is not later than now; otherwise it is saved as endTime and shown in
 * the date row.
 */
package com.taltevo.android.vendor.modual.communityforum.activity

import com.taltevo.android.R
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback
import com.taltevo.android.utils.DateUtils
import com.taltevo.android.utils.manager.ToastManager

class VoteEditActivityShowTimePickerDialogClosure(val activity: VoteEditActivity) : TimePickerDialogCallback {

    override fun onConfirm(date: String, millseconds: Long): Boolean {
        activity.calendar.timeInMillis = millseconds
        val deadline = activity.calendar.timeInMillis
        if (System.currentTimeMillis() >= deadline) {
            ToastManager.show(activity, activity.getString(R.string.post_deadline_must_later_current))
            // Returns true on rejection as well. The calendar keeps the picked time, while endTime
            // and the displayed text keep their previous values.
            return true
        }
        activity.endTime = activity.calendar.time
        activity.binding.llDatePicker.tvContent.text = DateUtils.changeDate2String5(activity.endTime)
        return true
    }

    override fun onClear() {
    }

}
