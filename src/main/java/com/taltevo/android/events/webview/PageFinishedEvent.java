package com.taltevo.android.events.webview;

import android.webkit.WebView;

/**
 * A web view finished loading a page.
 */
public class PageFinishedEvent {
    public WebView webView;
    /**
     * time is whatever the sender passes. Pair it with PageStartedEvent.time.
     */
    public long time;

    public PageFinishedEvent(WebView webView, long time) {
        this.webView = webView;
        this.time = time;
    }
}
