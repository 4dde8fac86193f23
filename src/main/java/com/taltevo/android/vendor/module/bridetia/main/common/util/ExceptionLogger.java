package com.taltevo.android.vendor.module.bridetia.main.common.util;

/** Builds log lines from a caught exception: where it happened, then the exception. */
public final class ExceptionLogger {

    private ExceptionLogger() {
    }

    public static String buildMessage(Exception e, String where) {
        // No separator is added, so "where" needs its own trailing space or colon.
        return appendMessage(e, new StringBuilder(where));
    }

    public static String appendMessage(Exception e, StringBuilder message) {
        // Appends the exception's toString (class and message), not its stack trace.
        return message.append(e).toString();
    }
}
