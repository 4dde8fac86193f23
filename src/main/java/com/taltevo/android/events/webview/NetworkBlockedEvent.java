package com.taltevo.android.events.webview;

import android.webkit.WebView;

/**
 * A web view has no network.
 */
public class NetworkBlockedEvent {
    /**
     * The web view without network, so receivers can tell several web views apart.
     */
    public WebView webView;

    public NetworkBlockedEvent(WebView webView) {
        this.webView = webView;
    }
}
