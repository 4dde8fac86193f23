package com.taltevo.android.sdk.capture;

/** Base64 coding with the flags of android.util.Base64. */
public class Base64 {
    /**
     * These have the same values as android.util.Base64, so flags pass through unchanged.
     */
    public static final int DEFAULT = android.util.Base64.DEFAULT;
    public static final int NO_PADDING = android.util.Base64.NO_PADDING;
    public static final int NO_WRAP = android.util.Base64.NO_WRAP;
    public static final int URL_SAFE = android.util.Base64.URL_SAFE;

    public static byte[] decode(String str, int flags) {
        // Malformed input throws IllegalArgumentException, as android.util.Base64 does.
        return android.util.Base64.decode(str, flags);
    }

    public static byte[] decode(byte[] input, int flags) {
        return android.util.Base64.decode(input, flags);
    }

    public static String encodeToString(byte[] input, int flags) {
        return android.util.Base64.encodeToString(input, flags);
    }
}
