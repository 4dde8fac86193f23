package com.taltevo.customsp.rest.forum;

import com.taltevo.util.StringHelper;

/**
 * An attachment as carried on a post. contentUri and contentUrl are separate fields, and either
 * may be set or null independently.
 */
public class AttachmentDTO {

    private String contentType;
    private String contentUri;
    private String contentUrl;
    private String fileName;
    private String metadata;
    /**
     * ownerType and size have getters but no setters, so code can read them but never assign them.
     */
    private Byte ownerType;
    private Integer size;

    public String getContentType() {
        return contentType;
    }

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

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getMetadata() {
        return metadata;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public Byte getOwnerType() {
        return ownerType;
    }

    public Integer getSize() {
        return size;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
