package com.taltevo.android.support.json;

/**
 * org.json's JSONArray without checked exceptions.
 */
public class JSONArray {

    /**
     * Package-private so JSONObject can wrap and unwrap it.
     */
    final org.json.JSONArray json;

    public JSONArray() {
        json = new org.json.JSONArray();
    }

    /**
     * Malformed text throws the unchecked JSONException.
     */
    public JSONArray(String source) {
        try {
            json = new org.json.JSONArray(source);
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    JSONArray(org.json.JSONArray json) {
        this.json = json;
    }

    public JSONArray put(Object value) {
        // A wrapper value is stored as its org.json form, so it nests as real JSON.
        json.put(JSONObject.unwrap(value));
        return this;
    }

    public int length() {
        return json.length();
    }

    /**
     * Throws the unchecked JSONException when the index is out of range or the value cannot be
     * read as asked.
     */
    public String getString(int index) {
        try {
            return json.getString(index);
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    public long getLong(int index) {
        try {
            return json.getLong(index);
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    /**
     * Gives "" for an index out of range; optInt gives 0 there.
     */
    public String optString(int index) {
        return json.optString(index);
    }

    public int optInt(int index) {
        return json.optInt(index);
    }

    public JSONObject getJSONObject(int index) {
        try {
            return new JSONObject(json.getJSONObject(index));
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
