package com.taltevo.android.sdk.glide;

import com.taltevo.android.imageloader.ZLImageLoader;

/**
 * The Glide-backed image loader the app installs with {@code ZLImageLoader.initialize(GlideImageLoader.get())}.
 */
public class GlideImageLoader extends ZLImageLoader {

    private static GlideImageLoader instance;

    /**
     * synchronized, so concurrent first calls still create a single instance.
     */
    public static synchronized GlideImageLoader get() {
        if (instance == null) {
            instance = new GlideImageLoader();
        }
        return instance;
    }
}
