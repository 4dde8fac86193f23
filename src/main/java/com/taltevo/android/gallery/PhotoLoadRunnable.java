/*
 * Starts loading one page of AlbumPreviewActivity's pager into its PhotoViewCompat. For http URLs
 * it picks a URL fitted to the screen, toggles the view-original button, and records per page
 * whether fitting changed the URL. It then registers a progress listener keyed by the Glide cache
 * key and loads through Glide. Other paths load as local files through FileProviderUtil.
 * PhotoLoadListener receives the same GlideIgnoreParametersUrl, so later cleanup can find the
 * listener added here.
 */
package com.taltevo.android.gallery;

import android.net.Uri;
import android.view.View;

import com.bumptech.glide.Glide;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.utils.FileProviderUtil;
import com.taltevo.android.sdk.widget.imageviewer.PhotoViewCompat;
import com.taltevo.android.sdk.widget.zlimageview.GlideIgnoreParametersUrl;
import com.taltevo.android.imageloader.ProgressInterceptor;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.tools.VolleyUtils;

public final class PhotoLoadRunnable implements Runnable {
    public final AlbumPreviewActivity.ViewerPagerAdapter adapter;
    /**
     * The earlier URL for this view; its progress listener is removed before the new load starts.
     */
    public final GlideIgnoreParametersUrl url;
    public final int position;
    public final String imageUrl;
    public final PhotoViewCompat imageView;

    public PhotoLoadRunnable(AlbumPreviewActivity.ViewerPagerAdapter adapter, GlideIgnoreParametersUrl url, int position, String imageUrl, PhotoViewCompat imageView) {
        this.adapter = adapter;
        this.url = url;
        this.position = position;
        this.imageUrl = imageUrl;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        AlbumPreviewActivity activity = adapter.activity;
        // Drops the progress listener registered for the earlier URL before a new one is added.
        if (activity.isHttpUrl(url.getCacheKey())) {
            ProgressInterceptor.removeListener(url.getCacheKey());
        }
        GlideIgnoreParametersUrl glideUrl = null;
        String path = imageUrl;
        // With no view, nothing is loaded and no listener is added.
        if (imageView != null) {
            if (path == null) {
                // A null URL becomes empty, which is not http, so it takes the local-file path
                // below.
                path = "";
            }
            if (activity.isHttpUrl(path)) {
                // pxw / pxh carry the original pixel size of the image
                Uri uri = Uri.parse(path);
                int pixelWidth;
                int pixelHeight;
                // Both parameters must be present; otherwise both sizes count as 0.
                if (uri != null && uri.getQueryParameter("pxw") != null && uri.getQueryParameter("pxh") != null) {
                    try {
                        pixelWidth = Integer.parseInt(uri.getQueryParameter("pxw"));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        // A non-numeric value counts as 0; for example, pxw=abc with pxh=900 gives
                        // 0 and 900.
                        pixelWidth = 0;
                    }
                    try {
                        pixelHeight = Integer.parseInt(uri.getQueryParameter("pxh"));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        pixelHeight = 0;
                    }
                } else {
                    pixelHeight = 0;
                    pixelWidth = 0;
                }
                // Fits to the display width by default.
                String fitUrl = VolleyUtils.fitImageDisplay(activity, path, new NetworkImageView.Config(1),
                        DensityUtils.displayWidth(activity), null);
                // Portrait sizes refit to the display height; for example, pxw=800 and pxh=1200
                // take this branch, while equal sizes or missing parameters keep the width fit.
                if (pixelHeight > pixelWidth) {
                    fitUrl = VolleyUtils.fitImageDisplay(activity, path, new NetworkImageView.Config(1), null,
                            DensityUtils.displayHeight(activity));
                }
                // If fitting left the URL unchanged, the button is hidden and the page's flag is
                // true; otherwise the button shows and the flag is false.
                activity.viewOriginalView.setVisibility(fitUrl.equals(path) ? View.GONE : View.VISIBLE);
                activity.viewOriginalFlags.set(position, fitUrl.equals(path));
                glideUrl = new GlideIgnoreParametersUrl(activity, fitUrl);
                ProgressInterceptor.addListener(ModuleApplication.getApplication(), glideUrl.getCacheKey(),
                        new AlbumPreviewActivity.LoadingProgressListener(activity, imageView));
                // From here on, path is the fitted URL, which is still http, so glideUrl is chosen
                // below.
                path = fitUrl;
            }
            // For local paths glideUrl stays null and is passed to PhotoLoadListener as null.
            Glide.with(activity).load(activity.isHttpUrl(path) ? glideUrl : FileProviderUtil.fromFile(activity, path))
                    .listener(new AlbumPreviewActivity.PhotoLoadListener(activity, glideUrl, imageView)).into(imageView);
        }
    }
}
