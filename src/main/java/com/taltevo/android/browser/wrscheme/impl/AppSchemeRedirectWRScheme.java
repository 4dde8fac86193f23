/*
 * Answers matched third-party app scheme requests with an empty UTF-8 text/html response, so the
 * WebView gets an empty body instead of the URL's content. The stored URL and response are not
 * read.
 */
package com.taltevo.android.browser.wrscheme.impl;

import android.app.Activity;
import android.webkit.WebResourceResponse;

import com.taltevo.android.browser.wrscheme.WebResourceSchemeStrategyBase;

import java.io.ByteArrayInputStream;

/**
 * 第三方app spec 拦截
 */

public class AppSchemeRedirectWRScheme extends WebResourceSchemeStrategyBase {
    public AppSchemeRedirectWRScheme(Activity activity, WebResourceResponse response, String wrUrl) {
        super(activity, response, wrUrl);
    }

    @Override
    public WebResourceResponse webResourceIntercept() {
        // "".getBytes() yields zero bytes, so the stream ends at once.
        WebResourceResponse resResponse = new WebResourceResponse("text/html",
                "utf-8", new ByteArrayInputStream("".getBytes()));
        return resResponse;
    }
}
