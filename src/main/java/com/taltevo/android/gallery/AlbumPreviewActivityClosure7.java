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
 * Small Target that only receives the decoded bitmap and passes its QR result to the activity.
 * It requests the original size; every other lifecycle callback is empty.
 */
class AlbumPreviewActivityClosure7 implements Target<Bitmap> {

	public AlbumPreviewActivityClosure7(AlbumPreviewActivity a, int p) {
		this.activity = a;
		this.pos = p;
	}

	public final AlbumPreviewActivity activity;
	public final int pos;

	@Override
	public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
		// A null or empty result is handled in handleQrCodeResult with a failure toast.
		String String = Decoder.handleQRCodeFormPhoto(bitmap);
		activity.handleQrCodeResult(pos, String);
	}

	@Override
	@Nullable
	public Request getRequest() {
		// No request is stored here, so Glide cannot clear or reuse an earlier request through
		// this target.
		return null;
	}

	@Override
	public void getSize(@NonNull SizeReadyCallback callback) {
		callback.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
	}

	@Override
	public void onDestroy() {}

	@Override
	public void onLoadCleared(@Nullable Drawable drawable) {}

	/**
	 * A failed load is ignored, so the user gets no feedback for a failed scan.
	 */
	@Override
	public void onLoadFailed(@Nullable Drawable drawable) {}

	@Override
	public void onLoadStarted(@Nullable Drawable drawable) {}

	@Override
	public void onStart() {}

	@Override
	public void onStop() {}

	@Override
	public void removeCallback(@NonNull SizeReadyCallback callback) {}

	@Override
	public void setRequest(@Nullable Request request) {}
}
