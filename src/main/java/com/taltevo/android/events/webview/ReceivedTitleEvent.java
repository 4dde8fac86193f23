package com.taltevo.android.events.webview;

import android.webkit.WebView;

/**
 * A web view received its page title.
 */
public class ReceivedTitleEvent {
    public WebView webView;
    /**
     * The page title, stored as given.
     */
    public String title;

    public ReceivedTitleEvent(WebView webView, String title) {
        this.webView = webView;
        this.title = title;
    }
}
