package com.taltevo.android.utils;

import java.util.regex.Pattern;

/**
 * Checks of input text against regular expressions.
 */
public class RegexMatchUtils {

    /** A mainland identity card number: 15 digits, or 17 digits and a digit or X. */
    private static final Pattern IDENTITY_CARD = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");

    public static boolean isIdentityCard(String text) {
        // Only the shape is checked, not the final check digit. A lower-case x is accepted.
        return text != null && IDENTITY_CARD.matcher(text).matches();
    }
}
