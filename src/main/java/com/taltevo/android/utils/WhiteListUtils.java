/*
 * Classifies URLs by the host parsed with android.net.Uri. isOfficial needs the listed domain or a
 * subdomain of it, compared case-sensitively. isValid rejects hosts ending with the three listed
 * suffixes after lowercasing and accepts every other non-blank URL, including ones without a host.
 */
package com.taltevo.android.utils;

import android.net.Uri;

import java.util.Locale;

public class WhiteListUtils {

    public static boolean isOfficial(String url) {
        if (Utils.isNullString(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        if (uri != null && uri.getHost() != null
                && (uri.getHost().equals("vendor.example") || uri.getHost().endsWith(".vendor.example"))) {
            return true;
        }
        return false;
    }

    public static boolean isValid( String url) {
        if (Utils.isNullString(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        if (uri != null && uri.getHost() != null && (uri.getHost().toLowerCase(Locale.ROOT).endsWith("amap.com")
                || uri.getHost().toLowerCase(Locale.ROOT).endsWith("xiaoniren.net") || uri.getHost().toLowerCase(Locale.ROOT).endsWith("xiaoniren.cn"))) {
            return false;
        }
        return uri != null;
    }
}
