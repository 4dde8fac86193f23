package com.taltevo.android.vendor.module.bridetia.main.key;

import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback;

class AuthorizeTempActivityClosure9 implements TimePickerDialogCallback {
    public final AuthorizeTempActivity activity;

    public AuthorizeTempActivityClosure9(AuthorizeTempActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onConfirm(String title, long pickTime) {
        // The picked time is formatted with the activity's date format and shown as the end time.
        String unlockTime = androidx.camera.core.impl.utils.TimestampFormatter.format(pickTime, activity.dateFormat);
        activity.endTimeTextView.setText(unlockTime);
        // Returning true accepts the chosen time.
        return true;
    }

    @Override
    public void onClear() {

    }
}
