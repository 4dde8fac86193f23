// Stand-in for the map SDK's byte source: a source of the given initial size.
package collect;

public class ByteSource {

    private final int size;

    public ByteSource(int size) {
        this.size = size;
    }
}
