package com.taltevo.android.vendor.module.bridetia.main.password;

import android.view.View;

import com.taltevo.android.sdk.widget.MildClickListener;

/** While the password syncs, a tap on the refresh button loads the key info again. */
public final class PasswordBottomDialog$showSync$2 extends MildClickListener {

    public final PasswordBottomDialog dialog;

    public PasswordBottomDialog$showSync$2(PasswordBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onMildClick(View v) {
        // Calls initData rather than refresh(true, id), so no key id is needed for this tap.
        dialog.getViewModel().initData();
    }
}
