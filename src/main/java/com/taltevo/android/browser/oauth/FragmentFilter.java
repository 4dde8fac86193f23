/*
 * Extracts the OAuth handling marker from a URL's fragment for Oauth.fromFragment.
 */
package com.taltevo.android.browser.oauth;

import android.net.Uri;

import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.WhiteListUtils;

public class FragmentFilter {
    /**
     * Returns an Oauth fragment marker, or the UNSUPPORT marker when the URL is empty, fails the
     * whitelist or has no match. The fragment is split on '#' and each piece is tested with
     * endsWith against every constant in order; e.g. "a.html#page#sign_suffix" yields
     * "sign_suffix".
     */
    public static String parse(String url) {
        if (Utils.isNullString(url)) {
            return Oauth.UNSUPPORT.getFragment();
        }

        Uri uri = Uri.parse(url);
        if (WhiteListUtils.isValid(url)) {
            String fragment = uri.getFragment();
            if (fragment != null) {
                String[] segments = fragment.split("#");
                if (segments != null && segments.length > 0) {
                    for (String segment : segments) {
                        for (Oauth oauth : Oauth.values()) {
                            if (segment.endsWith(oauth.getFragment())) {
                                return oauth.getFragment();
                            }
                        }
                    }
                }
            }
        }
        return Oauth.UNSUPPORT.getFragment();
    }
}
