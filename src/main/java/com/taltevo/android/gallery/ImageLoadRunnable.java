/*
 * Finishes the loading state of one AlbumPreviewActivity page after a Glide load reports back
 * through PhotoLoadListener. Both branches stop progress tracking only for http URLs. They drop
 * the ProgressInterceptor listener registered under the URL's cache key and turn off the
 * PhotoViewCompat spinner.
 */
package com.taltevo.android.gallery;

import android.view.View;

import com.taltevo.android.sdk.widget.imageviewer.PhotoViewCompat;
import com.taltevo.android.sdk.widget.zlimageview.GlideIgnoreParametersUrl;
import com.taltevo.android.imageloader.ProgressInterceptor;

/**
 * Load callback for AlbumPreviewActivity.PhotoLoadListener; type 0 only ends the progress state, and any
 * other type also hides the "view original" button.
 */
public final class ImageLoadRunnable implements Runnable {

    public final int type;
    public final PhotoViewCompat imageView;

    /**
     * Null for local files, because PhotoLoadRunnable only builds one for http paths; a null url
     * skips the progress cleanup.
     */
    public final GlideIgnoreParametersUrl url;
    public final AlbumPreviewActivity.PhotoLoadListener owner;

    public ImageLoadRunnable(AlbumPreviewActivity.PhotoLoadListener owner, GlideIgnoreParametersUrl url, PhotoViewCompat imageView, int type) {
        this.type = type;
        this.owner = owner;
        this.imageView = imageView;
        this.url = url;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                final AlbumPreviewActivity.PhotoLoadListener closure = this.owner;
                final GlideIgnoreParametersUrl urlConfig = this.url;
                final PhotoViewCompat imageView = this.imageView;
                if (urlConfig != null) {
                    // The cache key is checked because it is the same key PhotoLoadRunnable used
                    // when adding the progress listener.
                    if (closure.activity.isHttpUrl(urlConfig.getCacheKey())) {
                        ProgressInterceptor.removeListener(urlConfig.getCacheKey());
                        imageView.setLoading(false);
                    }
                }
                break;
            default:
                final AlbumPreviewActivity.PhotoLoadListener owner = this.owner;
                final GlideIgnoreParametersUrl url = this.url;
                final PhotoViewCompat photoView = this.imageView;
                // The button is hidden before the null check, so it disappears even when url is
                // null.
                owner.activity.viewOriginalView.setVisibility(View.GONE);

                if (url != null) {
                    if (owner.activity.isHttpUrl(url.getCacheKey())) {
                        ProgressInterceptor.removeListener(url.getCacheKey());
                        photoView.setLoading(false);
                    }
                }
                break;
        }
    }
}
