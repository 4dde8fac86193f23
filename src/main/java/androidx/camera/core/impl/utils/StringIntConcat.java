/*
 * Builds one string from s, the decimal form of n, then s2.
 */
package androidx.camera.core.impl.utils;

public final class StringIntConcat {
    public static String concat(String s, int n, String s2) {
        return s + n + s2;
    }
}
