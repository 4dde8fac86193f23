package com.taltevo.android.browser.event;

import com.taltevo.android.browser.MyWebView;

/**
 * Carries the web view as given, without any check.
 */
public class HideMenuEvent {
    public MyWebView mWebView;

    public HideMenuEvent(MyWebView mWebView) {
        this.mWebView = mWebView;
    }
}
