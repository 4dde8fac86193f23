package com.taltevo.android.events.webview;

import android.content.Intent;

/**
 * The result of a web page's file chooser.
 */
public class WebViewChooseFileResultEvent {
    public int requestCode;
    public int resultCode;
    public Intent intent;

    /**
     * Chooser activity result values, stored as passed. No check on requestCode, and intent may be
     * null.
     */
    public WebViewChooseFileResultEvent(int requestCode, int resultCode, Intent intent) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.intent = intent;
    }
}
