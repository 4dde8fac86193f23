package com.taltevo.android.oa.base.picker.form;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;

/**
 * A dialog showing one picker (a date, an item of a list) with cancel and confirm; confirm hands the
 * picked value to the callback listener.
 */
public class PickerDialog {

    /** Builds the picker's view and reports its value on confirm. */
    public interface Builder {
        String getTitle();

        View createView(Context context);

        void onConfirm(SimpleCallbackListener listener);
    }

    /** Receives the picked value: a time in millis from a date picker, an index from a list. */
    public abstract static class SimpleCallbackListener {
        /**
         * Both methods do nothing; override the one matching the builder's value.
         */
        public void onClick(long millis) {
        }

        public void onClick(int index) {
        }
    }

    private final Context context;
    private Builder builder;
    private SimpleCallbackListener listener;

    public PickerDialog(Context context) {
        this.context = context;
    }

    public void setPanelFragmentBuilder(Builder builder) {
        this.builder = builder;
    }

    public void setOnCallBackListener(SimpleCallbackListener listener) {
        this.listener = listener;
    }

    /**
     * The context argument is preferred, with the constructor's as the fallback. Without a builder
     * nothing is shown.
     */
    public void show(Context context) {
        if (builder == null) {
            return;
        }
        // createView() runs on every show, so onConfirm() reads the view of this dialog.
        new AlertDialog.Builder(context != null ? context : this.context)
                .setTitle(builder.getTitle())
                .setView(builder.createView(context != null ? context : this.context))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    // Without a listener the value is never read.
                    if (listener != null) {
                        builder.onConfirm(listener);
                    }
                })
                .show();
    }
}
