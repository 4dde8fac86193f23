package com.taltevo.android.contacts.fragment;

import android.os.Bundle;

/**
 * Builds the one-long-argument bundles that screens are started with; every method does the same.
 */
public class BundleBuilder {

    /**
     * Each call builds a new Bundle, so a caller may add to it without affecting others.
     */
    private static Bundle longBundle(String key, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong(key, value);
        return bundle;
    }

    /**
     * All the public methods return equal bundles. Example: of("id", 5L) holds the long 5 under
     * "id".
     */
    public static Bundle build(String key, long value) {
        return longBundle(key, value);
    }

    public static Bundle create(String key, long value) {
        return longBundle(key, value);
    }

    public static Bundle createLongBundle(String key, long value) {
        return longBundle(key, value);
    }

    public static Bundle newBundle(String key, long value) {
        return longBundle(key, value);
    }

    public static Bundle newBundleWithLong(String key, long value) {
        return longBundle(key, value);
    }

    public static Bundle of(String key, long value) {
        return longBundle(key, value);
    }

    public static Bundle ofLong(String key, long value) {
        return longBundle(key, value);
    }

    public static Bundle withLong(String key, long value) {
        return longBundle(key, value);
    }
}
