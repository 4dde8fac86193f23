package com.taltevo.android.modual.activity.activity;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.gallery.ImageLoader;

/**
 * Downloads an image already attached to an activity into the loader's cache, so the picker can
 * show it, then closes the waiting dialog. The result is null when the download fails.
 */
public final class ImageDownloadTask implements ThreadPool.Job<Bitmap> {

    public final BaseFragmentActivity activity;
    public final String name;
    public final ImageLoader loader;
    public final String url;
    public final int index;

    public ImageDownloadTask(BaseFragmentActivity activity, String name, ImageLoader loader, String url, int index) {
        this.activity = activity;
        this.name = name;
        this.loader = loader;
        this.url = url;
        this.index = index;
    }

    @Override
    public Bitmap run(ThreadPool.JobContext jc) {
        Bitmap bitmap = null;
        try {
            // A cancelled job skips the download but still closes the dialog and returns null.
            if (!jc.isCancelled()) {
                // submit().get() blocks this pool thread until Glide finishes, so this must not
                // run on the UI thread.
                bitmap = Glide.with(activity).asBitmap().load(url).submit().get();
                loader.bitmapCache.put(url, bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dialog is closed on the UI thread in every case, success or not.
        activity.runOnUiThread(activity::hideProgressDialog);
        return bitmap;
    }
}
