// Stand-in for the map SDK's cache key provider: holds the context the keys belong to.
package collect;

import android.content.Context;

public class KeyProvider {

    private final Context context;

    public KeyProvider(Context context) {
        this.context = context;
    }
}
