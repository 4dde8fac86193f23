// Stand-in for the map SDK's byte buffer: buffers bytes over the given source.
package collect;

public class ByteBuffer2 {

    private final ByteSource source;

    public ByteBuffer2(ByteSource source) {
        this.source = source;
    }
}
