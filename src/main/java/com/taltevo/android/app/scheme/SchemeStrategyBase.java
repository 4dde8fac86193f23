package com.taltevo.android.app.scheme;

import android.app.Activity;
import android.net.Uri;

import java.util.List;

/** A strategy for one kind of app scheme URL; holds the parsed parts of the URL. */
public abstract class SchemeStrategyBase implements ISchemeStrategy {
    public final Activity activity;
    public final String schemeUrl;
    public final String host;
    public final List<String> pathSegments;

    public SchemeStrategyBase(Activity activity, String schemeUrl) {
        this.activity = activity;
        this.schemeUrl = schemeUrl;
        Uri uri = Uri.parse(schemeUrl);
        this.host = uri.getHost();
        this.pathSegments = uri.getPathSegments();
    }

    @Override
    public boolean schemeStrategy() {
        return false;
    }
}
