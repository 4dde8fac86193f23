/*
 * Accepts names ending in ".log", also matching prefix when one is set. Names ending
 * ".log.archive" do not end in ".log", so archived logs are excluded.
 */
package com.taltevo.android.statistics.filter;

import com.taltevo.android.utils.Utils;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 取.log后缀的日志，除去已被重命名为archive后缀的日志
 */
public class LogFileFilter implements FilenameFilter {

    public String prefix = "";

    public LogFileFilter() {
    }

    public LogFileFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean accept(File dir, String name) {
        if (Utils.isNullString(prefix)) {
            return name != null && name.endsWith(".log");
        }
        return name != null && name.startsWith(prefix) && name.endsWith(".log");
    }
}
