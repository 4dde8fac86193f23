/*
 * Holds the activity, request URL and incoming response shared by every strategy. The default
 * webResourceIntercept returns that response untouched.
 */
package com.taltevo.android.browser.wrscheme;

import android.app.Activity;
import android.webkit.WebResourceResponse;

public abstract class WebResourceSchemeStrategyBase implements IWebResourceSchemeStrategy {
    public Activity activity;
    public String url;
    /**
     * ImageWRScheme and OfflineWRSchemeCompat overwrite this with the response they build.
     */
    public WebResourceResponse response = null;
    public WebResourceSchemeStrategyBase(Activity activity, WebResourceResponse response, String wrUrl) {
        this.activity = activity;
        this.url = wrUrl;
        this.response = response;
    }

    @Override
    public WebResourceResponse webResourceIntercept() {
        return response;
    }
}
