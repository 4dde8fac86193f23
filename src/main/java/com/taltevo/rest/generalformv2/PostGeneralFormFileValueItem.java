package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

public class PostGeneralFormFileValueItem {

    private String fileName;
    /**
     * An Integer caps fileSize at 2,147,483,647, while GeneralTaskFileValue.fileSize is a Long.
     * Narrowing a larger Long into this field wraps.
     */
    private Integer fileSize;
    private Long uploadTime;
    private String uri;
    private String url;

    public String getFileName() {
        return fileName;
    }

    public Integer getFileSize() {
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

    public void setFileSize(Integer fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * uploadTime can be set but has no getter in this class.
     */
    public void setUploadTime(Long uploadTime) {
        this.uploadTime = uploadTime;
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
