package com.taltevo.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Map;

public class StringHelper {
    /**
     * Adapters match by exact type, so Timestamp, though a Date subclass, needs its own entry.
     */
    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(java.sql.Date.class, new GsonJacksonSqlDateAdapter())
            .registerTypeAdapter(Date.class, new GsonJacksonDateAdapter())
            .registerTypeAdapter(Timestamp.class, new GsonJacksonTimestampAdapter())
            .create();

    public static String toJsonString(Object object) {
        // Null fields are omitted because serializeNulls is not set.
        return gson.toJson(object);
    }

    public static <T> T fromJsonString(String jsonString, Class<T> clz) {
        // A null jsonString gives null.
        return gson.fromJson(jsonString, clz);
    }

    /**
     * Flattens an object into form parameters ("a.b", "list[0]", "map[key]"), as requests send them.
     */
    public static void toStringMap(String key, Object object, Map<String, String> output) {
        GsonHelper.toStringMap(key, object, output);
    }
}
