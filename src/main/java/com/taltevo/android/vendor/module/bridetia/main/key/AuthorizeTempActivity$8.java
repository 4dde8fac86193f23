package com.taltevo.android.vendor.module.bridetia.main.key;

import com.taltevo.android.sdk.widget.countdownview.CustomCountDownTimer;
import com.taltevo.android.vendor.module.bridetia.R;

/**
 * 倒计时
 */
class AuthorizeTempActivity$8 extends CustomCountDownTimer {
    public final AuthorizeTempActivity activity;

    public AuthorizeTempActivity$8(AuthorizeTempActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The dialog may not exist, so it is checked before each update.
        if (null != activity.verifyCodeDialog) {

            // Whole seconds left are shown, e.g. 42,500 ms shows (42)s. The button stays disabled
            // while ticking.
            activity.verifyCodeDialog.setRetryBtnText(activity.getString(R.string.verify_code_retry) + "(" + millisUntilFinished / 1000 + ")s");
            activity.verifyCodeDialog.setRetryEnabled(false);
        }
    }


    @Override
    public void onFinish() {
        if (null != activity.verifyCodeDialog) {
            // When the countdown ends the plain label comes back and retry is enabled.
            activity.verifyCodeDialog.setRetryBtnText(activity.getString(R.string.verify_code_retry));
            activity.verifyCodeDialog.setRetryEnabled(true);
        }
    }
}
