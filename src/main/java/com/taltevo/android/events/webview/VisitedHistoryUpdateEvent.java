package com.taltevo.android.events.webview;

import android.webkit.WebView;

/**
 * A web view's history changed.
 */
public class VisitedHistoryUpdateEvent {
    /**
     * The web view whose visited history changed.
     */
    public WebView webView;

    public VisitedHistoryUpdateEvent(WebView webView) {
        this.webView = webView;
    }
}
