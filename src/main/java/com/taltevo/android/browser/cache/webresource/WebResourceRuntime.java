package com.taltevo.android.browser.cache.webresource;

import android.content.Context;

import com.taltevo.android.core.app.ModuleApplication;

/** What the web resource engine needs from the app. */
public class WebResourceRuntime {

    /**
     * Read anew from ModuleApplication on every call.
     */
    public Context getContext() {
        return ModuleApplication.getContext();
    }
}
