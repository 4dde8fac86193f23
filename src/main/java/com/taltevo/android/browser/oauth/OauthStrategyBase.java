/*
 * Base for OAuth strategies: holds the activity, web view and parsed URL, and handle runs the
 * subclass's oauthStrategy, which by default reports the URL as not handled.
 */
package com.taltevo.android.browser.oauth;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebView;

public abstract class OauthStrategyBase implements IOauthStrategy {
    public final Activity activity;
    public final WebView webView;
    public final Uri uri;

    public OauthStrategyBase(Activity activity, WebView webView, String url) {
        this.activity = activity;
        this.webView = webView;
        this.uri = Uri.parse(url);
    }

    public final boolean handle() {
        return oauthStrategy();
    }

    @Override
    public boolean oauthStrategy() {
        return false;
    }

}
