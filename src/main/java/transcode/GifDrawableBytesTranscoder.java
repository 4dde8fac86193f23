package transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import bytes.ByteArrayResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import util.ByteBufferUtils;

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
        // A read-only view has its own position, so reading here never moves or alters the
        // decoder's buffer.
        ByteBuffer byteBuffer = gifData.state.frameLoader.gifDecoder.getData().asReadOnlyBuffer();
        // The shared buffer reference is read but its value is not used.
        AtomicReference bufferRef = ByteBufferUtils.BUFFER_REF;
        ByteBufferUtils.ArrayRange range;
        if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
            byte[] array = byteBuffer.array();
            int arrayOffset = byteBuffer.arrayOffset();
            int limit = byteBuffer.limit();
            range = new ByteBufferUtils.ArrayRange(array, arrayOffset, limit);
        } else {
            range = null;
        }
        byte[] data;
        // The backing array is reused only when it spans exactly the buffer's contents; an offset
        // or shorter limit would expose extra bytes.
        if (range != null && range.offset == 0 && range.limit == range.data.length) {
            data = byteBuffer.array();
        } else {
            // Copy the whole buffer into a new array.
            ByteBuffer copyBuffer = byteBuffer.asReadOnlyBuffer();
            // Sized by limit and read from position 0, so the copy holds the whole buffer; limit
            // 1000 gives a 1000-byte array.
            data = new byte[copyBuffer.limit()];
            ((Buffer) copyBuffer).position(0);
            copyBuffer.get(data);
        }
        return new ByteArrayResource(data);
    }
}
