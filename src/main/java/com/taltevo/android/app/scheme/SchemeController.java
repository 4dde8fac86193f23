package com.taltevo.android.app.scheme;

import android.app.Activity;

import com.taltevo.android.app.scheme.impl.ActivityScheme;

/** Hands an app scheme URL to the strategy that knows it; returns true when one handled it. */
public class SchemeController {

    public static boolean handle(Activity activity, String url) {
        if (activity == null || url == null) {
            return false;
        }
        ISchemeStrategy[] strategies = {new ActivityScheme(activity, url)};
        for (ISchemeStrategy strategy : strategies) {
            if (strategy.schemeStrategy()) {
                return true;
            }
        }
        return false;
    }
}
