package com.taltevo.android.vendor.module.bridetia.main.ecard;

import com.taltevo.android.vendor.module.bridetia.main.password.dialog.VerifyCodeInputNumberDialog;

/** Retry in the verification code dialog sends a new code; "no code received" explains what to do. */
public final class SearchMyKeysActivity$showVerifyCodeDialog$1 implements VerifyCodeInputNumberDialog.OnClickRetryListener {

    /**
     * Holds the activity strongly for as long as the dialog keeps this listener.
     */
    public final SearchMyKeysActivity activity;

    public SearchMyKeysActivity$showVerifyCodeDialog$1(SearchMyKeysActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickRetry() {
        activity.toClickRetry();
    }

    @Override
    public void onUnreceivedCode() {
        activity.showUnreceivedCodeDialog();
    }
}
