/*
 * Time-picker callback for the event end time. On confirm it shows the chosen time in the end-time
 * text and stores it in endTime, formatted by whether the all-day switch is on.
 */
package com.taltevo.android.modual.activity.activity;

import com.taltevo.android.modual.activity.ActivityUtils;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.TimeUtils;

class AddActivityActivityClosure6 implements TimePickerDialogCallback {
    public final AddActivityActivity activity;

    @Override // com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback
    public void onClear() {
    }

    public AddActivityActivityClosure6(AddActivityActivity addActivityActivity) {
        this.activity = addActivityActivity;
    }

    @Override // com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback
    public boolean onConfirm(String timeText, long timeMillis) {
        boolean isChecked = this.activity.allDaySwitch.isChecked();
        Long time = Long.valueOf(timeMillis);
        // The all-day switch selects which of the two ActivityUtils formatters produces the shown
        // text.
        String displayTime = isChecked ? ActivityUtils.changeTimeStringDetail(time) : ActivityUtils.changeTime2StringDetail(time);
        this.activity.endTimeText.setText(displayTime);
        if (isChecked) {
            // In all-day mode the end is pinned to 23:59:59 of the chosen day, covering the whole
            // day whatever time of day was picked.
            this.activity.endTime = DateUtils.getYearMonthDay(timeMillis) + " 23:59:59";
            return true;
        }
        this.activity.endTime = TimeUtils.getDefaultDisplay(timeMillis);
        return true;
    }
}
