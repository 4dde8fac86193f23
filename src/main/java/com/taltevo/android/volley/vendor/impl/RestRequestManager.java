package com.taltevo.android.volley.vendor.impl;

import com.taltevo.android.volley.VolleyTrigger;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.framwork.RequestQueue;

/**
 * The app's request queue: requests are tagged with their owner (a screen, a service) so the owner can cancel them all.
 */
public class RestRequestManager {

    public static RequestQueue mRequestQueue;

    /**
     * Created and started lazily on the first add, so VolleyTrigger.initialize must have run
     * before it.
     */
    private static synchronized RequestQueue queue() {
        if (mRequestQueue == null) {
            mRequestQueue = new RequestQueue(VolleyTrigger.getContext());
            mRequestQueue.start();
        }
        return mRequestQueue;
    }

    public static void addRequest(Request request, Object tag) {
        if (request == null) {
            return;
        }
        // A null tag leaves any tag already on the request.
        if (tag != null) {
            request.setTag(tag);
        }
        queue().add(request);
    }

    public static void cancelRequest(Request request) {
        if (request != null) {
            request.cancel();
        }
    }

    public static void cancelAll(Object tag) {
        // Volley refuses a null tag. Before the first add there is no queue and nothing to cancel.
        if (tag != null && mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }
}
