package com.taltevo.android.vendor.module.bridetia.main.key;

import android.view.View;

import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialog;

import java.util.Calendar;

class AuthorizeTempActivityClosure3 extends MildClickListener {
    public final AuthorizeTempActivity activity;

    public AuthorizeTempActivityClosure3(AuthorizeTempActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMildClick(View v) {
        // The dialog is built once and reused, so its callback is attached only here; later clicks
        // only reset the start time.
        if (activity.timePickerDialog == null) {
            activity.timePickerDialog = new TimePickerDialog(activity, TimePickerDialog.PickerType.YYYY_MM_DD_HH_MM);
            activity.timePickerDialog.setTimePickerDialogCallback(new AuthorizeTempActivityClosure9(activity));
        }

        // Every open starts the picker at now plus one day, e.g. opened at 10:00 on the 5th it
        // shows 10:00 on the 6th.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        activity.timePickerDialog.setInitialPickerTime(calendar.getTimeInMillis());
        activity.timePickerDialog.show(activity);
    }
}
