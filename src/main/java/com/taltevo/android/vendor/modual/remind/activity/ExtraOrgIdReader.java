package com.taltevo.android.vendor.modual.remind.activity;

import android.content.Intent;

/**
 * Reads an id extra that callers pass as a long or as its text; with no such extra the current
 * value is kept.
 */
public class ExtraOrgIdReader {

    public static Long read(Long current, Intent intent, String key) {
        if (intent == null || intent.getExtras() == null || !intent.hasExtra(key)) {
            return current;
        }
        // A long extra arrives as a Number, and text such as "42" is parsed. Any other type, or
        // text that is not a whole number, keeps current.
        Object value = intent.getExtras().get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong((String) value);
            } catch (NumberFormatException e) {
                return current;
            }
        }
        return current;
    }

    public static Long getLongExtra(Long current, Intent intent, String key) {
        return read(current, intent, key);
    }
}
