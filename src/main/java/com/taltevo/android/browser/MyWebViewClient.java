package com.taltevo.android.browser;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.taltevo.android.browser.cache.webresource.WebResourceSession;
import com.taltevo.android.browser.oauth.UrlIntercepter;
import com.taltevo.android.events.webview.PageFinishedEvent;
import com.taltevo.android.events.webview.PageStartedEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The WebViewClient of MyWebView: hands navigations to UrlIntercepter, serves local resources
 * through the web resource session, clears the history once a page loaded after setClearHistory, injects the
 * bridge script into each loaded page and tells the screens of each page start and finish.
 */
public class MyWebViewClient extends WebViewClient {
    /**
     * Passed unchanged to UrlIntercepter on every navigation; setOpenByBrowser changes only later
     * navigations.
     */
    private boolean openByBrowser;
    private boolean clearHistory;
    private Activity currentActivity;
    private WebResourceSession webResourceSession;

    public MyWebViewClient(boolean openByBrowser) {
        this.openByBrowser = openByBrowser;
    }

    public void setOpenByBrowser(boolean openByBrowser) {
        this.openByBrowser = openByBrowser;
    }

    public void setClearHistory(boolean clearHistory) {
        this.clearHistory = clearHistory;
    }

    public void setCurrentActivity(Activity activity) {
        this.currentActivity = activity;
    }

    public void setWebResourceSession(WebResourceSession session) {
        this.webResourceSession = session;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Without an activity or a url, false lets the WebView load the url itself.
        if (currentActivity == null || url == null) {
            return false;
        }
        return UrlIntercepter.override(currentActivity, view, url, openByBrowser);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The request overload forwards to the string one, so both callbacks follow the same
        // rules.
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // A null session, or a null response from it, leaves the request to the WebView's own
        // loading.
        if (webResourceSession != null) {
            WebResourceResponse response = webResourceSession.requestResource(currentActivity, request.getUrl().toString());
            if (response != null) {
                return response;
            }
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The start time is in milliseconds since the epoch.
        EventBus.getDefault().post(new PageStartedEvent(view, url, System.currentTimeMillis()));
    }

    /** The loaded page gets the bridge script (jsBridge.js and the feature stubs) before the screens hear of it. */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        ((MyWebView) view).executeJS(FeatureConfig.getInjects(view.getContext()));
        // Posted only after the bridge script call was issued for this page.
        EventBus.getDefault().post(new PageFinishedEvent(view, System.currentTimeMillis()));
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        // One-shot flag: only the first history update after setClearHistory(true) clears the
        // history, then it resets, so later navigations keep theirs.
        if (clearHistory) {
            clearHistory = false;
            view.clearHistory();
        }
    }
}
