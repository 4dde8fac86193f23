package com.taltevo.android.browser;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Starts screens for a web page through its host. startActivityForResult blocks the calling
 * (non-main) thread until the host hands back the result.
 */
public class RequestProxy {

    /** One started screen and, once it is back, its result. */
    public static class RequestResult {
        private final Intent intent;
        private int resultCode = Activity.RESULT_CANCELED;
        private Intent resultData;
        private boolean done;

        public RequestResult(Intent intent) {
            this.intent = intent;
        }

        public Intent getIntent() {
            return intent;
        }

        /**
         * A result set before anyone waits is kept, so a later waitForResult returns at once.
         */
        public synchronized void setResultData(int resultCode, Intent data) {
            this.resultCode = resultCode;
            this.resultData = data;
            this.done = true;
            notifyAll();
        }

        public synchronized void waitForResult() {
            // The loop re-checks done, so a wakeup without a result keeps waiting.
            while (!done) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    // On interrupt the flag is restored and the wait ends early: resultCode stays
                    // RESULT_CANCELED and resultData null.
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }

        public int getResultCode() {
            return resultCode;
        }

        public Intent getResultData() {
            return resultData;
        }
    }

    private ActivityProxy activityProxy;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void setActivityProxy(ActivityProxy activityProxy) {
        this.activityProxy = activityProxy;
    }

    public void startActivity(final Intent intent) {
        // Read once, so a concurrent setActivityProxy cannot swap it between the check and the
        // post.
        final ActivityProxy proxy = activityProxy;
        if (proxy != null) {
            mainHandler.post(() -> proxy.startActivity(intent));
        }
    }

    public RequestResult startActivityForResult(Intent intent) {
        final RequestResult result = new RequestResult(intent);
        final ActivityProxy proxy = activityProxy;
        if (proxy == null) {
            // Without a host the call is answered as canceled at once, so no caller waits.
            result.setResultData(Activity.RESULT_CANCELED, null);
            return result;
        }
        mainHandler.post(() -> proxy.startActivityForResult(result));
        // On the main thread it returns without waiting, because blocking there would stop the
        // posted start from running. The result fills in later.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            result.waitForResult();
        }
        return result;
    }
}
