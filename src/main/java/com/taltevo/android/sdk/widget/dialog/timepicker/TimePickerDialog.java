package com.taltevo.android.sdk.widget.dialog.timepicker;

import android.content.Context;
import android.os.Bundle;

import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment;
import com.taltevo.android.sdk.widget.panel.base.OnDialogStatusListener;
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog;

/** Picks a date and/or time in a half-height panel, with the wheels the picker type names. */
public class TimePickerDialog {
    /**
     * Argument keys read by the panel fragments, so both sides must use the same names.
     */
    static final String KEY_PICKER_TYPE = "pickerType";
    static final String KEY_INITIAL_TIME = "initialTime";
    static final String KEY_START_LIMIT_TIME = "startLimitTime";
    static final String KEY_END_LIMIT_TIME = "endLimitTime";
    static final String KEY_TITLE = "title";
    static final String KEY_SHOW_CLEAR = "showClear";
    static final String KEY_CONFIRM_TEXT = "confirmText";

    /**
     * The pattern formats the picked text. The ordinal travels in the arguments, so the order of
     * the constants matters.
     */
    public enum PickerType {
        MM_DD_E_HH_MM("MM-dd E HH:mm"),
        YYYY_MM_DD("yyyy-MM-dd"),
        YYYY_MM_DD_HH_MM("yyyy-MM-dd HH:mm"),
        HH_MM("HH:mm"),
        HH_MM_SS("HH:mm:ss"),
        YYYY_MM("yyyy-MM");

        private final String pattern;

        PickerType(String pattern) {
            this.pattern = pattern;
        }

        public String getPattern() {
            return pattern;
        }
    }

    /** Told only the picked time. */
    public interface TimePickerDialogCallback {
        void onDateTimeSelected(long timeStamp);
    }

    private final Context context;
    private PickerType pickerType;
    /**
     * Fully qualified because the nested interface has the same simple name.
     */
    private com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback callback;
    private OnDialogStatusListener statusListener;
    private long initialPickerTime;
    private long startLimitTime;
    private long endLimitTime;
    private String message;
    private String confirmText;
    private boolean showClear;

    public TimePickerDialog(Context context) {
        this(context, PickerType.YYYY_MM_DD_HH_MM);
    }

    public TimePickerDialog(Context context, PickerType pickerType) {
        this.context = context;
        this.pickerType = pickerType;
    }

    public void setPickerType(PickerType pickerType) {
        this.pickerType = pickerType;
    }

    public void setTimePickerDialogCallback(com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback callback) {
        this.callback = callback;
    }

    /**
     * Wraps the simple callback, so confirm always closes and clear is ignored. The callback is
     * called only when confirm is tapped.
     */
    public void setTimePickerDialogCallback(TimePickerDialogCallback callback) {
        this.callback = new com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback() {
            @Override
            public boolean onConfirm(String timeText, long timeMillis) {
                callback.onDateTimeSelected(timeMillis);
                return true;
            }

            @Override
            public void onClear() {
            }
        };
    }

    public void setOnDialogStatusListener(OnDialogStatusListener listener) {
        this.statusListener = listener;
    }

    /**
     * The panel treats 0 or a negative value as now.
     */
    public void setInitialPickerTime(long initialPickerTime) {
        this.initialPickerTime = initialPickerTime;
    }

    /**
     * 0 means no limit. Any other value, negative included, is used as a limit.
     */
    public void setStartLimitTime(long startLimitTime) {
        this.startLimitTime = startLimitTime;
    }

    public void setEndLimitTime(long endLimitTime) {
        this.endLimitTime = endLimitTime;
    }

    /** The title of the picker. */
    public void setMessage(String message) {
        this.message = message;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void showClear(boolean showClear) {
        this.showClear = showClear;
    }

    /** Shows the picker over the given activity. */
    public void show(Context host) {
        // A null host falls back to the constructor's context.
        showIn(host == null ? context : host);
    }

    public void show() {
        showIn(context);
    }

    /**
     * Settings are copied into the arguments here, so setter calls after show do not reach an open
     * picker.
     */
    private void showIn(Context host) {
        Bundle args = new Bundle();
        args.putInt(KEY_PICKER_TYPE, pickerType.ordinal());
        args.putLong(KEY_INITIAL_TIME, initialPickerTime);
        args.putLong(KEY_START_LIMIT_TIME, startLimitTime);
        args.putLong(KEY_END_LIMIT_TIME, endLimitTime);
        args.putString(KEY_TITLE, message);
        args.putBoolean(KEY_SHOW_CLEAR, showClear);
        args.putString(KEY_CONFIRM_TEXT, confirmText);
        // YYYY_MM_DD_HH_MM uses PanelDatePickerFragment2, and every other type uses
        // PanelDatePickerFragment.
        BasePanelHalfFragment.Builder panel = pickerType == PickerType.YYYY_MM_DD_HH_MM
                ? PanelDatePickerFragment2.newBuilder() : PanelDatePickerFragment.newBuilder();
        panel.setPanelArguments(args);
        new PanelHalfDialog.Builder(host)
                .setDraggable(false)
                .setOutsideTouchable(true)
                .setPanelFragmentBuilder(panel)
                .setOnDialogStatusListener(statusListener)
                .setOnShowPanelFragmentListener(fragment -> {
                    // The dialog creates the fragment, so the callback can only be attached once
                    // the fragment is shown.
                    if (fragment instanceof BasePanelDatePickerFragment) {
                        ((BasePanelDatePickerFragment) fragment).setCallback(callback);
                    }
                })
                .show();
    }
}
