package util;

import java.nio.charset.StandardCharsets;

/** Hex and byte conversions for the hashing and key code. */
public class HexUtil {

    /** Lower-case hex, two digits a byte. */
    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xFF));
        }
        return sb.toString();
    }

    /** The UTF-8 bytes of the text. */
    public static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
