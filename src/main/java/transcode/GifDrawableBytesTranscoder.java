package transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.ByteBufferUtil;

/**
 * An {@link ResourceTranscoder} that converts {@link GifDrawable}s into their
 * raw bytes by obtaining the underlying data from the decoder's {@link java.nio.ByteBuffer}.
 */
public class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode,
            @NonNull Options options) {
        GifDrawable gifData = toTranscode.get();
        // ByteBufferUtil.toBytes reuses the backing array only when it spans exactly the buffer's
        // contents, otherwise it copies the whole buffer into a new array.
        byte[] data = ByteBufferUtil.toBytes(gifData.getBuffer());
        return new BytesResource(data);
    }
}
