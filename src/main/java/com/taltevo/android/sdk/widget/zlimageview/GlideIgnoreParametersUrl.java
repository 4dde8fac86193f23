package com.taltevo.android.sdk.widget.zlimageview;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.model.GlideUrl;
import com.taltevo.android.app.mmkv.UserSystemInfoMMKV;

import java.util.List;

/** A Glide url whose cache key leaves out the given query parameters, so urls that differ only in them */
public class GlideIgnoreParametersUrl extends GlideUrl {
    private final String cacheKey;

    /** Leaves out the parameters the user's system settings name. */
    public GlideIgnoreParametersUrl(Context context, String url) {
        this(UserSystemInfoMMKV.getIgnoreParameters(), url);
    }

    public GlideIgnoreParametersUrl(List<String> ignoreParameters, String url) {
        super(url);
        // Worked out once. Glide keys its caches and compares urls on getCacheKey, while the full
        // url is still what gets fetched.
        cacheKey = strip(url, ignoreParameters);
    }

    private static String strip(String url, List<String> ignoreParameters) {
        // With no list or no query, the url itself is the key.
        if (ignoreParameters == null || ignoreParameters.isEmpty() || url == null || !url.contains("?")) {
            return url;
        }
        Uri uri = Uri.parse(url);
        // The query is rebuilt in order of first appearance, keeping repeated values; ?a=1&t=2&a=3
        // with t left out gives ?a=1&a=3. Values are decoded and encoded again, so the key's
        // escaping can differ from the url's.
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (ignoreParameters.contains(name)) {
                continue;
            }
            for (String value : uri.getQueryParameters(name)) {
                builder.appendQueryParameter(name, value);
            }
        }
        return builder.build().toString();
    }

    @Override
    public String getCacheKey() {
        return cacheKey;
    }
}
