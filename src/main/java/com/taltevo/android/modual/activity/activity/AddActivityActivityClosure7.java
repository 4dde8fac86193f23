/*
 * Time-picker callback for the event start time. On confirm it shows the chosen time in the
 * start-time text and stores it in startTime, formatted by whether the all-day switch is on.
 */
package com.taltevo.android.modual.activity.activity;

import com.taltevo.android.modual.activity.ActivityUtils;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.TimeUtils;

class AddActivityActivityClosure7 implements TimePickerDialogCallback {
    public final AddActivityActivity activity;

    @Override // com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback
    public void onClear() {
    }

    public AddActivityActivityClosure7(AddActivityActivity addActivityActivity) {
        this.activity = addActivityActivity;
    }

    @Override // com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback
    public boolean onConfirm(String timeText, long timeMillis) {
        boolean isChecked = this.activity.allDaySwitch.isChecked();
        Long time = Long.valueOf(timeMillis);
        // The all-day switch selects which of the two ActivityUtils formatters produces the shown
        // text.
        String displayTime = isChecked ? ActivityUtils.changeTimeStringDetail(time) : ActivityUtils.changeTime2StringDetail(time);
        this.activity.startTimeText.setText(displayTime);
        if (isChecked) {
            // In all-day mode the start is pinned to 00:00:00, the first second of the chosen day,
            // mirroring the 23:59:59 used for end times.
            this.activity.startTime = DateUtils.getYearMonthDay(timeMillis) + " 00:00:00";
            return true;
        }
        this.activity.startTime = TimeUtils.getDefaultDisplay(timeMillis);
        return true;
    }
}
