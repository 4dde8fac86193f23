// Stand-in for the map SDK's log upload settings: the cache, codec, writer and timeout of one upload.
package collect;

public class RequestConfig {

    public KeyedCache cache;
    public Codec codec;
    public Writer writer;
    public int timeout;
}
