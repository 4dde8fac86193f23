package com.taltevo.android.vendor.module.bridetia.main.key;

import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback;

/**
 * Writes the confirmed end time into textViewEndTime using the activity's dateFormat.
 */
class TempAuthorizeActivityClosure9 implements TimePickerDialogCallback {
    public final TempAuthorizeActivity activity;

    public TempAuthorizeActivityClosure9(TempAuthorizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onConfirm(String timepickDialogView, long millSeconds) {
        this.activity.textViewEndTime.setText(androidx.camera.core.impl.utils.TimestampFormatter.format(millSeconds, this.activity.dateFormat));
        // Returning true reports the confirmation as handled.
        return true;
    }

    @Override
    public void onClear() {
    }
}
