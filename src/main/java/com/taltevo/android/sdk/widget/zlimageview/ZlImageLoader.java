package com.taltevo.android.sdk.widget.zlimageview;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.taltevo.android.core.app.ModuleApplication;

/** Loads images for ZlImageView through Glide: network images are disk cached, local ones not. */
public class ZlImageLoader {
    /**
     * volatile is required for the double-checked lock in get, so other threads see a fully built
     * instance.
     */
    private static volatile ZlImageLoader instance;

    /** Told how a load ended; target is the url that was finally requested. */
    public interface OnLoadImageListener {
        void onLoadFailed(String url, String target, @Nullable GlideException e);

        void onLoadSuccess(String url, String target, DataSource loadedFrom, Drawable drawable);
    }

    public static ZlImageLoader get() {
        if (instance == null) {
            synchronized (ZlImageLoader.class) {
                if (instance == null) {
                    instance = new ZlImageLoader();
                }
            }
        }
        return instance;
    }

    public static boolean isNetworkUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public RequestOptions getRequestUrlOptions() {
        // Keeps both the downloaded data and the decoded result on disk.
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    public RequestOptions getRequestLocalOptions() {
        // Local sources are read again each time rather than copied into the disk cache.
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    /** Loads the model (url, file, drawable, resource id or bitmap) into the target. */
    public void loadImage(Context context, Target<Drawable> target, RequestOptions options, Object model,
                          RequestListener<Drawable> listener) {
        // Glide.with ties the load to the context's lifecycle and throws for an activity that is
        // already destroyed.
        Glide.with(context).load(model).apply(options).listener(listener).into(target);
    }

    /** Downloads the url into Glide's disk cache. */
    public void cache(String url, OnLoadImageListener listener) {
        // The application context keeps the preload from being tied to any screen's lifecycle.
        Glide.with(ModuleApplication.getContext()).load(url).apply(getRequestUrlOptions())
                .listener(listenerFor(url, listener)).preload();
    }

    /** Loads the url's drawable; blocks, so call it off the main thread. */
    public void getDrawable(String url, OnLoadImageListener listener) {
        try {
            // get() waits for the load. Glide throws if it is called on the main thread, and that
            // ends in onLoadFailed.
            Drawable drawable = Glide.with(ModuleApplication.getContext()).load(url).apply(getRequestUrlOptions()).submit().get();
            if (listener != null) {
                // This path has no data source to report, so it passes null.
                listener.onLoadSuccess(url, url, null, drawable);
            }
        } catch (Exception e) {
            if (listener != null) {
                // Glide's failure arrives wrapped, with the GlideException as the cause; any other
                // failure, such as an interrupt, reports null.
                listener.onLoadFailed(url, url, e.getCause() instanceof GlideException ? (GlideException) e.getCause() : null);
            }
        }
    }

    private static RequestListener<Drawable> listenerFor(String url, OnLoadImageListener listener) {
        return new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (listener != null) {
                    // target is the model as text; for cache it is the same url.
                    listener.onLoadFailed(url, String.valueOf(model), e);
                }
                // Returning false lets Glide carry on with its own failure handling.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                           boolean isFirstResource) {
                if (listener != null) {
                    listener.onLoadSuccess(url, String.valueOf(model), dataSource, resource);
                }
                return false;
            }
        };
    }
}
