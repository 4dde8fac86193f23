// Stand-in for the map SDK's log writer: writes through the given packer.
package collect;

public class Writer {

    private final Packer packer;

    public Writer(Packer packer) {
        this.packer = packer;
    }
}
