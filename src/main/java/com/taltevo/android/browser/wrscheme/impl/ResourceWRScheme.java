/*
 * Serves WebView requests from the resource directory: WebOfflineCache.fromLocalId maps the URL to
 * a file path, which must lie inside that directory and exist before its stream is returned with a
 * MIME type taken from the URL.
 */
package com.taltevo.android.browser.wrscheme.impl;

import android.app.Activity;
import android.webkit.WebResourceResponse;

import com.taltevo.android.browser.cache.WebOfflineCache;
import com.taltevo.android.browser.wrscheme.WebResourceSchemeStrategyBase;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.utils.manager.ZlFileManager;

import util.FileUtils3;

import java.io.File;
import java.io.IOException;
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

        String resourcePath = WebOfflineCache.fromLocalId(activity, url);
        // 路径必须位于资源目录内
        try {
            // An empty name gives the resource directory itself; canonical paths resolve ".." and
            // links, and the trailing separator keeps out siblings that share the prefix.
            String baseDir = ZlFileManager.getResourceFile(activity, "").getCanonicalPath();
            if (resourcePath != null && !new File(resourcePath).getCanonicalPath().startsWith(baseDir + File.separator)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        // A missing file yields null, as does any failure to build a canonical path above.
        if (resourcePath != null && !FileUtils3.isFileExists(resourcePath)) {
            return null;
        }

        InputStream inputStream = WebOfflineCache.loadInputStream(resourcePath);
        response = new WebResourceResponse(FileUtils.getMimeType(url),"UTF-8", inputStream);
        return  response;
    }
}
