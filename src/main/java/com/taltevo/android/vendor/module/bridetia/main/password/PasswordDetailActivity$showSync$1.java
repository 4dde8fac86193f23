package com.taltevo.android.vendor.module.bridetia.main.password;

import android.view.View;

import com.taltevo.android.sdk.widget.MildClickListener;

/** While the password syncs, a tap on the refresh button loads the key info again. */
public final class PasswordDetailActivity$showSync$1 extends MildClickListener {

    public final PasswordDetailActivity activity;

    public PasswordDetailActivity$showSync$1(PasswordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMildClick(View v) {
        // Calls initData, not refresh with an auth id, so this tap needs no id.
        activity.getPasswordDetailViewModel().initData();
    }
}
