package com.taltevo.android.support.json;

import java.util.Iterator;

/**
 * Helpers over {@link JSONObject}.
 */
public class JsonUtils {

    /** Puts every key of from into to, replacing values that to already has. */
    public static void copyTo(JSONObject from, JSONObject to) {
        // Shallow copy: nested objects and arrays end up shared by both, so a later change to one
        // shows in the other.
        Iterator<String> keys = from.json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                to.json.put(key, from.json.get(key));
            } catch (org.json.JSONException e) {
                throw new JSONException(e);
            }
        }
    }
}
