package com.taltevo.android.events.webview;

import android.webkit.WebView;

/**
 * A web page set the title shown by the host.
 */
public class WebViewH5ConfigTitleEvent {
    public WebView webView;
    /**
     * The title the page wants the host to show for this web view.
     */
    public String title;

    public WebViewH5ConfigTitleEvent(WebView webView, String title) {
        this.webView = webView;
        this.title = title;
    }
}
