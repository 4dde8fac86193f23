/*
 * Accepts only regular files whose names do not begin with FileUtils2.HIDDEN_PREFIX, so
 * directories are rejected; callers share the stateless INSTANCE built at class load.
 */
package com.taltevo.android.utils;

import java.io.File;
import java.io.FileFilter;

public final class VisibleFileFilter implements FileFilter {
    public static final VisibleFileFilter INSTANCE;

    @Override
    public final boolean accept(File file) {
        String patString = FileUtils2.HIDDEN_PREFIX;
        String fileName = file.getName();
        return file.isFile() && !fileName.startsWith(patString);
    }

    static {
        VisibleFileFilter filter = new VisibleFileFilter();
        INSTANCE = filter;
    }
}
