// Stand-in for the map SDK's log codec: holds the payload builder of an upload.
package collect;

public class Codec {

    private final PayloadBuilder builder;

    public Codec(PayloadBuilder builder) {
        this.builder = builder;
    }
}
