/*
 * Glide resource holding one non-null File: get returns that file, the resource class is its
 * runtime class, and recycle does nothing.
 */
package filedata;

import java.io.File;
import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

public class FileResource implements Resource {
    public final Object file;

    public FileResource(File file) {
        Objects.requireNonNull(file, "Argument must not be null");
        this.file = file;
    }

    @Override
    public Class getResourceClass() {
        return file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public final int getSize() {
        // A constant 1, not the file's length in bytes.
        return 1;
    }

    @Override
    public void recycle() {

    }
}
