package com.taltevo.android.support.json;

/**
 * org.json's JSONObject without checked exceptions, plus getters with a default for missing keys.
 */
public class JSONObject {

    final org.json.JSONObject json;

    public JSONObject() {
        json = new org.json.JSONObject();
    }

    public JSONObject(String source) {
        try {
            json = new org.json.JSONObject(source);
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    JSONObject(org.json.JSONObject json) {
        this.json = json;
    }

    /**
     * Puts store the org.json form of a wrapper, so nested wrappers become real JSON.
     */
    static Object unwrap(Object value) {
        if (value instanceof JSONObject) {
            return ((JSONObject) value).json;
        }
        if (value instanceof JSONArray) {
            return ((JSONArray) value).json;
        }
        return value;
    }

    /**
     * Values read out come back as wrappers; other values pass through unchanged.
     */
    static Object wrap(Object value) {
        if (value instanceof org.json.JSONObject) {
            return new JSONObject((org.json.JSONObject) value);
        }
        if (value instanceof org.json.JSONArray) {
            return new JSONArray((org.json.JSONArray) value);
        }
        return value;
    }

    /**
     * A null value removes the key; a NaN or infinite number throws the unchecked JSONException.
     */
    public JSONObject put(String name, Object value) {
        try {
            json.put(name, unwrap(value));
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
        return this;
    }

    public int length() {
        return json.length();
    }

    public boolean has(String name) {
        return json.has(name);
    }

    public Object get(String name, Object defaultValue) {
        Object value = json.opt(name);
        // A missing key and a JSON null both give defaultValue.
        return value == null || value == org.json.JSONObject.NULL ? defaultValue : wrap(value);
    }

    public String getString(String name) {
        try {
            return json.getString(name);
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    public String getString(String name, String defaultValue) {
        // A JSON null gives defaultValue, not the text "null" that optString would give; other
        // values become text, e.g. 5 gives "5".
        return json.has(name) && !json.isNull(name) ? json.optString(name, defaultValue) : defaultValue;
    }

    public int getInt(String name) {
        try {
            return json.getInt(name);
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    public int getInt(String name, int defaultValue) {
        // Numeric text is coerced, e.g. "12" gives 12 and 3.9 gives 3; anything else gives
        // defaultValue.
        return json.optInt(name, defaultValue);
    }

    public long getLong(String name) {
        try {
            return json.getLong(name);
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    public long getLong(String name, long defaultValue) {
        return json.optLong(name, defaultValue);
    }

    public boolean getBoolean(String name) {
        try {
            return json.getBoolean(name);
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    public boolean getBoolean(String name, boolean defaultValue) {
        return json.optBoolean(name, defaultValue);
    }

    public double getDouble(String name, double defaultValue) {
        return json.optDouble(name, defaultValue);
    }

    /** The array under name, or an empty one when there is none. */
    public JSONArray getJSONArraySecurity(String name) {
        org.json.JSONArray array = json.optJSONArray(name);
        // The empty array is not added to this object, so puts into it leave the object unchanged.
        return new JSONArray(array != null ? array : new org.json.JSONArray());
    }

    public String optString(String name) {
        // Gives "" when the key is missing.
        return json.optString(name);
    }

    public String optString(String name, String fallback) {
        return json.optString(name, fallback);
    }

    public boolean optBoolean(String name) {
        return json.optBoolean(name);
    }

    public boolean optBoolean(String name, boolean fallback) {
        return json.optBoolean(name, fallback);
    }

    public int optInt(String name) {
        return json.optInt(name);
    }

    public int optInt(String name, int fallback) {
        return json.optInt(name, fallback);
    }

    public long optLong(String name) {
        return json.optLong(name);
    }

    public long optLong(String name, long fallback) {
        return json.optLong(name, fallback);
    }

    public JSONObject optJSONObject(String name) {
        org.json.JSONObject value = json.optJSONObject(name);
        // Null when the key is missing or not an object, unlike getJSONArraySecurity.
        return value == null ? null : new JSONObject(value);
    }

    public JSONArray optJSONArray(String name) {
        org.json.JSONArray value = json.optJSONArray(name);
        return value == null ? null : new JSONArray(value);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
