/*
 * Builds an Android Uri by concatenating a scheme string and a suffix, then parsing the result.
 */
package com.taltevo.android.browser.features;

import android.net.Uri;

public final class UriUtils {

    public static Uri buildUri(String scheme, String suffix) {
        // No separator is inserted, so "tel:" + "123" gives "tel:123"; the scheme or suffix must
        // carry any ":" or "//".
        String url = scheme + suffix;
        return Uri.parse(url);
    }

}
