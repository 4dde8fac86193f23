/*
 * Fallback strategy for URLs that no enabled scheme matches; it keeps the base behaviour and
 * returns the response the controller passed in, unchanged.
 */
package com.taltevo.android.browser.wrscheme.impl;

import android.app.Activity;
import android.webkit.WebResourceResponse;

import com.taltevo.android.browser.wrscheme.WebResourceSchemeStrategyBase;

/**
 * 不支持的内置拦截器
 */

public class UnsupportWRScheme extends WebResourceSchemeStrategyBase {
    public UnsupportWRScheme(Activity activity, WebResourceResponse response, String wrUrl) {
        super(activity, response, wrUrl);
    }

    @Override
    public WebResourceResponse webResourceIntercept() {
        return super.webResourceIntercept();
    }
}
