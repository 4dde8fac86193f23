package collect;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Byte encoding of the request fields.
 */
public class StringUtils2 {

    public static String[] tokens = new String[0];

    /** Writes one length byte, then the UTF-8 bytes; null or empty writes a single 0. */
    public static void writeString(ByteArrayOutputStream stream, String value) {
        byte[] bytes = value == null ? new byte[0] : encodeUtf8(value);
        // Longer text is cut to its first 255 bytes, since one byte holds the length; "abc" writes
        // 3, 97, 98, 99.
        int len = Math.min(bytes.length, 255);
        stream.write(len);
        stream.write(bytes, 0, len);
    }

    /** The UTF-8 bytes of the text; null gives an empty array. */
    public static byte[] encodeUtf8(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }

    /** The low 16 bits, big-endian. */
    public static byte[] int16ToBytes(int value) {
        // 258 gives {1, 2}; bits above the low 16 are dropped.
        return new byte[]{(byte) (value >> 8 & 255), (byte) (value & 255)};
    }

    /** The time in the given date pattern. */
    public static String formatTime(long time, String pattern) {
        // Locale.US keeps the digits the same on every device; a new format each call, as
        // SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(time));
    }

    /** Base64 of the bytes, on one line. */
    public static String toBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
