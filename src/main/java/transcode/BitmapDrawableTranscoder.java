/*
 * Wraps a decoded Bitmap resource as a BitmapDrawable resource, using the Resources given at
 * construction and delegating the wrapping to LazyBitmapDrawableResource.obtain.
 */
package transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * An {@link ResourceTranscoder} that converts {@link android.graphics.Bitmap}s into
 * {@link android.graphics.drawable.BitmapDrawable}s.
 */
public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    /**
     * Handed to every drawable resource this transcoder obtains.
     */
    public final Resources resources;

    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        this.resources = resources;
    }

    /**
     * Options are ignored; the result depends only on the incoming bitmap resource and the stored
     * Resources.
     */
    @Nullable
    @Override
    public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode,
            @NonNull Options options) {
        //noinspection ConstantConditions
        return LazyBitmapDrawableResource.obtain(this.resources, toTranscode);
    }
}
