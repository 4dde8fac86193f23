// Stand-in for the map SDK's payload packer: packs into the given byte buffer.
package collect;

public class Packer {

    private final ByteBuffer2 buffer;

    public Packer(ByteBuffer2 buffer) {
        this.buffer = buffer;
    }
}
