// Stand-in for the map SDK's text encoder: the UTF-8 bytes of a text.
package collect;

public class ByteEncoder {

    public static byte[] encode(String text) {
        return StringUtils2.encodeUtf8(text);
    }
}
