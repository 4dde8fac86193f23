package com.taltevo.android.gallery;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.taltevo.android.sdk.widget.imageviewer.PhotoViewCompat;

// Shows the loaded GIF in the photo view and toggles its loading state
class AlbumPreviewActivityClosure9 implements Target<GifDrawable> {
    /**
     * The photo view is the only state kept; the activity argument is not stored.
     */
    public final PhotoViewCompat photoView;

    public AlbumPreviewActivityClosure9(final AlbumPreviewActivity activity, final PhotoViewCompat photoView) {
        this.photoView = photoView;
    }

    /**
     * Never calls the callback, so Glide gets no size from this target.
     */
    @Override
    public void getSize(@NonNull SizeReadyCallback cb) {

    }

    @Override
    public void removeCallback(@NonNull SizeReadyCallback cb) {

    }

    @Nullable
    @Override
    public Request getRequest() {
        // No request is kept, so Glide cannot clear or restart a previous load through this
        // target.
        return null;
    }

    @Override
    public void setRequest(@Nullable Request request) {

    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        this.photoView.setLoading(false);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        this.photoView.setLoading(true);
    }

    @Override
    public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
        // Loading is turned off before the drawable is set, so the spinner never covers the GIF.
        this.photoView.setLoading(false);
        this.photoView.setImageDrawable(resource);
        // A GIF drawable does not animate until started.
        resource.start();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }
}
