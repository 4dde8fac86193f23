package com.taltevo.rest.contentserver;

import com.taltevo.util.StringHelper;

/**
 * Plain mutable holder with a getter and setter per field; no setter validates or normalises its
 * input.
 */
public class UploadFileInfo {

    private String fileName;
    /**
     * Long, so an unknown size is null rather than 0.
     */
    private Long size;
    private String uri;
    private String url;

    public String getFileName() {
        return fileName;
    }

    public Long getSize() {
        return size;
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

    public void setSize(Long size) {
        this.size = size;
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
