package com.taltevo.android.modual.form;

/**
 * Joins a built prefix with the rest of a string from a given offset.
 */
public class NumberCombiner {

    /**
     * The prefix followed by source from offset end, e.g. ("1+2+3", 3, "3") gives "3+3".
     */
    public static String combine(String source, int end, StringBuilder prefix) {
        // The builder passed in is appended to and keeps the result. end must be 0 to
        // source.length() or substring throws.
        return prefix.append(source.substring(end)).toString();
    }

    /**
     * The builder followed by source from offset start, e.g. ("AB12345", 2, "AB·") gives "AB·12345".
     */
    public static String appendSubstring(String source, int start, StringBuilder builder) {
        // As in combine, the given builder is changed in place.
        return builder.append(source.substring(start)).toString();
    }
}
