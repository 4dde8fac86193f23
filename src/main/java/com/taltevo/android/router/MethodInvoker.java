package com.taltevo.android.router;

import android.content.Context;
import android.os.Bundle;

/**
 * Target of a route that opens its screen itself, from the context and the route's extras.
 */
public interface MethodInvoker {

    /**
     * Called on the thread that opened the route; the bundle holds the typed query extras.
     */
    void invoke(Context context, Bundle bundle);
}
