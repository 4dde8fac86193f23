package com.taltevo.customsp.rest.forum;

import com.taltevo.util.StringHelper;

public class AttachmentDescriptor {

    private String contentType;
    private String contentUri;
    private String contentUrl;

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

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
