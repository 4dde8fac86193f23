/*
 * Accepts file names ending in ".archive" and, when Utils.isNullString does not report the prefix
 * as empty, also starting with that prefix; null names are rejected.
 */
package com.taltevo.android.statistics.filter;

import com.taltevo.android.utils.Utils;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 取已被重命名为archive后缀的日志
 */
public class ArchiveLogFileFilter implements FilenameFilter {

    public String prefix = "";

    public ArchiveLogFileFilter() {
    }

    public ArchiveLogFileFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean accept(File dir, String name) {
        if (Utils.isNullString(prefix)) {
            return name != null && name.endsWith(".archive");
        }
        return name != null && name.startsWith(prefix) && name.endsWith(".archive");
    }
}
