package com.taltevo.customsp.rest.forum;

import com.taltevo.util.StringHelper;

/**
 * Like AttachmentDTO without fileName, metadata and size. Here ownerType has a setter too, so
 * callers can fill it in.
 */
public class AttachmentDescriptor {

    private String contentType;
    private String contentUri;
    private String contentUrl;
    private Byte ownerType;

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

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public Byte getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(Byte ownerType) {
        this.ownerType = ownerType;
    }

    /**
     * toString hands the whole object to StringHelper.toJsonString.
     */
    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
