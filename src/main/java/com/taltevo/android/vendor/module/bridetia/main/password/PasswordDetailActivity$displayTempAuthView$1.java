package com.taltevo.android.vendor.module.bridetia.main.password;

import android.view.View;

import com.taltevo.android.sdk.widget.MildClickListener;

/** For a temporary grant, a tap on refresh asks for a new password for this authorization. */
public final class PasswordDetailActivity$displayTempAuthView$1 extends MildClickListener {

    public final PasswordDetailActivity activity;

    public PasswordDetailActivity$displayTempAuthView$1(PasswordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMildClick(View v) {
        // doorAuthDTO and its id must be non-null here; there is no fallback, and unboxing a null
        // id throws.
        activity.getPasswordDetailViewModel().refresh(true, activity.doorAuthDTO.getId().longValue());
    }
}
