package com.taltevo.android.router;

import android.content.Context;
import android.net.Uri;

/**
 * Told what happened when {@link Router#open(Context, String, RouterCallback)} opened a route.
 */
public interface RouterCallback {

    /**
     * Order: notFound alone, or beforeOpen followed by exactly one of error or afterOpen.
     */
    void beforeOpen(Context context, Uri uri);

    void afterOpen(Context context, Uri uri);

    void notFound(Context context, Uri uri);

    void error(Context context, Uri uri, Throwable e);
}
