package com.taltevo.customsp.rest.yellowPage;

import com.taltevo.util.StringHelper;

public class AttachmentDTO {

    private String contentType;
    /**
     * contentUri and contentUrl are stored separately. Neither is derived from the other.
     */
    private String contentUri;
    private String contentUrl;
    /**
     * Integer, so the largest size it can hold is 2147483647. ExtraEventAttachmentDTO uses Long
     * instead.
     */
    private Integer fileSize;
    private String name;

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentUri() {
        return contentUri;
    }

    public void setContentUri(String contentUri) {
        this.contentUri = contentUri;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public Integer getFileSize() {
        return fileSize;
    }

    public void setFileSize(Integer fileSize) {
        this.fileSize = fileSize;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
