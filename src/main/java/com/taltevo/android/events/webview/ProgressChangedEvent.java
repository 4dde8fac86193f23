package com.taltevo.android.events.webview;

import android.webkit.WebView;

/**
 * A web view's loading progress.
 */
public class ProgressChangedEvent {
    public WebView webView;
    /**
     * Progress value stored as passed, with no range check.
     */
    public int progress;

    public ProgressChangedEvent(WebView webView, int progress) {
        this.webView = webView;
        this.progress = progress;
    }
}
