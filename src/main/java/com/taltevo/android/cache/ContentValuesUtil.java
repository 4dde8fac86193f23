/*
 * Wraps one string column and its value in a new ContentValues, ready for a provider insert.
 */
package com.taltevo.android.cache;

import android.content.ContentValues;

public final class ContentValuesUtil {

    public static ContentValues singleValue(String key, String value) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(key, value);
        return contentValues;
    }

}
