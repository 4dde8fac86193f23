package com.taltevo.android.sdk.widget.zlimageview;

import android.content.Context;

/** Registers image download progress listeners by url with the progress interceptor of the app's Glide http */
public class ProgressInterceptor {

    public static void addListener(Context context, String url, ProgressListener listener) {
        com.taltevo.android.imageloader.ProgressInterceptor.addListener(url, listener);
    }

    public static void removeListener(String url) {
        com.taltevo.android.imageloader.ProgressInterceptor.removeListener(url);
    }
}
