package com.taltevo.android.events.webview;

import android.webkit.WebView;

/**
 * A web view failed to load a page.
 */
public class ReceivedErrorEvent {
    public WebView webView;
    /**
     * The URL that failed and the error text, both stored as passed, possibly null.
     */
    public String errorUrl;
    public String errorDesc;

    public ReceivedErrorEvent(WebView webView, String errorUrl, String errorDesc) {
        this.webView = webView;
        this.errorUrl = errorUrl;
        this.errorDesc = errorDesc;
    }
}
