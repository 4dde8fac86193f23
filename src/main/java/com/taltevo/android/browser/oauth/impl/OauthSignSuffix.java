/*
 * Fetches a business signature and then loads the intercepted URL, signed with that signature,
 * into the WebView. oauthStrategy only queues a GetBizSignatureRequest with this object as
 * callback and returns true at once. The rest happens in the callbacks: success signs and loads
 * the URL, an error posts a ReceivedErrorEvent for the unsigned URL, and a QUIT state with no
 * connection posts a NetworkBlockedEvent.
 */
package com.taltevo.android.browser.oauth.impl;

import android.app.Activity;
import android.webkit.WebView;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.browser.oauth.OauthHelper;
import com.taltevo.android.browser.oauth.OauthStrategyBase;
import com.taltevo.android.events.webview.NetworkBlockedEvent;
import com.taltevo.android.events.webview.ReceivedErrorEvent;
import com.taltevo.android.rest.user.GetBizSignatureRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.rest.RestResponseBase;

import org.greenrobot.eventbus.EventBus;

public class OauthSignSuffix extends OauthStrategyBase implements RestCallback {
    public OauthSignSuffix(Activity activity, WebView webView, String url) {
        super(activity, webView, url);
    }

    @Override
    public boolean oauthStrategy() {
        GetBizSignatureRequest getBizSignatureRequest = new GetBizSignatureRequest(activity);
        getBizSignatureRequest.setRestCallback(this);
        // Returning true marks the URL as handled even though signing has not happened yet; the
        // page changes only when onRestComplete runs.
        RestRequestManager.addRequest(getBizSignatureRequest.call(), "OauthSignSuffix");
        return true;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        GetBizSignatureRequest getBizSignatureRequest = (GetBizSignatureRequest) request;
        // The signed URL is built by OauthHelper.sign from the original URL string and the
        // request's query parameters; the response object is not read.
        String url = OauthHelper.sign(uri.toString(), getBizSignatureRequest.getQueryParameters());
        webView.loadUrl(url);
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        EventBus.getDefault().post(new ReceivedErrorEvent(webView, uri.toString(), errorDescription));
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                // Network state is refreshed before isConnected is checked, so a
                // NetworkBlockedEvent follows only when the device is offline after the request
                // quits.
                TaltevoApp.getNetHelper().updateState();
                if (!TaltevoApp.getNetHelper().isConnected()) {
                    EventBus.getDefault().post(new NetworkBlockedEvent(webView));
                }
                break;
        }
    }
}
