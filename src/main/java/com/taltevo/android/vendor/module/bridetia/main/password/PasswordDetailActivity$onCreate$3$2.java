package com.taltevo.android.vendor.module.bridetia.main.password;

import android.view.View;

import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoResponse;
import com.taltevo.android.sdk.widget.MildClickListener;

/** A tap on "authorization info" opens the summary of what this key allows. */
public final class PasswordDetailActivity$onCreate$3$2 extends MildClickListener {

    public final PasswordDetailActivity activity;
    /**
     * Captured when the listener is made; a later key info response needs a new listener to show
     * it.
     */
    public final GetUserKeyInfoResponse response;

    public PasswordDetailActivity$onCreate$3$2(PasswordDetailActivity activity, GetUserKeyInfoResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onMildClick(View v) {
        activity.navigationToAuthInfo(response);
    }
}
