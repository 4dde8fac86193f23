package com.taltevo.android.sdk.widget.countdownview;

import android.os.CountDownTimer;

/** A CountDownTimer that can be stopped. */
public abstract class CustomCountDownTimer extends CountDownTimer {

    public CustomCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    /**
     * This is the same as cancel(); once stopped, neither onTick nor onFinish runs.
     */
    public void stop() {
        cancel();
    }
}
