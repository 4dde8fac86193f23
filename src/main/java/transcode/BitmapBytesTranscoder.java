package transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * An {@link ResourceTranscoder} that converts a {@link android.graphics.Bitmap} into a
 * byte array by using {@link Bitmap#compress(android.graphics.Bitmap.CompressFormat, int,
 * java.io.OutputStream)} with JPEG format at quality 100.
 */
public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    /**
     * Output is always JPEG at quality 100; the options passed to transcode are never consulted.
     */
    public final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode,
            @NonNull Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        toTranscode.get().compress(compressFormat, quality, os);
        // Recycling must come after compress, which reads the bitmap; callers must not touch the
        // input resource once this returns.
        toTranscode.recycle();
        return new BytesResource(os.toByteArray());
    }
}
