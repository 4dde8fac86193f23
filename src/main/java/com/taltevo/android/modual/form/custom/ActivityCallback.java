package com.taltevo.android.modual.form.custom;

import android.content.Intent;

import com.taltevo.android.volley.framwork.Request;

/**
 * What a form screen lends the handlers and buttons of a form: requests, progress, results and finishing.
 */
public interface ActivityCallback {
    void call(Request request);

    void cancel(Request request);

    void finish();

    void progressShow(String message);

    void progressHide();

    /**
     * requestCode is handed back to the listener, so one listener can tell several started
     * activities apart.
     */
    void requestForResult(OnRequestForResultListener requestForResultListener, Intent intent, int requestCode);
}
