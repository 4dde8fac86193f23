package collect;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Byte encoding of the request fields.
 */
public class StringUtils2 {

    /** Writes one length byte, then the UTF-8 bytes; null or empty writes a single 0. */
    public static void writeString(ByteArrayOutputStream stream, String value) {
        byte[] bytes = value == null ? new byte[0] : encodeUtf8(value);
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
        return new byte[]{(byte) (value >> 8 & 255), (byte) (value & 255)};
    }
}
