package com.taltevo.android.gallery;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.taltevo.android.sdk.widget.imageviewer.PhotoViewCompat;
import com.taltevo.android.sdk.widget.zlimageview.GlideIgnoreParametersUrl;
import com.taltevo.android.imageloader.ProgressInterceptor;

/**
 * Load listener for GIFs: on success or failure it removes the progress listener and clears the
 * loading state on the main thread.
 */
class AlbumPreviewActivityClosure6 implements RequestListener<Drawable> {

	public AlbumPreviewActivityClosure6(AlbumPreviewActivity a, GlideIgnoreParametersUrl u, PhotoViewCompat pv) {
		this.activity = a;
		this.url = u;
		this.photoView = pv;
	}

	public final AlbumPreviewActivity activity;
	public final GlideIgnoreParametersUrl url;
	public final PhotoViewCompat photoView;

	@Override
	public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
		activity.handler.post(() -> {
			ProgressInterceptor.removeListener(url.getCacheKey());
			photoView.setLoading(false);
		});
		// Returning false lets Glide go on with its normal handling of the target, such as showing
		// an error drawable.
		return false;
	}

	@Override
	public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
		activity.handler.post(() -> {
			ProgressInterceptor.removeListener(url.getCacheKey());
			photoView.setLoading(false);
		});
		return false;
	}
}
