// Stand-in for the map SDK's log request factory: gives a settings object; the log server's settings are not applied.
package collect;

import android.content.Context;

public class RequestFactory {

    public static RequestConfig create(RequestConfig config) {
        return config != null ? config : new RequestConfig();
    }

    /** Does nothing: there is no log server to configure for. */
    public static void configure(Context context, RequestConfig config, String category, int count, int size, String version) {
    }
}
