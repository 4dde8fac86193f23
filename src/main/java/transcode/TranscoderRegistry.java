package transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains all {@link ResourceTranscoder}s registered to convert from one type
 * to another.
 */
public class TranscoderRegistry {

    /**
     * Reads happen under the registry's lock, since getTranscodeClasses is synchronized; writers
     * should lock on this registry too.
     */
    public final List<TranscoderEntry<?, ?>> transcoders = new ArrayList<>();

    /**
     * Returns {@code rClass} once if it is assignable from {@code dClass}, otherwise once for
     * every registered entry able to convert {@code dClass} into {@code rClass}.
     *
     * @param dClass The source class for data to transcode from.
     * @param rClass The target class for transcoded data.
     * @param <Z>    The source class.
     * @param <R>    The target class.
     */
    @NonNull
    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(
            @NonNull Class<Z> dClass, @NonNull Class<R> rClass) {
        List<Class<R>> transcodeClasses = new ArrayList<>();
        //如果是同样的class类型，直接添加进去
        if (rClass.isAssignableFrom(dClass)) {
            transcodeClasses.add(rClass);
            return transcodeClasses;
        }
        //否则需要根据已有数据，获取转码class类型
        for (TranscoderEntry<?, ?> entry : transcoders) {
            if (entry.matches(dClass, rClass)) {
                // rClass is added once per matching entry, so several matches give duplicates; an
                // empty list means no conversion path exists.
                transcodeClasses.add(rClass);
            }
        }
        return transcodeClasses;
    }

    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> dataClass;
        public final Class<R> resourceClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(
                @NonNull Class<Z> dataClass,
                @NonNull Class<R> resourceClass,
                @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.transcoder = transcoder;
        }

        public boolean matches(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
            // The input may subclass the entry's data class, and the entry's output may subclass
            // the requested resource class.
            return this.dataClass.isAssignableFrom(dataClass)
                    && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }
}
