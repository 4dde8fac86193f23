package transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for converting one type of resource into another.
 *
 * @param <Z> The type of resource that will be transcoded from.
 * @param <R> The type of resource that will be transcoded to.
 */
public interface ResourceTranscoder<Z, R> {

    /**
     * Returns a resource containing transcoded data from the given
     * {@link Resource} wrapping the given resource
     * type.
     *
     * @param toTranscode The {@link Resource} wrapping the resource that will be transcoded.
     */
    @Nullable
    Resource<R> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options);
}
