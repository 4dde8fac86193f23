/*
 * Click handler for the dialog that sets the minimum quantity. It checks the entered number
 * against the current maximum, stores it on the activity and shows it, or shows a toast when the
 * number is too large.
 */
package com.taltevo.android.modual.activity.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.expression.SmileyUtils;
import com.taltevo.android.utils.manager.ToastManager;

class AddActivityActivityClosure8 extends MildClickListener {
    public final AlertDialog dialog;

    public final AddActivityActivity activity;

    public final AppCompatEditText text;

    public AddActivityActivityClosure8(AddActivityActivity addActivityActivity, AppCompatEditText appCompatEditText, AlertDialog alertDialog) {
        this.activity = addActivityActivity;
        this.text = appCompatEditText;
        this.dialog = alertDialog;
    }

    @Override // com.taltevo.android.sdk.widget.MildClickListener
    public void onMildClick(View view) {
        // The field must hold a whole number; Integer.parseInt throws NumberFormatException on
        // empty or non-numeric text.
        int quantity = Integer.parseInt(this.text.getText().toString().trim());
        Integer maxQuantity = this.activity.maxQuantity;
        // With no maximum set any number is accepted; otherwise it must not exceed it, e.g. max 10
        // accepts 4 or 10 and rejects 12.
        if (maxQuantity == null || quantity <= maxQuantity.intValue()) {
            this.activity.minQuantity = quantity;
            this.activity.minCountText.setText("" + this.activity.minQuantity);
            // Hides the keyboard before dismissing so it does not stay up over the screen.
            SmileyUtils.hideSoftInput(this.activity, this.text);
            this.dialog.dismiss();
            return;
        }
        ToastManager.show(this.activity, this.activity.getString(R.string.activity_no_more_than_max_number));
    }
}
