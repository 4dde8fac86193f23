/*
 * Fallback strategy with no behaviour of its own: oauthStrategy simply returns whatever
 * OauthStrategyBase's implementation decides.
 */
package com.taltevo.android.browser.oauth.impl;

import android.app.Activity;
import android.webkit.WebView;

import com.taltevo.android.browser.oauth.OauthStrategyBase;

public class OauthUnsupport extends OauthStrategyBase {

    public OauthUnsupport(Activity activity, WebView webView, String url) {
        super(activity, webView, url);
    }

    @Override
    public boolean oauthStrategy() {
        return super.oauthStrategy();
    }
}
