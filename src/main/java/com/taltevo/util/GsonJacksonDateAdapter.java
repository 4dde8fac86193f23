package com.taltevo.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Reads and writes java.util.Date as epoch milliseconds, the way Jackson does.
 */
public class GsonJacksonDateAdapter implements JsonSerializer<java.util.Date>, JsonDeserializer<java.util.Date> {

    @Override
    public JsonElement serialize(java.util.Date src, Type typeOfSrc, JsonSerializationContext context) {
        // Gson writes JSON null itself for a null value, so src is never null here. A Date 1.5 s
        // after the epoch becomes 1500.
        return new JsonPrimitive(src.getTime());
    }

    @Override
    public java.util.Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // JSON null never reaches here. A numeric string like "1500" also parses, but a formatted
        // date string throws NumberFormatException.
        return new java.util.Date(json.getAsLong());
    }
}
