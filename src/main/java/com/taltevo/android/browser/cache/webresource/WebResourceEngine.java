package com.taltevo.android.browser.cache.webresource;

/** The one engine that makes the web resource sessions of the web views. */
public class WebResourceEngine {
    private static WebResourceEngine instance;

    private final WebResourceRuntime runtime;
    private final WebResourceConnectionConfig config;

    private WebResourceEngine(WebResourceRuntime runtime, WebResourceConnectionConfig config) {
        this.runtime = runtime;
        this.config = config;
    }

    /**
     * Only the first call creates the engine; later calls return it and ignore their runtime and
     * config.
     */
    public static synchronized WebResourceEngine createInstance(WebResourceRuntime runtime, WebResourceConnectionConfig config) {
        if (instance == null) {
            instance = new WebResourceEngine(runtime, config);
        }
        return instance;
    }

    /**
     * Null until createInstance has run.
     */
    public static synchronized WebResourceEngine getInstance() {
        return instance;
    }

    public WebResourceRuntime getRuntime() {
        return runtime;
    }

    public WebResourceConnectionConfig getConfig() {
        return config;
    }

    /**
     * Each call gives a new session that shares the engine's runtime but gets the config passed
     * here, not the engine's.
     */
    public WebResourceSession createSession(WebResourceConnectionConfig config) {
        return new WebResourceSession(runtime, config);
    }
}
