package com.taltevo.android.browser.cache.webresource;

import com.taltevo.android.developer.ELog;

/** The session client of a web view: logs what its session served. */
public class WebResourceSessionClientImpl {
    private WebResourceSession session;

    /**
     * Package-private, so only the session sets or clears the link. It is null after destroy.
     */
    void bind(WebResourceSession session) {
        this.session = session;
    }

    public WebResourceSession getSession() {
        return session;
    }

    /**
     * Only logs, at verbose level.
     */
    public void onResourceRequested(String url, boolean servedLocally) {
        ELog.v("WebResourceSession", (servedLocally ? "local: " : "network: ") + url);
    }
}
