package com.taltevo.android.gallery.module;

/** A video of the device's media store. */
public class VideoInfo {
    /**
     * Every field starts null and no setter checks its input, so readers must allow for a missing
     * path or name.
     */
    private String filePath;
    private String title;
    private String displayName;
    private String mimeType;
    private String bucketDisplayName;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getBucketDisplayName() {
        return bucketDisplayName;
    }

    public void setBucketDisplayName(String bucketDisplayName) {
        this.bucketDisplayName = bucketDisplayName;
    }
}
