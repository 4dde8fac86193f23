/*
 * Turns an intercepted URL into an app-service access request and then sends the WebView to the
 * target URL that the request yields. oauthStrategy reads appKey, type and uri from the query of
 * the inherited uri, sends them in an AppServiceAccessCommand and registers this object as the
 * callback. The outcome arrives later through the RestCallback methods: success loads the target,
 * failure posts a ReceivedErrorEvent, and a QUIT state with no connection posts a
 * NetworkBlockedEvent.
 */
package com.taltevo.android.browser.oauth.impl;

import android.app.Activity;
import android.webkit.WebView;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.browser.oauth.OauthStrategyBase;
import com.taltevo.android.events.webview.NetworkBlockedEvent;
import com.taltevo.android.events.webview.ReceivedErrorEvent;
import com.taltevo.android.rest.user.AppServiceAccessRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.AppServiceAccessCommand;

import org.greenrobot.eventbus.EventBus;

public class OauthServiceRedirect extends OauthStrategyBase implements RestCallback {

    public OauthServiceRedirect(Activity activity, WebView webView, String url) {
        super(activity, webView, url);
    }

    @Override
    public boolean oauthStrategy() {
        // A missing query parameter comes back as null from getQueryParameter and is put into the
        // command unchanged.
        String appKey = uri.getQueryParameter("appKey");
        String type = uri.getQueryParameter("type");
        String targetUrl = uri.getQueryParameter("uri");
        AppServiceAccessCommand command = new AppServiceAccessCommand();
        command.setAppKey(appKey);
        command.setType(type);
        command.setUri(targetUrl);
        AppServiceAccessRequest request = new AppServiceAccessRequest(activity, command);
        request.setRestCallback(this);
        // The request is queued without waiting under the tag "OauthServiceRedirect", so true is
        // returned before any response exists.
        RestRequestManager.addRequest(request.call(), "OauthServiceRedirect");
        return true;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The cast relies on this callback being attached only to the AppServiceAccessRequest
        // built in oauthStrategy.
        AppServiceAccessRequest serviceAccessRequest = (AppServiceAccessRequest) request;
        // The URL loaded comes from the request object, not from the response argument.
        String uri = serviceAccessRequest.getTargetUrl();
        webView.loadUrl(uri);
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // The error event carries the original intercepted URL and the description; errorCode is
        // not passed on.
        EventBus.getDefault().post(new ReceivedErrorEvent(webView, uri.toString(), errorDescription));
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                // Network state is refreshed before isConnected is read, so the check sees current
                // connectivity; states other than QUIT are ignored.
                TaltevoApp.getNetHelper().updateState();
                if (!TaltevoApp.getNetHelper().isConnected()) {
                    EventBus.getDefault().post(new NetworkBlockedEvent(webView));
                }
                break;
        }
    }
}
