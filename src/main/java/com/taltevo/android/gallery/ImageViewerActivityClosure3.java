package com.taltevo.android.gallery;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.taltevo.android.sdk.capture.Decoder;

/**
 * Glide target that decodes a QR code from the loaded bitmap and passes the text, tagged with the
 * page position, back to the activity. Every other callback is a no-op and no request is kept.
 */
class ImageViewerActivityClosure3 implements Target<Bitmap> {

    public final ImageViewerActivity activity;
    public final int position;

    public ImageViewerActivityClosure3(ImageViewerActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {

    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {

    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // Decoding runs on whatever thread Glide delivers the resource on, then hands the result
        // straight to the activity.
        String text = Decoder.handleQRCodeFormPhoto(resource);
        activity.handleQrCodeResult(position, text);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public void getSize(@NonNull SizeReadyCallback cb) {

    }

    @Override
    public void removeCallback(@NonNull SizeReadyCallback cb) {

    }

    @Nullable
    @Override
    public Request getRequest() {
        // No request is stored, so Glide cannot clear or reuse an earlier load through this
        // target.
        return null;
    }

    @Override
    public void setRequest(@Nullable Request request) {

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
