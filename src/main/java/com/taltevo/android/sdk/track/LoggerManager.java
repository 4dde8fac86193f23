package com.taltevo.android.sdk.track;

import com.taltevo.android.sdk.track.filter.ArchiveLogFileFilter;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/** Appends track records, one JSON per line, to zl_track.log in the log folder, and renames a full log to */
public class LoggerManager {
    private static final String PREFIX = "zl_track";
    private static volatile LoggerManager instance;

    private ZlTrackConfig config = new ZlTrackConfig();

    /**
     * Double-checked locking; instance is volatile so other threads see it only fully built.
     */
    public static LoggerManager get() {
        if (instance == null) {
            synchronized (LoggerManager.class) {
                if (instance == null) {
                    instance = new LoggerManager();
                }
            }
        }
        return instance;
    }

    void setConfig(ZlTrackConfig config) {
        this.config = config;
    }

    public File logDir() {
        // No folder configured means null, and log then drops every line.
        return config.getLogFolderPath() == null ? null : new File(config.getLogFolderPath());
    }

    /** Appends one line; the write's close is what the folder observer reacts to. */
    public synchronized void log(String line) {
        File dir = logDir();
        // With no folder set, the line is dropped without any error.
        if (dir == null) {
            return;
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Opened in append mode and closed after each line, so every call reopens the file.
        try (FileWriter writer = new FileWriter(new File(dir, PREFIX + ".log"), true)) {
            writer.write(line);
            // Every record ends with '\n', which keeps one JSON per line.
            writer.write('\n');
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public synchronized void archiveLogFile(File file, int index) {
        // Stays in the same folder; index 3 gives zl_track_3.archive. The result of renameTo is
        // not checked.
        file.renameTo(new File(file.getParentFile(), PREFIX + "_" + index + ".archive"));
    }

    /** The highest N of the zl_track_N.archive files, 0 when there are none. */
    public int getLatestArchiveLogFileIndex() {
        File dir = logDir();
        File[] files = dir == null ? null : dir.listFiles(new ArchiveLogFileFilter(PREFIX));
        int latest = 0;
        if (files != null) {
            for (File f : files) {
                String name = f.getName();
                try {
                    // Reads the text between the last '_' and the first '.': zl_track_12.archive
                    // gives 12. Names that do not parse are skipped.
                    latest = Math.max(latest, Integer.parseInt(name.substring(name.lastIndexOf('_') + 1, name.indexOf('.'))));
                } catch (RuntimeException e) {
                    // not one of ours
                }
            }
        }
        // Also 0 when no folder is set or the listing fails.
        return latest;
    }

    public long getMaxBytes() {
        return config.getMaxBytes();
    }

    public int getMaxLogCount() {
        return config.getMaxLogCount();
    }

    public int getMaxFileCount() {
        return config.getMaxFileCount();
    }

    public long getMaxTotalLogSize() {
        return config.getMaxTotalLogSize();
    }
}
