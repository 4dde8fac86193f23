package com.taltevo.android.events.webview;

import android.content.Intent;

/**
 * An activity result meant for a JS call.
 */
public class JsCallbackEvent {
    public int requestCode;
    public int resultCode;
    public Intent intent;

    /**
     * Activity result values, stored as passed. No check on requestCode, and intent may be null.
     */
    public JsCallbackEvent(int requestCode, int resultCode, Intent intent) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.intent = intent;
    }
}
