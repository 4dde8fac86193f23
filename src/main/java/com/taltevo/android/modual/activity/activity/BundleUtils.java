package com.taltevo.android.modual.activity.activity;

import android.os.Bundle;

public final class BundleUtils {
    /**
     * The default value is unboxed, so passing a null default throws.
     */
    public static Long getBundleLong(Long defaultValue, Bundle bundle, String key) {
        return Long.valueOf(bundle.getLong(key, defaultValue.longValue()));
    }
}
