package com.taltevo.android.sdk.capture;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

/** Helpers for scanned codes: the code's kind and the Base64 form of their text. */
public class CodeUtils {
    /**
     * Only the standard alphabet is accepted, with at most two '=' at the end. The URL-safe '-'
     * and '_' fail.
     */
    private static final Pattern BASE64 = Pattern.compile("^[A-Za-z0-9+/]+={0,2}$");

    public static boolean isQrCode(Result result) {
        return result != null && result.getBarcodeFormat() == BarcodeFormat.QR_CODE;
    }

    /** Whether the text can be a one-dimensional code's content: not blank, printable ASCII only. */
    public static boolean isValidBarCode(String text) {
        // Every character must lie between space and '~'. A tab or any non-ASCII character rejects
        // the whole text.
        return text != null && !text.trim().isEmpty() && text.matches("[\\x20-\\x7E]+");
    }

    /** Whether the text is well-formed Base64 (length a multiple of 4, Base64 characters only). */
    public static boolean isBase64String(String text) {
        // "abc=" passes; "abc" fails on its length alone.
        return text != null && !text.isEmpty() && text.length() % 4 == 0 && BASE64.matcher(text).matches();
    }

    public static String stringToBase64(String text) {
        if (text == null) {
            return null;
        }
        // NO_WRAP gives one line with no line breaks; padding is kept.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String base64ToString(String base64) {
        if (base64 == null) {
            return null;
        }
        // Malformed Base64 throws IllegalArgumentException. Bytes that are not UTF-8 become
        // replacement characters.
        return new String(Base64.decode(base64, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
