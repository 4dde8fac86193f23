package com.taltevo.android.vendor.module.bridetia.main.key;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.oa.salary.utils.SpanUtils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.VerifyCodeInputNumberDialog;

class AuthorizeTempActivityClosure6 implements VerifyCodeInputNumberDialog.OnClickRetryListener {
    public final AuthorizeTempActivity activity;

    public AuthorizeTempActivityClosure6(AuthorizeTempActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickRetry() {
        // The retry button is disabled before the new countdown starts, so it can't be tapped
        // again while the code is being resent.
        activity.verificationCodeRequest.refresh(true);
        activity.verifyCodeDialog.setRetryEnabled(false);
        // Any running timer is stopped first so two countdowns never update the same button. No
        // timer is started once the activity is finishing.
        if (!activity.isFinishing()) {
            if (null != activity.countDownTimer) {
                activity.countDownTimer.stop();
                activity.countDownTimer = null;
            }
            // The countdown lasts 60 seconds and ticks every second.
            activity.countDownTimer = new AuthorizeTempActivity.RetryCountDownTimer(activity, 60 * 1000L, 1000L);
            activity.countDownTimer.start();
        }
    }

    @Override
    public void onUnreceivedCode() {
        // The tip is built from five lines, the first with the phone number filled in, and kept on
        // the activity before it is shown.
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.appendLine(activity.getString(R.string.bridetia_password_verification_code_unreceived_tip1, activity.phone));
        spanUtils.appendLine(activity.getString(R.string.bridetia_password_verification_code_unreceived_tip2));
        spanUtils.appendLine(activity.getString(R.string.bridetia_password_verification_code_unreceived_tip3));
        spanUtils.appendLine(activity.getString(R.string.bridetia_password_verification_code_unreceived_tip4));
        spanUtils.appendLine(activity.getString(R.string.bridetia_password_verification_code_unreceived_tip5));
        activity.unreceivedCodeTip = spanUtils.create().toString();
        // The dialog only informs the user; the single button just closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.bridetia_password_verification_code_unreceived_hint)
                .setMessage(activity.unreceivedCodeTip)
                .setCancelable(true)
                .setNegativeButton(R.string.bridetia_known, null);
        builder.show();
    }
}
