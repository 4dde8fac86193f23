package com.taltevo.android.browser.ui;

import android.os.Bundle;

/**
 * Builds fragment arguments.
 */
public class ArgsBuilder {

    /** A bundle holding two strings. */
    public static Bundle build(String key1, String value1, String key2, String value2) {
        // If key1 equals key2, only value2 is kept.
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }
}
