/*
 * Time-picker callback tied to one TextView. On confirm it shows the picked time formatted without
 * year and milliseconds, stores the raw millisecond value in the view's tag and returns true. On
 * clear it empties the text.
 */
package com.taltevo.android.vendor.module.meeting.activity;

import android.widget.TextView;

import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback;
import com.taltevo.android.utils.DateUtils;

class OAMeetingModelEditActivityClosure2 implements TimePickerDialogCallback {

    public final TextView currentTextView;
    
    public OAMeetingModelEditActivityClosure2(OAMeetingModelEditActivity activity, TextView currentTextView) {
        this.currentTextView = currentTextView;
    }

    @Override
    public void onClear() {
        this.currentTextView.setText("");
    }

    @Override
    public boolean onConfirm(String dateStr, long dateLong) {
        this.currentTextView.setText(DateUtils.getTimeWithOutYearAndMillis(dateLong));
        // The tag keeps the exact millisecond value, so code reading this view can use it instead
        // of parsing the formatted text.
        this.currentTextView.setTag(dateLong);
        return true;
    }
}
