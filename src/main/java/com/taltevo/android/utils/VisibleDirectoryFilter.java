/*
 * Accepts only directories whose names do not begin with FileUtils2.HIDDEN_PREFIX; the single
 * shared INSTANCE, created in the static initializer, can be passed to File.listFiles.
 */
package com.taltevo.android.utils;

import java.io.File;
import java.io.FileFilter;

public final class VisibleDirectoryFilter implements FileFilter {
    public static final VisibleDirectoryFilter INSTANCE;

    @Override
    public final boolean accept(File file) {
        String patString = FileUtils2.HIDDEN_PREFIX;
        String fileName = file.getName();
        return file.isDirectory() && !fileName.startsWith(patString);
    }

    static {
        VisibleDirectoryFilter filter = new VisibleDirectoryFilter();
        INSTANCE = filter;
    }
}
