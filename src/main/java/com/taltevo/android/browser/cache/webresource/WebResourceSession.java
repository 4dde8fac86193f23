package com.taltevo.android.browser.cache.webresource;

import android.app.Activity;
import android.webkit.WebResourceResponse;

import com.taltevo.android.browser.wrscheme.WebResourceSchemeController;

import java.util.HashSet;
import java.util.Set;

/** One web view's resource requests: serves local (scheme) resources and keeps the urls asked for. */
public class WebResourceSession {
    private final WebResourceRuntime runtime;
    private final WebResourceConnectionConfig config;
    private final Set<String> requests = new HashSet<>();
    private WebResourceSessionClientImpl sessionClient;
    private boolean destroyed;

    public WebResourceSession(WebResourceRuntime runtime, WebResourceConnectionConfig config) {
        this.runtime = runtime;
        this.config = config;
    }

    /**
     * The binding is two-way: the client gets this session back. A null client throws here.
     */
    public void bindSessionClient(WebResourceSessionClientImpl client) {
        this.sessionClient = client;
        client.bind(this);
    }

    /** Answers a request of the page; null leaves it to the network. */
    public synchronized WebResourceResponse requestResource(Activity activity, String url) {
        // After destroy, every request goes to the network.
        if (destroyed || url == null) {
            return null;
        }
        // Every url is recorded whether served locally or not; a repeated url is kept once.
        requests.add(url);
        WebResourceResponse response = WebResourceSchemeController.handle(activity, null, url);
        if (sessionClient != null) {
            sessionClient.onResourceRequested(url, response != null);
        }
        return response;
    }

    public synchronized void clearRequest() {
        requests.clear();
    }

    public synchronized void destroy() {
        destroyed = true;
        requests.clear();
        // Unlinks both sides, so the client no longer holds this session.
        if (sessionClient != null) {
            sessionClient.bind(null);
            sessionClient = null;
        }
    }
}
