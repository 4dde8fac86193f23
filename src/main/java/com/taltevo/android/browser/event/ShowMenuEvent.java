package com.taltevo.android.browser.event;

import com.taltevo.android.browser.MyWebView;

/**
 * Carries the web view as given, without any check.
 */
public class ShowMenuEvent {
    public MyWebView mWebView;

    public ShowMenuEvent(MyWebView mWebView) {
        this.mWebView = mWebView;
    }
}
