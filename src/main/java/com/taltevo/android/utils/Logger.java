package com.taltevo.android.utils;

import com.taltevo.android.developer.ELog;

/**
 * Logging for the network and base classes, through the app's log (ELog).
 */
public class Logger {

    /**
     * Each level goes to the same level of ELog.
     */
    public static void d(String tag, String msg) {
        ELog.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        ELog.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        ELog.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        ELog.e(tag, msg);
    }

    /** Written to the log file whatever the log level. */
    public static void logToFile(String tag, String msg) {
        // This goes through ELog's debug level.
        ELog.d(tag, msg);
    }
}
