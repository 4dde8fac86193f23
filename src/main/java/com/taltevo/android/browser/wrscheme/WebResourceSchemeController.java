/*
 * Picks and runs the strategy for one intercepted WebView request. Image URLs take a direct route
 * to ImageWRScheme. Everything else is resolved by WebResourceScheme.fromScheme, built by
 * reflection and asked for its response. When no strategy can be built, the incoming response
 * comes back unchanged.
 */
package com.taltevo.android.browser.wrscheme;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebResourceResponse;

import com.taltevo.android.browser.wrscheme.impl.ImageWRScheme;

/**
 * web资源拦截操作管理器
 */
public class WebResourceSchemeController {
    /**
     * 分析并拦截web资源
     */
    public static WebResourceResponse handle(Activity activity, WebResourceResponse response, String wrSchemeScheme) {
        Uri uri = Uri.parse(wrSchemeScheme);
        // The host test uses endsWith, so "img.content.example" also matches. Because it runs
        // before fromScheme, these URLs never reach the enum table.
        if (uri != null && uri.getHost() != null && uri.getHost().endsWith("content.example")
                && uri.getEncodedPath() != null && uri.getEncodedPath().startsWith("/image")) {
            ImageWRScheme imageWRScheme = new ImageWRScheme(activity, response, wrSchemeScheme);
            return imageWRScheme.webResourceIntercept();
        }

        Class<? extends WebResourceSchemeStrategyBase> strategyClass = WebResourceScheme.fromScheme(wrSchemeScheme);
        if (strategyClass == null) {
            return response;
        }

        WebResourceSchemeStrategyBase strategy = null;
        try {
            // Each strategy class needs a public (Activity, WebResourceResponse, String)
            // constructor. If lookup or construction throws, strategy stays null and the original
            // response is returned.
            strategy = strategyClass.getConstructor(Activity.class, WebResourceResponse.class, String.class).newInstance(activity, response, wrSchemeScheme);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (strategy == null) {
            return response;
        }

        return strategy.webResourceIntercept();
    }
}
