/*
 * Click listener that closes the dialog it was given at construction whenever the bound view is
 * tapped, through MildClickListener's onMildClick callback.
 */
package com.taltevo.android.vendor.module.rental.activity;

import android.app.Dialog;
import android.view.View;

import com.taltevo.android.sdk.widget.MildClickListener;

class OrderConfirmActivityClosure3 extends MildClickListener {
    public final Dialog dialog;

    public OrderConfirmActivityClosure3(OrderConfirmActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onMildClick(View view) {
        this.dialog.dismiss();
    }
}
