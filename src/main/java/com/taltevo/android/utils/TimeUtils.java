package com.taltevo.android.utils;

import android.content.Context;

import com.taltevo.android.message.MessageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time display helpers.
 */
public class TimeUtils {

    /** "yyyy-MM-dd HH:mm:ss", the form the editors parse back. */
    public static String getDefaultDisplay(long millis) {
        // A new formatter per call, since SimpleDateFormat is not thread-safe. Locale.CHINA fixes
        // the digits whatever the device locale; the time zone is still the device's.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    /** The calendar date of millis, with the year when withYear is set. */
    public static String getDateFromMill(Context context, long millis, boolean withYear) {
        // Without the year, 7 March gives "03-07".
        return new SimpleDateFormat(withYear ? "yyyy-MM-dd" : "MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /** A post's time as "just now", "n minutes ago" and so on; empty when unknown. */
    public static String format4Post(Long millis, Context context) {
        // A null time gives an empty string instead of reaching MessageUtils.
        return millis == null ? "" : MessageUtils.getTime(context, millis);
    }
}
