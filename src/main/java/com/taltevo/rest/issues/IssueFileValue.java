package com.taltevo.rest.issues;

import com.taltevo.util.StringHelper;

public class IssueFileValue {

    private String fileName;
    /**
     * fileSize is a Long; null when unset, distinct from 0.
     */
    private Long fileSize;
    /**
     * uri and url are separate fields; neither is derived from the other here.
     */
    private String uri;
    private String url;

    public String getFileName() {
        return fileName;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public String getUri() {
        return uri;
    }

    public String getUrl() {
        return url;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
