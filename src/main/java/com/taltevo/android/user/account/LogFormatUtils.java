/*
 * Formats a string from the first length entries of values and checks, through a Kotlin runtime
 * intrinsic, that the result is not null, passing logTag as the expression text.
 */
package com.taltevo.android.user.account;

import java.util.Arrays;

public final class LogFormatUtils {

    public static String formatAndLog(Object[] values, int length, String format, String logTag) {
        // Arrays.copyOf pads with nulls when length exceeds values.length, so extra placeholders
        // print as null; a negative length throws.
        String msg = String.format(format, Arrays.copyOf(values, length));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(msg, logTag);
        return msg;
    }
}
