package com.taltevo.android.browser.utils;

import android.net.Uri;
import android.text.TextUtils;

/** Reads and changes the query parameters of web page and image URLs. */
public final class WebUrlUtils {

    private WebUrlUtils() {
    }

    /** Appends key=value (value encoded) to the query of the URL; an empty key adds nothing. */
    public static String addParameter(String url, String key, String value) {
        if (url == null || TextUtils.isEmpty(key)) {
            return url;
        }
        return Uri.parse(url).buildUpon().appendQueryParameter(key, value).build().toString();
    }

    /** The decoded value of the query parameter key, or null when the URL has none. */
    public static String queryParameter(String url, String key) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        return uri.isHierarchical() ? uri.getQueryParameter(key) : null;
    }

    /** Sets the query parameter key to value, replacing the values it had, or adds it. */
    public static String replaceParameter(String url, String key, String value) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        if (!uri.isHierarchical()) {
            return url;
        }
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (!name.equals(key)) {
                for (String v : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, v);
                }
            }
        }
        return builder.appendQueryParameter(key, value).build().toString();
    }

    /** Whether a page title is only the page's URL (with or without its scheme). */
    public static boolean isUrlTitle(String url, String title) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(title)) {
            return false;
        }
        String bare = url.replaceFirst("^[a-zA-Z][a-zA-Z0-9+.-]*://", "");
        return url.equals(title) || bare.equals(title);
    }
}
