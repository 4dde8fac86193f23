package com.taltevo.android.events.webview;

import android.webkit.WebView;

/**
 * An OAuth redirect in a web view was cancelled.
 */
public class OauthRedirectCancelEvent {
    /**
     * The web view whose OAuth redirect was cancelled.
     */
    public WebView webView;

    public OauthRedirectCancelEvent(WebView webView) {
        this.webView = webView;
    }
}
