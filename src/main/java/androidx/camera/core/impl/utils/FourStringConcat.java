/*
 * Joins four strings in order; a null argument becomes the text "null".
 */
package androidx.camera.core.impl.utils;

public final class FourStringConcat {
    public static String concat(String s, String s2, String s3, String s4) {
        return s + s2 + s3 + s4;
    }
}
