package com.taltevo.android.utils;

import android.webkit.WebView;

/** WebView helpers. */
public class WebViewUtils {

    /** Removes the interfaces that older WebViews expose to every page script. */
    public static void removeJavascriptInterface(WebView webView) {
        if (webView == null) {
            return;
        }
        // Removing a name that was never added has no effect, so each call is independent of the
        // others.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
    }
}
