/*
 * Serves WebView requests from files in the web file directory. The URL's path, minus its first
 * five characters, is resolved under that directory and streamed back with a MIME type taken from
 * the URL. webNarRedirectTo does the mapping and rejects paths that escape the directory. A null
 * path or a missing file makes webResourceIntercept return null.
 */
package com.taltevo.android.browser.wrscheme.impl;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceResponse;

import com.taltevo.android.browser.cache.WebOfflineCache;
import com.taltevo.android.browser.wrscheme.WebResourceSchemeStrategyBase;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ZlFileManager;

import util.FileUtils3;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Nar 拦截
 */
public class NarWRScheme extends WebResourceSchemeStrategyBase {
    public NarWRScheme(Activity activity, WebResourceResponse response, String wrUrl) {
        super(activity, response, wrUrl);
    }

    @Override
    public WebResourceResponse webResourceIntercept() {
        // A null path means the URL was empty or resolved outside the web file directory.
        String path = webNarRedirectTo(activity, url);
        if (path == null || !FileUtils3.isFileExists(path)) {
            ELog.d("NarWRScheme", "No-Nar-Cache: " + url);
            return null;
        }

        InputStream inputStream = WebOfflineCache.loadInputStream(path);
        response = new WebResourceResponse(FileUtils.getMimeType(url),"utf-8", inputStream);
        return response;
    }

    private static String webNarRedirectTo(Context context, String url) {
        if (Utils.isNullString(url)) {
            return null;
        }

        Uri uri = Uri.parse(url);
        // Drops the first five characters of the encoded path and keeps the rest still
        // percent-encoded, to be appended after a separator.
        String target = uri.getEncodedPath().substring(5);
        StringBuilder builder = new StringBuilder();
        builder.append(ZlFileManager.getWebFileDir(context));
        builder.append(File.separator);
        builder.append(target);
        ELog.v("NarWRScheme", "url = " + url + ", redirect to -> " + builder.toString());
        try {
            // Both paths are made canonical so that ".." segments and links are resolved before
            // comparing. Requiring the trailing separator also rejects the directory itself and
            // siblings whose names only share its prefix.
            String baseDir = new File(String.valueOf(ZlFileManager.getWebFileDir(context))).getCanonicalPath();
            String resolved = new File(builder.toString()).getCanonicalPath();
            if (!resolved.startsWith(baseDir + File.separator)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return builder.toString();
    }

}
