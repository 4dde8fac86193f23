package com.taltevo.android.support.qrcode.decoding;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes the scan screen after five minutes without any decode activity, so the camera does not
 * run on forever.
 */
public final class InactivityTimer {

    /**
     * 5 * 60 * 1000 = 300000 ms, five minutes; the L suffix keeps the product a long.
     */
    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    };

    public InactivityTimer(Activity activity) {
        this.activity = activity;
        // The countdown starts at once, so a screen that never decodes anything still closes.
        onActivity();
    }

    public void onActivity() {
        // Removing first keeps at most one finish pending, and each call restarts the full delay.
        handler.removeCallbacks(finishRunnable);
        handler.postDelayed(finishRunnable, INACTIVITY_DELAY_MS);
    }

    /**
     * Call this when the screen goes away; otherwise the pending finish keeps the activity
     * referenced for up to five minutes.
     */
    public void shutdown() {
        handler.removeCallbacks(finishRunnable);
    }
}
