/*
 * Groups small Android helpers: a string emptiness test that the other utilities call,
 * null-tolerant closing of streams and cursors, progress-message lookup by numeric type, and
 * opening a coordinate in a map app. showOnMap builds its URIs through formatLatitudeLongitude. It
 * first targets an explicit maps component and falls back to any geo: handler.
 */
package com.taltevo.android.utils;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.taltevo.android.sdk.utils.R;
import com.taltevo.android.utils.manager.ToastManager;

import java.io.Closeable;
import java.io.IOException;
import java.util.Locale;

public class Utils {
    /**
     * Message types accepted by getProgressDialogMsg; each maps to one string resource, and any
     * other value yields "".
     */
    public static final int LOCATING = 1;
    public static final int UPLOADING = 2;
    public static final int SYNING = 3;
    public static final int LOADING = 4;
    public static final int SEARCHING = 5;
    public static final int CHECKING = 6;
    public static final int WAITING = 7;
    public static final int LOGINING = 8;
    public static final int IDENTIFY = 9;
    public static final int REFRESHING = 10;

    /**
     * <p>Method: isNullString </p>
     * <p>Description: null/""/空白/"null"/"NULL"字符串 </p>
     *
     * @param vString
     * @return
     */
    public static boolean isNullString(String vString) {
        // Treats null, empty, whitespace-only, "null" and "NULL" as empty, while other casings
        // such as "Null" count as content. A call with a String argument resolves to this
        // overload, not the CharSequence one.
        boolean ret = false;
        if (vString == null || vString.length() == 0
                || vString.trim().length() == 0
                || vString.equalsIgnoreCase(null) || vString.equals("")
                || vString.equals("null") || vString.equals("NULL")) {
            ret = true;
        }
        return ret;
    }

    /**
     * <p>Method: isNullString </p>
     * <p>Description: null/""/"null"/"NULL"字符串 </p>
     *
     * @param vString
     * @return
     */
    public static boolean isNullString(CharSequence vString) {
        // No trimming here, so blank text is not empty. The "null" checks use the argument's own
        // equals: a String compares text, but a CharSequence with identity-based equals counts as
        // empty only when null or zero-length.
        boolean ret = false;
        if (vString == null || vString.length() == 0
                || vString.equals("") || vString.equals("null")
                || vString.equals("NULL")) {
            ret = true;
        }
        return ret;
    }

    public static boolean isHttpUrl(String url) {
        if (Utils.isNullString(url)) {
            return false;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return true;
        }
        return false;
    }


    /**
     * Null is ignored and an IOException from close is discarded, so callers cannot tell whether
     * closing succeeded.
     */
    public static void close(Closeable closeable) {
        try {
            if (null != closeable) {
                closeable.close();
            }
        } catch (IOException e) {
        }
    }

    /**
     * @Description :关闭Cursor
     */
    public static void close(Cursor cursor) {
        if (null != cursor) {
            cursor.close();
        }
    }

    /**
     * 获取进度对话框的提示文字
     */
    public static String getProgressDialogMsg(Context context, int msgType) {
        // A null context gives "" instead of a lookup.
        if (context == null) {
            return "";
        }
        switch (msgType) {
            case Utils.LOCATING:
                return context.getString(R.string.locating);
            case Utils.UPLOADING:
                return context.getString(R.string.uploading);
            case Utils.SYNING:
                return context.getString(R.string.syning);
            case Utils.LOADING:
                return context.getString(R.string.loading);
            case Utils.SEARCHING:
                return context.getString(R.string.searching);
            case Utils.CHECKING:
                return context.getString(R.string.checking);
            case Utils.WAITING:
                return context.getString(R.string.waiting);
            case Utils.LOGINING:
                return context.getString(R.string.logining);
            case Utils.IDENTIFY:
                return context.getString(R.string.identifing);
            case Utils.REFRESHING:
                return context.getString(R.string.refreshing);
            default:
                return "";
        }
    }


    /**
     * @Description :将经纬度填入url格式串
     */
    public static String formatLatitudeLongitude(String url, double latitude, double longitude) {

        // The url must hold two placeholders, filled with latitude then longitude. Locale.ENGLISH
        // keeps '.' as the decimal separator, so "geo:%s,%s" with 31.2 and 121.5 gives
        // "geo:31.2,121.5".
        String formatUrl = String.format(Locale.ENGLISH, url,
                latitude, longitude);
        return formatUrl;
    }

    /**
     * @param context
     * @param latitude
     * @param longitude
     * @return true:跳转到地图显示成功 false:跳转到地图显示失败
     */
    public static boolean showOnMap(Context context, double latitude, double longitude) {
        try {
            String url = "http://maps.google.com/maps?f=q&q=(%s,%s)";
            url = formatLatitudeLongitude(url, latitude, longitude);

            // The first attempt opens the Google Maps activity explicitly with a web URL; only
            // ActivityNotFoundException leads to the fallback below.
            ComponentName comp = new ComponentName("com.google.android.apps.maps",
                    "com.google.android.maps.MapsActivity");
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse(url)).setComponent(comp);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            String url = "geo:%s,%s";
            url = formatLatitudeLongitude(url, latitude, longitude);

            // The fallback lets any app that handles geo: URIs show the point; if that also fails,
            // a toast is shown and false is returned.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                context.startActivity(intent);
            } catch (Exception e1) {
                ToastManager.showToastShort(context,R.string.map_application_notfound);
                return false;
            }
        }
        return true;
    }
}
