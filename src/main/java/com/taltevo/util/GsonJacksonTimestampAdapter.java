package com.taltevo.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Reads and writes java.sql.Timestamp as epoch milliseconds, the way Jackson does.
 */
public class GsonJacksonTimestampAdapter implements JsonSerializer<java.sql.Timestamp>, JsonDeserializer<java.sql.Timestamp> {

    @Override
    public JsonElement serialize(java.sql.Timestamp src, Type typeOfSrc, JsonSerializationContext context) {
        // src is never null here. getTime keeps whole milliseconds only, so a Timestamp 1.5 ms
        // after the epoch becomes 1.
        return new JsonPrimitive(src.getTime());
    }

    @Override
    public java.sql.Timestamp deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // JSON null never reaches here. A numeric string like "1500" also parses, but a formatted
        // date string throws NumberFormatException.
        return new java.sql.Timestamp(json.getAsLong());
    }
}
