package com.taltevo.android.sdk.widget.dialog.timepicker;

/** Told the picked time; onConfirm returns true to close the picker. */
public interface TimePickerDialogCallback {
    boolean onConfirm(String timeText, long timeMillis);

    /**
     * Called from the clear button. The panel closes afterwards whatever the callback does.
     */
    void onClear();
}
