/*
 * Converts a TrueOrFalseFlag's numeric code to a byte, throwing NullPointerException with the
 * given message when the code is null.
 */
package com.taltevo.android.vendor.modual.task.activity;

import com.taltevo.rest.common.TrueOrFalseFlag;

import kotlin.jvm.internal.Intrinsics;

public final class TrueOrFalseFlagUtils {
    public static byte toByteCode(TrueOrFalseFlag flag, String message) {
        Number code = flag.getCode();
        Intrinsics.checkNotNullExpressionValue(code, message);
        return code.byteValue();
    }
}
