package transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * A {@link ResourceTranscoder} that returns the given resource from {@link
 * #transcode(Resource, Options)}.
 * @param <Z> The type of the resource that will both be provided and returned by
 *            {@link #transcode(Resource, Options)}.
 */
public class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    /**
     * One shared instance serves every type because transcode keeps no state; cast it to the
     * UnitTranscoder<Z> needed.
     */
    public static final UnitTranscoder<?> IDENTITY = new UnitTranscoder<Object>();

    @Nullable
    @Override
    public Resource<Z> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options) {
        // The same resource comes back, so recycling the result also recycles the input.
        return toTranscode;
    }
}
