package com.taltevo.android.browser.utils;

import android.net.Uri;

import com.tencent.mmkv.MMKV;

/**
 * Remembers the sites whose disclaimer the user has accepted, by host.
 */
public class WebUtils {

    private static final String KEY_PREFIX = "disclaimer_accepted_";

    private static MMKV store() {
        return MMKV.mmkvWithID("web_disclaimer");
    }

    /**
     * Keyed by host, so all pages of one site share one answer. A URL without a host uses the
     * whole URL, and null uses the bare prefix.
     */
    private static String key(String url) {
        if (url == null) {
            return KEY_PREFIX;
        }
        String host = Uri.parse(url).getHost();
        return KEY_PREFIX + (host == null ? url : host);
    }

    public static boolean isDisclaimerAccepted(String url) {
        return store().decodeBool(key(url), false);
    }

    public static void setDisclaimerAccepted(String url) {
        store().encode(key(url), true);
    }
}
