package com.taltevo.android.browser;

import android.webkit.WebView;

/** Lets chrome://inspect debug the web views of debug builds. */
public class EHWebViewDebugUtils {

    public static void setEnabled() {
        WebView.setWebContentsDebuggingEnabled(MyWebView.IS_DEBUG);
    }
}
