/*
 * Turns a Drawable resource into bytes by choosing a delegate from the drawable's runtime type: a
 * BitmapDrawable's bitmap goes to the bitmap transcoder, a GifDrawable goes to the GIF transcoder,
 * and any other drawable gives null. The pool and both delegates are fixed at construction and
 * reused on every call.
 */
package transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;

/**
 * An {@link ResourceTranscoder} that converts {@link android.graphics.drawable.Drawable}s
 * into byte arrays by delegating to an {@link ResourceTranscoder} for
 * {@link android.graphics.Bitmap}s and one for
 * {@link GifDrawable}.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    /**
     * Given to BitmapResource.obtain so the extracted bitmap gets a resource wrapper tied to this
     * pool.
     */
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(
            @NonNull BitmapPool bitmapPool,
            @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
            @NonNull ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode,
            @NonNull Options options) {
        final Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is wrapped in a new resource; toTranscode itself is not passed on in this
            // branch.
            return bitmapTranscoder.transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
        } else if (drawable instanceof GifDrawable) {
            // The unchecked cast holds because the instanceof test shows get() returned a
            // GifDrawable.
            return gifTranscoder.transcode((Resource<GifDrawable>) (Resource) toTranscode, options);
        } else {
            // Callers must handle null, for example for a ColorDrawable.
            return null;
        }
    }
}
