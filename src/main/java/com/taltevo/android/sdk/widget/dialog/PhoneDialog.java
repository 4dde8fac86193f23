package com.taltevo.android.sdk.widget.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.utils.DeviceUtils;

/**
 * Shows a phone number and offers to call it.
 */
public class PhoneDialog {

    private final Context context;
    private final String phone;

    public PhoneDialog(Context context, String phone) {
        this.context = context;
        this.phone = phone;
    }

    /**
     * Cancel just closes. The call is placed only from the positive button, with the number shown
     * unchanged.
     */
    public void show() {
        new AlertDialog.Builder(context)
                .setMessage(phone)
                .setNegativeButton(R.string.dialog_cancel_button_text, null)
                .setPositiveButton(R.string.form_call, (dialog, which) -> DeviceUtils.call(context, phone))
                .show();
    }
}
