package com.taltevo.android.sdk.message.core;

import android.content.Context;

import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * Keeps the WebSocket access points handed out at logon.
 */
public class MessagePreference {
    private static final String KEY_ACCESS_POINTS = "access_points";

    /**
     * Opens the MMKV instance with id "message" on every call.
     */
    private static MMKV store() {
        return MMKV.mmkvWithID("message");
    }

    /**
     * Saves the access points of a logon response; false when the response gives none.
     */
    public static boolean checkAccessPoints(List<String> accessPoints) {
        // A null or empty list leaves any earlier saved points in place.
        if (accessPoints == null || accessPoints.isEmpty()) {
            return false;
        }
        // Stored as one JSON string, replacing the previous points.
        store().encode(KEY_ACCESS_POINTS, GsonHelper.toJson(accessPoints));
        return true;
    }

    /**
     * The saved access points as a JSON list, or null.
     */
    public static String getAccessPoints(Context context) {
        return store().decodeString(KEY_ACCESS_POINTS, null);
    }
}
