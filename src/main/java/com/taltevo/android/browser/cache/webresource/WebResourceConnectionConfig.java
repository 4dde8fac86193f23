package com.taltevo.android.browser.cache.webresource;

/** Settings of the web resource engine's sessions. */
public class WebResourceConnectionConfig {

    /**
     * Holds no settings; build always returns a new, empty config.
     */
    public static class Builder {
        public WebResourceConnectionConfig build() {
            return new WebResourceConnectionConfig();
        }
    }
}
