// Stand-in for the map SDK's log uploader: uploads nothing and answers failure.
package collect;

public class Uploader {

    public static boolean submit(RequestConfig config) {
        return false;
    }

    public static boolean post(String key, byte[] content, RequestConfig config) {
        return false;
    }
}
