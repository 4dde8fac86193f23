/*
 * Watches the reminder message field and updates the header after each edit. It shows the error
 * hint, updates the character counter and its colour, and stores the text in the activity's
 * reminderMessages. The slot it writes is chosen by offsetTimeType, so that field must be set
 * before the user types.
 */
package com.taltevo.android.vendor.modual.task.activity

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat

import com.taltevo.android.R
import com.taltevo.android.vendor.modual.task.TaskRemindUtils

class AddTaskReminderActivityInitHeaderViewInlinedDoAfterTextChangedClosure(
    private val activity: AddTaskReminderActivity
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        //字体数变化
        val length = if (s == null) 0 else s.length
        activity.headerBinding.tvErrorEnterContent.visibility =
            if (length == 0) View.VISIBLE else View.GONE

        // The text is not trimmed here, so the counter can read 205/200 in the highlight colour.
        if (length >= 200) {
            activity.headerBinding.tvMessageLeftCount.setTextColor(
                ContextCompat.getColor(activity, R.color.sdk_color_016)
            )
        } else
            activity.headerBinding.tvMessageLeftCount.setTextColor(Color.parseColor("#BBBBBB"))

        activity.headerBinding.tvMessageLeftCount.text = "$length" + "/200"
        // The BEFORE type writes index 0 and every other type writes index 1; a null Editable
        // stores null.
        activity.reminderMessages[if (activity.offsetTimeType == TaskRemindUtils.OffsetTimeType.BEFORE)
            0
        else
            1] =
            s?.toString()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
