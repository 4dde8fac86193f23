package com.taltevo.android.vendor.module.bridetia.main.password;

import android.view.View;

import com.taltevo.android.sdk.widget.MildClickListener;

/** For a common grant, a tap on "temporary authorization" goes to granting a visitor access. */
public final class PasswordDetailActivity$displayCommonAuthView$1 extends MildClickListener {

    public final PasswordDetailActivity activity;

    public PasswordDetailActivity$displayCommonAuthView$1(PasswordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMildClick(View v) {
        // This listener only forwards the tap; where it leads is up to the activity.
        activity.navigateToTempAuth();
    }
}
