/*
 * Runs when an image load in AlbumPreviewActivity finishes, in one of two modes set by the
 * constructor used. Type 0, built with the activity, sets the view-original button to its done
 * text, ends progress tracking for http URLs, and posts a ViewVisibilityRunnable that hides the
 * button 200 ms later. Type 1, built with the pager adapter, hides the button at once and ends
 * progress tracking.
 */
package com.taltevo.android.gallery;

import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.imageviewer.PhotoViewCompat;
import com.taltevo.android.sdk.widget.zlimageview.GlideIgnoreParametersUrl;
import com.taltevo.android.imageloader.ProgressInterceptor;

public final class LoadCompleteRunnable implements Runnable {

    public final int type;
    /**
     * Holds the activity for type 0 or the adapter for type 1; run casts it according to type.
     */
    public final Object target;
    public final GlideIgnoreParametersUrl url;
    public final PhotoViewCompat imageView;

    public LoadCompleteRunnable(AlbumPreviewActivity activity, GlideIgnoreParametersUrl url, PhotoViewCompat imageView) {
        this.type = 0;
        this.target = activity;
        this.url = url;
        this.imageView = imageView;
    }

    public LoadCompleteRunnable(AlbumPreviewActivity.ViewerPagerAdapter listener, GlideIgnoreParametersUrl url, PhotoViewCompat imageView) {
        this.type = 1;
        this.target = listener;
        this.url = url;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                final AlbumPreviewActivity activity = (AlbumPreviewActivity) this.target;
                final GlideIgnoreParametersUrl urlConfig = this.url;
                final PhotoViewCompat imageView = this.imageView;
                activity.viewOriginalView.setText(R.string.imageviewer_done);

                // There is no null check here, unlike in ImageLoadRunnable, so url must be
                // non-null in both modes.
                if (activity.isHttpUrl(urlConfig.getCacheKey())) {
                    ProgressInterceptor.removeListener(urlConfig.getCacheKey());
                    imageView.setLoading(false);
                }

                // The 200 ms delay leaves the done text on screen briefly before the button is
                // hidden.
                activity.handler.postDelayed(new ViewVisibilityRunnable(activity), 200);
                break;
            case 1:
                final AlbumPreviewActivity.ViewerPagerAdapter listener = (AlbumPreviewActivity.ViewerPagerAdapter) this.target;
                final GlideIgnoreParametersUrl urlConfig1 = this.url;
                final PhotoViewCompat imageView1 = this.imageView;
                // Type 1 hides the button straight away, without showing the done text.
                listener.activity.viewOriginalView.setVisibility(View.GONE);

                if (listener.activity.isHttpUrl(urlConfig1.getCacheKey())) {
                    ProgressInterceptor.removeListener(urlConfig1.getCacheKey());
                    imageView1.setLoading(false);
                }
                break;
        }
    }
}
