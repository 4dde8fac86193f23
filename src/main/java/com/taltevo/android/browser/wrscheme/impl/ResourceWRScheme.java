package com.taltevo.android.browser.wrscheme.impl;

import android.app.Activity;
import android.webkit.WebResourceResponse;

import com.taltevo.android.browser.cache.WebOfflineCache;
import com.taltevo.android.browser.wrscheme.WebResourceSchemeStrategyBase;
import com.taltevo.android.utils.FileUtils;

import util.FileUtils3;

import java.io.InputStream;

/**
 * Resource 资源拦截
 */
public class ResourceWRScheme extends WebResourceSchemeStrategyBase {
    public ResourceWRScheme(Activity activity, WebResourceResponse response, String wrUrl) {
        super(activity, response, wrUrl);
    }


    @Override
    public WebResourceResponse webResourceIntercept() {

        // Looks up the local file for this resource id. A missing file returns null so the
        // original URL loads instead.
        String resourcePath = WebOfflineCache.fromLocalId(activity, url);
        if (resourcePath != null && !FileUtils3.isFileExists(resourcePath)) {
            return null;
        }

        InputStream inputStream = WebOfflineCache.loadInputStream(resourcePath);
        // The MIME type is taken from the request URL.
        response = new WebResourceResponse(FileUtils.getMimeType(url),"UTF-8", inputStream);
        return  response;
    }
}
