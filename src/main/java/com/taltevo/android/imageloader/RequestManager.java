package com.taltevo.android.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.taltevo.android.events.app.UserSystemInfoChangedEvent;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

import org.apache.commons.io.FileUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;

/**
 * Loads pictures (avatars, posters, icons) into image views on Glide, and reads Glide's caches.
 */
public class RequestManager {

    public static void applyPortrait(ImageView view, String url) {
        // No background, and 0 for loading and error images, which Glide treats as none.
        applyPortrait(view, 0, 0, 0, url);
    }

    /** defaultResId is shown while loading and when there is no picture. */
    public static void applyPortrait(ImageView view, int defaultResId, String url) {
        applyPortrait(view, 0, defaultResId, defaultResId, url);
    }

    /** backgroundResId goes behind the picture. */
    public static void applyPortrait(ImageView view, int backgroundResId, int defaultResId, String url) {
        applyPortrait(view, backgroundResId, defaultResId, defaultResId, url);
    }

    public static void applyPortrait(ImageView view, int backgroundResId, int loadingResId, int errorResId, String url) {
        if (view == null) {
            return;
        }
        // A 0 background leaves the view's current background as it is.
        if (backgroundResId != 0) {
            view.setBackgroundResource(backgroundResId);
        }
        // NetworkImageView loads through its own setImageUrl, not Glide.
        if (view instanceof NetworkImageView) {
            ((NetworkImageView) view).setImageUrl(url, loadingResId, errorResId);
        } else {
            Glide.with(view).load(url).placeholder(loadingResId).error(errorResId).into(view);
        }
    }

    /**
     * Glide ties each load to the screen of its view and stops it when that screen goes; a view passed as tag
     * has its load stopped now.
     */
    public static void cancelAll(Object tag) {
        if (tag instanceof View) {
            Glide.with((View) tag).clear((View) tag);
        }
    }

    /** Starts downloading url into the caches. */
    public static void cache(String url) {
        // Uses the application context, so the preload is not tied to any screen.
        Glide.with(context()).load(url).preload();
    }

    /** The cached picture of url, or null; blocks, so not on the main thread. */
    public static Bitmap fromCache(String url) {
        try {
            // Any failure, a cache miss included, returns null.
            return Glide.with(context()).asBitmap().load(url).onlyRetrieveFromCache(true).submit().get();
        } catch (Exception e) {
            return null;
        }
    }

    /** The bytes of url in the disk cache, or null; blocks, so not on the main thread. */
    public static byte[] fromDiskCache(String url) {
        try {
            File file = Glide.with(context()).asFile().load(url).onlyRetrieveFromCache(true).submit().get();
            // Reads the whole cached file into memory.
            return file == null ? null : FileUtils.readFileToByteArray(file);
        } catch (Exception e) {
            return null;
        }
    }

    private static Context context() {
        return ZLImageLoader.get().getContext();
    }

    public static class Subscriber {

        /** A new content server serves new urls, which Glide loads afresh: nothing is kept to reset. */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onUserSystemInfoChanged(UserSystemInfoChangedEvent event) {
        }
    }
}
