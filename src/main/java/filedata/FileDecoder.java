/*
 * Glide decoder that passes a File through unchanged, wrapping it in a FileResource without
 * reading it. It accepts every File model, and the width, height and options are not used.
 */
package filedata;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceDecoder;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

public class FileDecoder implements ResourceDecoder<File, File> {
    @Override
    public Resource decode(@NonNull File model, int width, int height, @NonNull com.bumptech.glide.load.Options options) throws IOException {
        return new FileResource(model);
    }

    @Override
    public boolean handles(@NonNull File model, @NonNull com.bumptech.glide.load.Options options) throws IOException {
        return true;
    }
}
