// Stand-in for the map SDK's timed log cache: a keyed cache with a lifetime and a key name.
package collect;

import android.content.Context;

public class TimedCache extends KeyedCache {

    private final Context context;
    private final int lifetimeMillis;
    private final String keyName;
    private final KeyProvider keyProvider;

    public TimedCache(Context context, int lifetimeMillis, String keyName, KeyProvider keyProvider) {
        this.context = context;
        this.lifetimeMillis = lifetimeMillis;
        this.keyName = keyName;
        this.keyProvider = keyProvider;
    }
}
