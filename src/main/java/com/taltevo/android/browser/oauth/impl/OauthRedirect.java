/*
 * Handles an OAuth authorization URL opened in a WebView by first asking the server whether the
 * app named by the URL's client_id is trusted, then either loading a server-hosted authorization
 * page or authorizing directly. oauthStrategy queues request 1001; onRestComplete dispatches on
 * the request id, and for 1001 it either builds the page URL or calls requestAuthorize, which
 * queues request 1002, whose string response is loaded as the next WebView URL. Every query value
 * is read from the inherited uri, and both requests report back to this same object. Errors post a
 * ReceivedErrorEvent, and a QUIT state posts a NetworkBlockedEvent when no connection is found.
 */
package com.taltevo.android.browser.oauth.impl;

import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.WebView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.browser.oauth.OauthStrategyBase;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.events.webview.NetworkBlockedEvent;
import com.taltevo.android.events.webview.ReceivedErrorEvent;
import com.taltevo.android.rest.appkey.IsTrustAppRequest;
import com.taltevo.android.rest.user.OAuth2AuthroizeRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.NetworkSdkPreferences;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.app.TrustedAppCommand;
import com.taltevo.rest.oauth2.AuthorizationCommand;

import org.greenrobot.eventbus.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Serves as the RestCallback for both of its requests, so the ids 1001 and 1002 are the only thing
 * that separates the trust check from the authorization call.
 */
public class OauthRedirect extends OauthStrategyBase implements RestCallback {
    /**
     * Read by the nested dialog listeners below.
     */
    public static final int NO_RESULT = 0;

    // Resolves the OAuth strings when the class is loaded; the results are not kept.
    static {
        ModuleApplication.getContext().getResources().getString(R.string.oauth_title);
        ModuleApplication.getContext().getResources().getString(R.string.oauth_scope_base);
    }

    public OauthRedirect(Activity activity, WebView webView, String url) {
        super(activity, webView, url);
    }

    @Override
    public boolean oauthStrategy(){
        // If the URL has no client_id, appKey is null and the trust check is sent with a null key.
        String appKey = uri.getQueryParameter("client_id");
        TrustedAppCommand command = new TrustedAppCommand();
        command.setThirdPartyAppKey(appKey);
        IsTrustAppRequest request = new IsTrustAppRequest(activity, command);
        request.setId(1001);
        request.setRestCallback(this);
        // Returns true as soon as the request is queued; the answer arrives later through
        // onRestComplete with id 1001.
        RestRequestManager.addRequest(request.call(), this);
        return true;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // An id other than 1001 or 1002 does nothing, and the method still returns true.
        int id = request.getId();
        switch (id){
            case 1001:
                StringRestResponse restResponse = (StringRestResponse) response;
                String trusted = restResponse.getResponse();

                // Any answer but the exact text "YES", including null or "yes", is treated as
                // untrusted and sends the user to the authorization page.
                if(trusted == null || !"YES".equals(trusted)) {
                    // 跳转页面授权
                    String appKey = uri.getQueryParameter("client_id");
                    String redirectUri = uri.getQueryParameter("redirect_uri");

                    String responseType = uri.getQueryParameter("response_type");
                    String scope = uri.getQueryParameter("scope");
                    String state = uri.getQueryParameter("state");

                    // A null prefix becomes empty, and a slash is added only when missing: "api"
                    // and "api/" both give "api/evh/appkey/redirect2AuthPage", and "" gives
                    // "/evh/appkey/redirect2AuthPage".
                    String prefix = NetworkSdkPreferences.getPrefix(activity);
                    if (prefix == null) {
                        prefix = "";
                    }
                    StringBuilder sb = new StringBuilder(NetworkSdkPreferences.getUrl(prefix
                            + (prefix.endsWith("/") ? "" : "/") + "evh/appkey/redirect2AuthPage"));
                    // The URL from getUrl may already carry a query, so the first parameter is
                    // joined with "&" instead of "?".
                    if(sb.toString().contains("?")){
                        sb.append("&");
                    } else {
                        sb.append("?");
                    }

                    // The app key is sent twice, as realAppKey and as client_id. A missing
                    // parameter reaches the page as the literal text "null" through encodeParam.
                    sb.append("realAppKey=").append(encodeParam(appKey))
                            .append("&client_id=").append(encodeParam(appKey))
                            .append("&response_type=").append(encodeParam(responseType))
                            .append("&scope=").append(encodeParam(scope))
                            .append("&state=").append(encodeParam(state))
                            .append("&token=").append(NetworkSdkPreferences.getToken(activity));

                    try {
                        // The "&redirect_uri=" part is appended before encoding runs, so if
                        // encoding throws, the URL ends with that parameter name and no value.
                        sb.append("&redirect_uri=").append(URLEncoder.encode(String.valueOf(redirectUri), "utf-8"));
                    } catch (UnsupportedEncodingException e){
                        e.printStackTrace();
                    }


                    String url = sb.toString();
                    webView.loadUrl(url);
                } else {
                    // 直接授权
                    requestAuthorize();

                }
                break;
            case 1002:
                StringRestResponse stringResponse = (StringRestResponse) response;
                // The body of the authorize response is taken as a URL and loaded without checks.
                String uri = stringResponse.getResponse();
                webView.loadUrl(uri);
                break;
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Both request ids share this path, and the error is always reported against the original
        // authorization uri.
        EventBus.getDefault().post(new ReceivedErrorEvent(webView, uri.toString(), errorDescription));
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Only QUIT is handled; updateState runs first so that isConnected reflects the current
        // network.
        switch (state) {
            case QUIT:
                TaltevoApp.getNetHelper().updateState();
                if (!TaltevoApp.getNetHelper().isConnected()) {
                    EventBus.getDefault().post(new NetworkBlockedEvent(webView));
                }
            break;
        }
    }

    /**
     * String.valueOf turns null into "null" before encoding; for example, "read write" becomes
     * "read+write". If encoding fails, the text is returned unencoded.
     */
    private static String encodeParam(String value) {
        String text = String.valueOf(value);
        try {
            return URLEncoder.encode(text, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return text;
        }
    }

    public final void requestAuthorize(){
        // The request is built with the activity, so nothing is sent once the activity is gone or
        // finishing.
        if(null == activity || activity.isFinishing()){
            return;
        }

        String appKey = uri.getQueryParameter("client_id");
        String redirectUri = uri.getQueryParameter("redirect_uri");

        String responseType = uri.getQueryParameter("response_type");
        String scope = uri.getQueryParameter("scope");
        String state = uri.getQueryParameter("state");

        // The command carries the raw query values, unlike the page URL, which URL-encodes them.
        AuthorizationCommand command = new AuthorizationCommand();
        command.setclient_id(appKey);
        command.setredirect_uri(redirectUri);
        command.setresponse_type(responseType);
        command.setScope(scope);
        command.setState(state);

        OAuth2AuthroizeRequest request = new OAuth2AuthroizeRequest(activity, command);
        request.setId(1002);
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), this);
    }

    static class CancelListener implements DialogInterface.OnCancelListener {
        CancelListener() {
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            EventBus.getDefault();
            int noResult = OauthRedirect.NO_RESULT;
            throw null;
        }
    }

    static class NoResultButtonListener implements DialogInterface.OnClickListener {
        NoResultButtonListener() {
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            int noResult = OauthRedirect.NO_RESULT;
            throw null;
        }
    }

    static class NoResultEventButtonListener implements DialogInterface.OnClickListener {
        NoResultEventButtonListener() {
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            EventBus.getDefault();
            int noResult = OauthRedirect.NO_RESULT;
            throw null;
        }
    }
}
