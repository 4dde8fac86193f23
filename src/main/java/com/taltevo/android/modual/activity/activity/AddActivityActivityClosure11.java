/*
 * TextWatcher that validates an applicant count while it is typed, showing an error on the
 * TextInputLayout and enabling the dialog's positive button only for valid values.
 */
package com.taltevo.android.modual.activity.activity;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.google.android.material.textfield.TextInputLayout;

class AddActivityActivityClosure11 implements TextWatcher {
    public final AlertDialog dialog;

    public final AddActivityActivity activity;

    public final TextInputLayout layout;

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public AddActivityActivityClosure11(AddActivityActivity addActivityActivity, TextInputLayout textInputLayout, AlertDialog alertDialog) {
        this.activity = addActivityActivity;
        this.layout = textInputLayout;
        this.dialog = alertDialog;
    }

    public void afterTextChanged(Editable editable) {
        if (editable.length() > 0) {
            // Values too large for an int make Integer.parseInt throw NumberFormatException.
            int applicants = Integer.parseInt(String.valueOf(editable));
            // Valid range is 1 to 10000: "0" gives the error formatted with 0, "10001" the one
            // formatted with 10000, and "250" clears the error and enables the button.
            if (applicants <= 0) {
                this.layout.setError(this.activity.getString(R.string.activity_applicants_should_than_format, 0));
                this.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
                return;
            } else if (applicants > 10000) {
                this.layout.setError(this.activity.getString(R.string.activity_applicants_not_than_format, 10000));
                this.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
                return;
            } else {
                this.layout.setError(null);
                this.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
                return;
            }
        }
        // Empty text is not treated as an error, but the button stays disabled until a number is
        // entered.
        this.layout.setError(null);
        this.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
    }
}
