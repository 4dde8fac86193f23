/*
 * Click handler for the dialog that sets the maximum quantity. It checks the entered number
 * against the current minimum, stores it on the activity and shows it, or shows a toast when the
 * number is too small.
 */
package com.taltevo.android.modual.activity.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.expression.SmileyUtils;
import com.taltevo.android.utils.manager.ToastManager;

class AddActivityActivityClosure10 extends MildClickListener {
    public final AlertDialog dialog;

    public final AddActivityActivity activity;

    public final AppCompatEditText text;

    public AddActivityActivityClosure10(AddActivityActivity addActivityActivity, AppCompatEditText appCompatEditText, AlertDialog alertDialog) {
        this.activity = addActivityActivity;
        this.text = appCompatEditText;
        this.dialog = alertDialog;
    }

    @Override // com.taltevo.android.sdk.widget.MildClickListener
    public void onMildClick(View view) {
        // The field must hold a whole number; Integer.parseInt throws NumberFormatException on
        // empty or non-numeric text.
        int quantity = Integer.parseInt(this.text.getText().toString().trim());
        Integer minQuantity = this.activity.minQuantity;
        // With no minimum set any number is accepted; otherwise it must be at least the minimum,
        // e.g. min 5 accepts 5 or 8 and rejects 3.
        if (minQuantity == null || minQuantity.intValue() <= quantity) {
            this.activity.maxQuantity = quantity;
            this.activity.maxCountText.setText(String.valueOf(this.activity.maxQuantity));
            // Hides the keyboard before dismissing so it does not stay up over the screen.
            SmileyUtils.hideSoftInput(this.activity, this.text);
            this.dialog.dismiss();
            return;
        }
        ToastManager.show(this.activity, this.activity.getString(R.string.activity_no_less_than_min_number));
    }
}
