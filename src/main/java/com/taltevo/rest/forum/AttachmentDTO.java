package com.taltevo.rest.forum;

import com.taltevo.util.StringHelper;

public class AttachmentDTO {

    private String contentType;
    private String contentUri;
    private String contentUrl;
    private String fileName;
    private String metadata;
    private Integer size;

    public String getContentType() {
        return contentType;
    }

    public String getContentUri() {
        return contentUri;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMetadata() {
        return metadata;
    }

    public Integer getSize() {
        return size;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setContentUri(String contentUri) {
        this.contentUri = contentUri;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
