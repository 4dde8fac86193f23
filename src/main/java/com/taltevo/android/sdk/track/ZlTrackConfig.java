package com.taltevo.android.sdk.track;

/** Where track logs go and when a log file is archived or old archives are dropped. */
public class ZlTrackConfig {
    private String logFolderPath;
    /**
     * 512 * 1024 = 524,288 bytes.
     */
    private long maxBytes = 512 * 1024;
    private int maxLogCount = 500;
    private int maxFileCount = 20;
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes; the product is computed in int and only then widened to
     * long.
     */
    private long maxTotalLogSize = 10 * 1024 * 1024;

    /**
     * Only the folder path has a setter; the size and count limits always keep these defaults.
     */
    public String getLogFolderPath() {
        return logFolderPath;
    }

    public void setLogFolderPath(String logFolderPath) {
        this.logFolderPath = logFolderPath;
    }

    public long getMaxBytes() {
        return maxBytes;
    }

    public int getMaxLogCount() {
        return maxLogCount;
    }

    public int getMaxFileCount() {
        return maxFileCount;
    }

    public long getMaxTotalLogSize() {
        return maxTotalLogSize;
    }
}
