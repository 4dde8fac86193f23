/*
 * Time-picker callback for the sign-up deadline. On confirm it shows the chosen time in the
 * deadline text and stores it in signupEndTime, formatted by whether the all-day switch is on.
 */
package com.taltevo.android.modual.activity.activity;

import com.taltevo.android.modual.activity.ActivityUtils;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.TimeUtils;

class AddActivityActivityClosure5 implements TimePickerDialogCallback {
    public final AddActivityActivity activity;

    @Override // com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback
    public void onClear() {
    }

    public AddActivityActivityClosure5(AddActivityActivity addActivityActivity) {
        this.activity = addActivityActivity;
    }

    @Override // com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback
    public boolean onConfirm(String timeText, long timeMillis) {
        boolean isChecked = this.activity.allDaySwitch.isChecked();
        Long time = Long.valueOf(timeMillis);
        // The all-day switch selects which of the two ActivityUtils formatters produces the shown
        // text.
        String displayTime = isChecked ? ActivityUtils.changeTimeStringDetail(time) : ActivityUtils.changeTime2StringDetail(time);
        this.activity.registerDeadlineText.setText(displayTime);
        if (isChecked) {
            // In all-day mode the deadline is pinned to the last second of the chosen day, so
            // sign-up stays open through that whole day.
            this.activity.signupEndTime = DateUtils.getYearMonthDay(timeMillis) + " 23:59:59";
            return true;
        }
        this.activity.signupEndTime = TimeUtils.getDefaultDisplay(timeMillis);
        return true;
    }
}
