package com.taltevo.android.vendor.module.bridetia.main.ecard;

import com.taltevo.android.vendor.module.bridetia.main.password.dialog.OnBackListener;

/** Back and close both dismiss the verification code dialog. */
public final class SearchMyKeysActivity$showVerifyCodeDialog$3 implements OnBackListener {

    public final SearchMyKeysActivity activity;

    public SearchMyKeysActivity$showVerifyCodeDialog$3(SearchMyKeysActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        // The activity's verify code dialog must exist whenever close or back fires; both only
        // dismiss it.
        activity.getVerifyCodeDialog().dismiss();
    }

    @Override
    public void onBack() {
        activity.getVerifyCodeDialog().dismiss();
    }
}
