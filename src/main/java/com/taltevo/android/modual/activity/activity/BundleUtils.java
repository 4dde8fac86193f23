package com.taltevo.android.modual.activity.activity;

import android.os.Bundle;

public final class BundleUtils {
    /**
     * The default l is unboxed, so passing a null default throws.
     */
    public static Long getBundleLong(Long l, Bundle bundle, String str) {
        return Long.valueOf(bundle.getLong(str, l.longValue()));
    }
}
