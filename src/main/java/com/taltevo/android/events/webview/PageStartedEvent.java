package com.taltevo.android.events.webview;

import android.webkit.WebView;

/**
 * A web view started loading a page.
 */
public class PageStartedEvent {
    public WebView webView;
    /**
     * The URL the load started with, stored as given.
     */
    public String startUrl;
    public long time;

    public PageStartedEvent(WebView webView, String startUrl, long time) {
        this.webView = webView;
        this.startUrl = startUrl;
        this.time = time;
    }
}
