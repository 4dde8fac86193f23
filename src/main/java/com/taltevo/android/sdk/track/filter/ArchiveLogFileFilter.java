/*
 * Accepts file names that end in .archive and start with prefix. When Utils.isNullString holds for
 * prefix, the suffix alone decides.
 */
package com.taltevo.android.sdk.track.filter;

import com.taltevo.android.utils.Utils;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 归档日志文件过滤器
 *
 */

public class ArchiveLogFileFilter implements FilenameFilter {

    public String prefix = "";

    public ArchiveLogFileFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean accept(File dir, String filename) {
        if (Utils.isNullString(prefix)) {
            // A null filename is rejected in both branches.
            if (filename != null && filename.endsWith(".archive")) {
                return true;
            }

            return false;
        }
        if (filename != null && filename.startsWith(prefix) && filename.endsWith(".archive")) {
            return true;
        }

        return false;
    }
}
